package ui.binding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Pairs one button with its toolbar; same shape as ActionBarBinding.
 */
public final class ToolbarButtonsBinding {
    public final MaterialButton primaryButton;
    public final MaterialToolbar toolbar;

    public ToolbarButtonsBinding(MaterialButton primaryButton, MaterialToolbar toolbar) {
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
    }
}
