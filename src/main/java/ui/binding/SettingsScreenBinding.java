package ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {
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

    /**
     * The binding keeps no root view of its own; the progressBar sits directly in it.
     */
    @Override
    public View getRoot() {
        return (View) progressBar.getParent();
    }
}
