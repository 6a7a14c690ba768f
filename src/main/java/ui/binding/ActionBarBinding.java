package ui.binding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Same shape as ToolbarButtonsBinding: one button, then the toolbar.
 */
public final class ActionBarBinding {
    public final MaterialButton actionButton;
    public final MaterialToolbar toolbar;

    public ActionBarBinding(MaterialButton actionButton, MaterialToolbar toolbar) {
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
