package ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Same field set as AltFormBinding, yet a separate type, so the two are not interchangeable.
 */
public final class FormBinding {
    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final EditText inputField;
    public final TextView hintText;

    public FormBinding(MaterialToolbar toolbar, MaterialButton actionButton, EditText inputField, TextView hintText) {
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.hintText = hintText;
    }
}
