package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once on class initialization: one resource text binding, followed by two button content
 * bindings.
 */
public abstract class ActionKeysE {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;
    public static final ComposableLambdaImpl thirdBinding;

    static {
        ResourceTextLambda res = ResourceTextLambda.spacedSurfaceLayout;
        firstBinding = new ComposableLambdaImpl(-153959408, false, res);

        ButtonContentLambda btn1 = ButtonContentLambda.turquoiseButtonLabelB;
        secondBinding = new ComposableLambdaImpl(1286861689, false, btn1);

        ButtonContentLambda btn2 = ButtonContentLambda.secondaryButtonLabelB;
        thirdBinding = new ComposableLambdaImpl(282809738, false, btn2);
    }
}
