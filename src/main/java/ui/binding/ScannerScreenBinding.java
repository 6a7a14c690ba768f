/*
 * Gives typed access to a scanner screen: the barcode scanner view, an action button, a toolbar, a
 * frame container and three text views for hint, title and subtitle. getRoot returns the root view
 * passed in.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gardato.scanner.BarcodeScannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScannerScreenBinding implements ViewBinding {
    private final View rootView;

    public final BarcodeScannerView scannerView;
    public final MaterialButton actionButton;
    public final TextView hintText;
    public final FrameLayout container;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * hintText, titleText and subtitleText are all TextView, so passing them out of order still
     * compiles; the constructor stores each argument without checks.
     */
    public ScannerScreenBinding(View rootView, BarcodeScannerView scannerView, MaterialButton actionButton, TextView hintText, FrameLayout container, MaterialToolbar toolbar, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.scannerView = scannerView;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.container = container;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
