/*
 * Accessibility command bound to one side sheet and one target state; performing it moves the
 * sheet to that state.
 */
package app.sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleOnClick implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    /**
     * Passed to setState unchanged on each perform; the view and arguments given to perform are
     * not read.
     */
    public final int targetState;

    public SettleOnClick(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.targetState = i;
    }

    /**
     * Always reports the click as handled after passing the stored target state to behavior.setState.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.targetState);
        return true;
    }
}
