/*
 * Piecewise-linear interpolator: the values are evenly spaced samples over 0..1, and
 * getInterpolation clamps the input, finds the two samples around it and blends them linearly.
 */
package animation;

import android.view.animation.Interpolator;

import androidx.compose.ui.util.MathHelpersKt;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Gap between samples, so at least two values are needed; five values give 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // Capped at length-2 so position+1 always stays inside the array.
        int position = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float stepPoint = this.step;
        float current = values[position];
        // With five values and input 0.6, position is 2 and the fraction is (0.6-0.5)/0.25 = 0.4
        // between values[2] and values[3].
        return MathHelpersKt.lerp(current, values[position + 1], (input - position * stepPoint) / stepPoint);
    }
}
