/*
 * One OnBackPressedCallback type whose constructor picks the handler. The fragment form starts
 * enabled and calls navigateBack, the BackAction form uses the given enabled flag and passes this
 * callback in, and the BackHandler form starts disabled until something enables it.
 */
package app.delivery.locationflow;

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment;

import app.quamenex.BackHandler;

import activity.OnBackPressedCallback;

import callbacks.BackAction;

public final class BackPressCallback extends OnBackPressedCallback {
    // Selects which kind of target handles the back press
    public final int kind;
    /**
     * Its runtime type matches kind: 0 fragment, 1 BackAction, 2 BackHandler.
     */
    public final Object target;

    public BackPressCallback(LocationIdentificationQrScannerFragment fragment) {
        super(true);
        this.kind = 0;
        this.target = fragment;
    }

    public BackPressCallback(boolean enabled, BackAction onBackPressed) {
        super(enabled);
        this.kind = 1;
        this.target = onBackPressed;
    }

    public BackPressCallback(BackHandler onBack) {
        super(false);
        this.kind = 2;
        this.target = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((LocationIdentificationQrScannerFragment) this.target).navigateBack();
                return;
            case 1:
                ((BackAction) this.target).invoke(this);
                return;
            // Covers kind 2 and any other value.
            default:
                ((BackHandler) this.target).onBackPressed();
        }
    }
}
