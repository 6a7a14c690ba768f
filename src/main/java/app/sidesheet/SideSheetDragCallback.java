/*
 * Maps the edge-independent queries of ComposeUiHelpers onto one sheet edge. Every method switches
 * on side: 0 uses the left-edge formulas, any other value the right-edge ones. The behavior's
 * fields are read at each call, so results follow its current values. getScrollRange,
 * isViewScrollable and getChildOffset build on getMaxScrollOffset and getMinScrollOffset.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.ui.support.ComposeUiHelpers;

public final class SideSheetDragCallback extends ComposeUiHelpers {
    // 0 for a sheet on the left edge, otherwise the right edge
    public final int side;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        this.side = i;
        this.behavior = sideSheetBehavior;
    }

    @Override // app.ui.support.ComposeUiHelpers
    public final int getItemMarginStart(ViewGroup.MarginLayoutParams layoutParams) {
        switch (this.side) {
            case 0:
                return layoutParams.leftMargin;
            default:
                return layoutParams.rightMargin;
        }
    }

    /**
     * Example with l 300 and o 16: side 0 gives max(0, n + 16), which is 16 when n is 0, with
     * minimum -316. The other side, with m 1000, gives max(0, 1000 - 300 - 16) = 684.
     */
    @Override
    public final int getMaxScrollOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, (sideSheetBehavior2.m - sideSheetBehavior2.l) - sideSheetBehavior2.o);
        }
    }

    @Override
    public final int getMinScrollOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getContentPadding() {
        switch (this.side) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getScrollRange() {
        switch (this.side) {
            case 0:
                return -this.behavior.l;
            default:
                return getMaxScrollOffset();
        }
    }

    /**
     * Moves the view's far edge by o: right edge plus o for side 0, left edge minus o otherwise.
     */
    @Override
    public final int getViewOffset(View view) {
        switch (this.side) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    /**
     * Returns the CoordinatorLayout's left edge for side 0 and its right edge otherwise.
     */
    @Override
    public final int getBehaviorHeight(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getLayoutOrientation() {
        switch (this.side) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Only the sign of f matters: above zero for side 0, below zero otherwise. A zero f gives
     * false on both sides.
     */
    @Override
    public final boolean isFlingConsumed(float f) {
        switch (this.side) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    /**
     * Compares the view's edge with a midpoint found by integer division. With the bounds above,
     * side 0 is true for a right edge under (16 + 316) / 2 = 166. The other side is true for a
     * left edge over (684 + 1000) / 2 = 842.
     */
    @Override
    public final boolean isViewScrollable(View view) {
        switch (this.side) {
            case 0:
                return view.getRight() < (getMaxScrollOffset() - getMinScrollOffset()) / 2;
            default:
                return view.getLeft() > (getMaxScrollOffset() + this.behavior.m) / 2;
        }
    }

    /**
     * Both sides use the same test: f must exceed f2 in magnitude and also exceed 500. For
     * example, f 600 with f2 -700 gives false.
     */
    @Override
    public final boolean onPreFlingCompat(float f, float f2) {
        switch (this.side) {
            case 0:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > ((float) 500);
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > ((float) 500);
        }
    }

    /**
     * True when f times the behavior's k, plus the view's left edge (or right edge for the other
     * side), lies more than 0.5 from zero.
     */
    @Override
    public final boolean shouldAnimateView(View view, float f) {
        switch (this.side) {
            case 0:
                return Math.abs(f * this.behavior.k + view.getLeft()) > 0.5f;
            default:
                return Math.abs(f * this.behavior.k + view.getRight()) > 0.5f;
        }
    }

    @Override
    public final void applyMarginTop(ViewGroup.MarginLayoutParams layoutParams, int i) {
        switch (this.side) {
            case 0:
                layoutParams.leftMargin = i;
                return;
            default:
                layoutParams.rightMargin = i;
                return;
        }
    }

    /**
     * A first argument above m leaves the params unchanged. Otherwise side 0 stores the second
     * argument as leftMargin, while the other side stores m minus the first: m 1000 and 900 give
     * 100.
     */
    @Override
    public final void applyMarginBounds(ViewGroup.MarginLayoutParams layoutParams, int i, int i2) {
        switch (this.side) {
            case 0:
                if (i > this.behavior.m) {
                    return;
                }
                layoutParams.leftMargin = i2;
                return;
            default:
                if (i > this.behavior.m) {
                    return;
                }
                layoutParams.rightMargin = this.behavior.m - i;
                return;
        }
    }

    @Override // app.ui.support.ComposeUiHelpers
    public final int getMarginEndOffset(ViewGroup.MarginLayoutParams layoutParams) {
        switch (this.side) {
            case 0:
                return layoutParams.leftMargin;
            default:
                return layoutParams.rightMargin;
        }
    }

    /**
     * Linear position between the bounds. Side 0: (-150 + 316) / (16 + 316) = 0.5. Other side:
     * (1000 - 842) / (1000 - 684) = 0.5. A zero denominator gives infinity or NaN, not an
     * exception.
     */
    @Override
    public final float getChildOffset(int i) {
        switch (this.side) {
            case 0:
                float minScrollOffset = getMinScrollOffset();
                return ((float) (i - minScrollOffset)) / ((float) (getMaxScrollOffset() - minScrollOffset));
            default:
                return ((float) (this.behavior.m - i)) / ((float) (this.behavior.m - getMaxScrollOffset()));
        }
    }
}
