/*
 * Routes typeface and status callbacks to a target whose type depends on mode: 0 means a Chip, and
 * any other value means a TextMeasureHelper. For the chip, a typeface callback sets the text again
 * and requests layout and redraw. For the helper, it sets sizeDirty and notifies the listener from
 * listenerRef, when one is returned.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.ui4.ScreenHelpers;
import textmeasure.TextMeasureHelper;
import textmeasure.TextSizeListener;

public final class ChipCallbackAdapter extends ScreenHelpers {

    public final int mode;
    public final Object target;

    public ChipCallbackAdapter(Object target, int mode) {

        this.mode = mode;
        this.target = target;
    }

    private final void ignoreStatus(int reason) {}

    @Override
    public final void applyTypeface(Typeface tf, boolean param) {

        switch (mode) {
            case 0:
                Chip chip = (Chip) target;
                ChipDrawable chipDrawable = chip.D;
                // Drawable-supplied text takes precedence over the chip's own text whenever
                // useDrawableText is set.
                chip.setText(chipDrawable.useDrawableText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A true param leaves the helper untouched.
                if (!param) {
                    TextMeasureHelper helper = (TextMeasureHelper) target;
                    helper.sizeDirty = true;
                    TextSizeListener listener = (TextSizeListener) helper.listenerRef.get();
                    if (listener != null) {
                        listener.onTextSizeChanged();
                    }
                }
        }
    }

    @Override
    public final void onStatusChanged(int reason) {

        switch (mode) {
            case 0:
                break;
            default:
                TextMeasureHelper helper = (TextMeasureHelper) target;
                // Unlike applyTypeface, every status change marks the size dirty, whatever the
                // reason, while the chip mode ignores status changes.
                helper.sizeDirty = true;
                TextSizeListener listener = (TextSizeListener) helper.listenerRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                }

        }
    }
}
