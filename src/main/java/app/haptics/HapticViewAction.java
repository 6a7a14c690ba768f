package app.haptics;

import app.ui.lifecycle.ViewHost;

/**
 * Forwards each haptic request to the wrapped view using the fixed constant 9.
 */
public final class HapticViewAction implements HapticAction {

    public final ViewHost view;

    public HapticViewAction(ViewHost view) {
        this.view = view;
    }

    @Override
    public final void performHapticFeedback() {
        view.performHapticFeedback(9);
    }
}
