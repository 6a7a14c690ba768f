/*
 * Defines a composable that, unless its skip check passes, draws one ProgressBar styled with
 * HeadingTextStyles.secondaryStyle and spaced by the padding from ComposeInterop.getDimensions.
 * Either way it then attaches a restart block to the scope the composer returns.
 */
package app.lockcode;

import app.compose.interop.ComposeInterop;
import lambdas.ItemLambda;
import widgets.ProgressBars;

public abstract class SpacedIndicator {
    public static final float indicatorWidth;
    public static final float indicatorHeight;

    static {
        indicatorWidth = 30;
        indicatorHeight = 60;
    }

    public static final void Indicator(int changed, e0.o_2 composer) {
        composer.T(900631677);
        // Skip drawing only when nothing changed and the composer allows skipping
        if ((changed != 0) || !composer.x()) {
            ProgressBars.ProgressBar(androidx.compose.foundation.layout.a_2.m(q0.l.z,
                    0.0f,
                    0.0f,
                    0.0f,
                    ComposeInterop.getDimensions(composer).padding,
                    7),
                    null,
                    0L,
                    null,
                    0.0f,
                    HeadingTextStyles.secondaryStyle,
                    composer,
                    1572864,
                    62);
        } else {
            composer.L();
        }

        // Register the restart block used on recomposition
        e0.n0_2 scope = composer.r();
        // The scope may be null; then no restart block is stored and the call still returns
        // normally.
        if (scope != null) {
            scope.d = new ItemLambda(changed, 5);
        }
    }
}
