package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class initialization. The locals only carry each constant into the constructor;
 * the first wraps button content, the other two resource text.
 */
public abstract class ActionKeysG {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;
    public static final ComposableLambdaImpl thirdBinding;

    static {
        ButtonContentLambda missedBinding = ButtonContentLambda.textButtonUpperLabelF;
        firstBinding = new ComposableLambdaImpl(320829955, false, missedBinding);

        ResourceTextLambda besierBinding = ResourceTextLambda.primaryHeadingLabel;
        secondBinding = new ComposableLambdaImpl(2006036871, false, besierBinding);

        ResourceTextLambda borderedTextBinding = ResourceTextLambda.secondaryHeadingLabel;
        thirdBinding = new ComposableLambdaImpl(-778908600, false, borderedTextBinding);
    }
}
