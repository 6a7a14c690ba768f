package ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class SettingsScreenBinding {
    public final ProgressBar progressBar;
    public final SwitchCompat switchControl;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are adjacent TextViews; a swapped call compiles and puts each
     * text in the other's view.
     */
    public SettingsScreenBinding(ProgressBar progressBar, SwitchCompat switchControl, TextView titleText, TextView subtitleText) {
        this.progressBar = progressBar;
        this.switchControl = switchControl;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
