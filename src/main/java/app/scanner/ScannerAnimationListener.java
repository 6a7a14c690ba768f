/*
 * Reacts to the end of the scanner view's scan-line animation by clearing the view's animation
 * reference, resetting its scan state and then running an optional callback; start and repeat
 * events do nothing.
 */
package app.scanner;

import android.view.animation.Animation;

import com.gardato.scanner.BarcodeScannerView;

import kotlin.jvm.functions.Function0;

public final class ScannerAnimationListener implements Animation.AnimationListener {
    public final BarcodeScannerView scanner;
    public final Function0 onAnimationFinished;

    public ScannerAnimationListener(BarcodeScannerView scanner, Function0 onAnimationFinished) {
        this.scanner = scanner;
        this.onAnimationFinished = onAnimationFinished;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        scanner.scanLineAnimation = null;
        scanner.resetScanState();
        Function0 callback = onAnimationFinished;
        // onAnimationFinished may be null, in which case only the view is cleared and reset.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
