package app.sidesheet;

import app.view.ActionListener;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleOnClick implements ActionListener {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SettleOnClick(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.targetState = i;
    }

    /**
     * Always reports the click as handled after passing the stored target state to behavior.w.
     */
    @Override // app.view.ActionListener
    public final boolean onClick(View view) {
        this.behavior.w(this.targetState);
        return true;
    }
}
