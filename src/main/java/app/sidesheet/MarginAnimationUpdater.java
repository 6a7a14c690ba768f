/*
 * On every animation frame, computes a margin from the start margin and the animated fraction via
 * a_2.c. It writes that margin into the stored layout params through the helper in behavior.a,
 * then relayouts the view.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.ui.support.ComposeUiHelpers;

import wb.a_2;

public final class MarginAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final SideSheetBehavior behavior;
    public final View view;

    public MarginAnimationUpdater(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ComposeUiHelpers helper = behavior.a;
        int c = a_2.c(startMargin, valueAnimator.getAnimatedFraction(), (int) 0);
        helper.applyMarginTop(params, c);
        // Setting fields on the layout params in place does not start a layout pass by itself, so
        // requestLayout is what makes the new margin show.
        view.requestLayout();
    }
}
