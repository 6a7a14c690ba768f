/*
 * Holds two shared m0.b_2 values built at class initialization, one from a ResourceTextLambda
 * constant and one from a ButtonContentLambda constant, each with a fixed integer and false.
 */
package app.ui.components;

public abstract class ActionKeysI {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;

    static {
        ResourceTextLambda missingFieldBinding = ResourceTextLambda.iconBackdropLayoutAlt;
        int firstKey = 875022850;
        firstBinding = new m0.b_2(firstKey, missingFieldBinding, false);

        ButtonContentLambda listBinding = ButtonContentLambda.textButtonUpperLabelI;
        int secondKey = 853402688;
        secondBinding = new m0.b_2(secondKey, listBinding, false);
    }
}
