/*
 * Gives typed access to a layout's action button, toolbar and an AutoCompleteTextView input,
 * returning the given root view from getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class AutoCompleteFormBinding implements ViewBinding {
    private final View rootView;

    public final MaterialButton actionButton;
    public final MaterialToolbar toolbar;
    /**
     * An AutoCompleteTextView here rather than the plain EditText of FormBinding; the constructor
     * takes the button before the toolbar.
     */
    public final AutoCompleteTextView inputField;

    public AutoCompleteFormBinding(View rootView, MaterialButton actionButton, MaterialToolbar toolbar, AutoCompleteTextView inputField) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
