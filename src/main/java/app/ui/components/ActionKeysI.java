package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load; the keys sit in locals only to be passed on.
 */
public abstract class ActionKeysI {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;

    static {
        ResourceTextLambda missingFieldBinding = ResourceTextLambda.iconBackdropLayoutAlt;
        int firstKey = 875022850;
        firstBinding = new ComposableLambdaImpl(firstKey, false, missingFieldBinding);

        ButtonContentLambda listBinding = ButtonContentLambda.textButtonUpperLabelI;
        int secondKey = 853402688;
        secondBinding = new ComposableLambdaImpl(secondKey, false, listBinding);
    }
}
