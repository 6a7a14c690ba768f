package ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Mirrors FormBinding field for field; a change to one does not carry over to the other.
 */
public final class AltFormBinding {
    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final EditText inputField;
    public final TextView hintText;

    public AltFormBinding(MaterialToolbar toolbar, MaterialButton actionButton, EditText inputField, TextView hintText) {
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.hintText = hintText;
    }
}
