package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class initialization: one resource text binding, then two button content bindings,
 * each with its own literal.
 */
public abstract class ActionKeysJ {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;
    public static final ComposableLambdaImpl thirdBinding;

    static {
        ResourceTextLambda missingKeyBinding = ResourceTextLambda.spacedSurfaceLayoutDefault;
        firstBinding = new ComposableLambdaImpl(-1292198564, false, missingKeyBinding);

        ButtonContentLambda headerBinding = ButtonContentLambda.secondaryButtonLabelA;
        secondBinding = new ComposableLambdaImpl(-113543419, false, headerBinding);

        ButtonContentLambda iconBinding = ButtonContentLambda.secondaryButtonLabelC;
        thirdBinding = new ComposableLambdaImpl(-1034179242, false, iconBinding);
    }
}
