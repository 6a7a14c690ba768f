/*
 * Holds two Compose lambdas, built once when the class loads, that wrap screen lambdas for
 * entering and exiting.
 */
package app.callbacks2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScanTransitions {
    /**
     * Enter wraps the CONTENT lambda and exit wraps the TITLE lambda; both fields are static and
     * final, so every caller shares the same instances.
     */
    public static final ComposableLambda enterTransition = ComposableLambdaKt.composableLambdaInstance(1647544772, false, ScreenComposableLambda.CONTENT);
    public static final ComposableLambda exitTransition = ComposableLambdaKt.composableLambdaInstance(-2042189348, false, ScreenComposableLambda.TITLE);
}
