package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one binding, built once at class load and shared by all readers.
 */
public abstract class ActionKeysA {
    public static final ComposableLambdaImpl binding;

    static {
        ResourceTextLambda obj = ResourceTextLambda.iconBackdropLayout;
        binding = new ComposableLambdaImpl(-2101183965, false, obj);
    }
}
