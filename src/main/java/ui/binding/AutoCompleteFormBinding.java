package ui.binding;

import android.widget.AutoCompleteTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Like FormBinding, but with an AutoCompleteTextView input and no hint; the button comes before
 * the toolbar.
 */
public final class AutoCompleteFormBinding {
    public final MaterialButton actionButton;
    public final MaterialToolbar toolbar;
    public final AutoCompleteTextView inputField;

    public AutoCompleteFormBinding(MaterialButton actionButton, MaterialToolbar toolbar, AutoCompleteTextView inputField) {
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.inputField = inputField;
    }
}
