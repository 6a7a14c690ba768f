/*
 * Gives typed access to a layout's action button and toolbar; getRoot returns the root view given
 * to the constructor.
 */
package ui.binding;

import android.view.View;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
    private final View rootView;

    public final MaterialButton actionButton;
    public final MaterialToolbar toolbar;

    /**
     * Nothing is checked for null here; whatever the caller passes is exposed as is.
     */
    public ActionBarBinding(View rootView, MaterialButton actionButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
