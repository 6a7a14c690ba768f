/*
 * Gives typed access to a layout's primary button and toolbar, with getRoot returning the root
 * view the constructor received.
 */
package ui.binding;

import android.view.View;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ToolbarButtonsBinding implements ViewBinding {
    private final View rootView;

    public final MaterialButton primaryButton;
    public final MaterialToolbar toolbar;

    /**
     * Same shape as ActionBarBinding, with the button before the toolbar; no argument is checked
     * for null.
     */
    public ToolbarButtonsBinding(View rootView, MaterialButton primaryButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
