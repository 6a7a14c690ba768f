package ui.binding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as ToolbarButtonsBinding: one button, then the toolbar.
 */
public final class ActionBarBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final MaterialToolbar toolbar;

    public ActionBarBinding(MaterialButton actionButton, MaterialToolbar toolbar) {
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    /**
     * The binding keeps no root view of its own; the toolbar sits directly in it.
     */
    @Override
    public View getRoot() {
        return (View) toolbar.getParent();
    }
}
