package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.gardato.scanner.BarcodeScannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Scanner screen views; every reference is final and assigned once in the constructor.
 */
public final class ScannerScreenBinding {
    public final BarcodeScannerView scannerView;
    public final MaterialButton actionButton;
    public final TextView hintText;
    public final FrameLayout container;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The three TextViews (hint, title, subtitle) are spread through the parameter list; a swap
     * among them still compiles.
     */
    public ScannerScreenBinding(BarcodeScannerView scannerView, MaterialButton actionButton, TextView hintText, FrameLayout container, MaterialToolbar toolbar, TextView titleText, TextView subtitleText) {
        this.scannerView = scannerView;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.container = container;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
