/*
 * Gives typed access to a settings layout's progress bar, SwitchCompat toggle, and title and
 * subtitle texts; getRoot returns the root view handed in.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {
    private final View rootView;

    public final ProgressBar progressBar;
    public final SwitchCompat switchControl;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Title and subtitle share the TextView type, so swapping them still compiles; all arguments
     * are stored unchecked.
     */
    public SettingsScreenBinding(View rootView, ProgressBar progressBar, SwitchCompat switchControl, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.switchControl = switchControl;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
