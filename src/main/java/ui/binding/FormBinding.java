/*
 * Gives typed access to a form layout's toolbar, action button, editable input field and hint
 * text; getRoot returns the root view passed to the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    private final View rootView;

    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final EditText inputField;
    public final TextView hintText;

    /**
     * Each view is stored as given with no null checks; EditText is a TextView, so swapping the
     * last two arguments still compiles, and the order must stay input, then hint.
     */
    public FormBinding(View rootView, MaterialToolbar toolbar, MaterialButton actionButton, EditText inputField, TextView hintText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
