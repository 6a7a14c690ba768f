package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Two bindings, built once at class load and shared.
 */
public abstract class ActionKeysF {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;

    static {
        ResourceTextLambda res = ResourceTextLambda.spacedSurfaceLayoutAlt;
        firstBinding = new ComposableLambdaImpl(1833923952, false, res);

        ButtonContentLambda btn = ButtonContentLambda.turquoiseButtonLabelC;
        secondBinding = new ComposableLambdaImpl(-990182951, false, btn);
    }
}
