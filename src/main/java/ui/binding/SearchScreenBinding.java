/*
 * Gives typed access to a search layout's toolbar, action button, input field, hint text and error
 * text; getRoot returns the root view passed in.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class SearchScreenBinding implements ViewBinding {
    private final View rootView;

    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final EditText inputField;
    public final TextView hintText;
    public final TextView errorText;

    /**
     * EditText is a TextView, so the input, hint and error arguments can be swapped without a
     * compile error; keep the declared order. Nothing is null-checked.
     */
    public SearchScreenBinding(View rootView, MaterialToolbar toolbar, MaterialButton actionButton, EditText inputField, TextView hintText, TextView errorText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
