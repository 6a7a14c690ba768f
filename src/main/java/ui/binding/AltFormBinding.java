/*
 * Gives typed access to a form layout's toolbar, action button, text input and hint text, with
 * getRoot returning the root view passed in.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class AltFormBinding implements ViewBinding {
    private final View rootView;

    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final EditText inputField;
    public final TextView hintText;

    /**
     * Arguments are stored in order without null checks; EditText is a TextView, so swapping the
     * input and hint arguments still compiles.
     */
    public AltFormBinding(View rootView, MaterialToolbar toolbar, MaterialButton actionButton, EditText inputField, TextView hintText) {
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
