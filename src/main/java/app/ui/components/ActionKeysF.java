/*
 * Holds two shared m0.b_2 values built at class initialization from a ResourceTextLambda constant
 * and a ButtonContentLambda constant, each with a fixed integer.
 */
package app.ui.components;

public abstract class ActionKeysF {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;

    static {
        ResourceTextLambda res = ResourceTextLambda.spacedSurfaceLayoutAlt;
        firstBinding = new m0.b_2(1833923952, res, false);

        ButtonContentLambda btn = ButtonContentLambda.turquoiseButtonLabelC;
        secondBinding = new m0.b_2(-990182951, btn, false);
    }
}
