/*
 * Triggers haptic feedback on the wrapped view, always with feedback constant 9.
 */
package app.haptics;

import android.view.View;

public final class HapticViewAction implements HapticAction {

    public final View view;

    public HapticViewAction(View view) {
        this.view = view;
    }

    @Override
    public final void performHapticFeedback() {
        view.performHapticFeedback(9);
    }
}
