/*
 * Holds three shared m0.b_2 values built when the class initializes. One comes from a
 * ButtonContentLambda constant and two from ResourceTextLambda constants, each with its own fixed
 * integer and false.
 */
package app.ui.components;

public abstract class ActionKeysG {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;
    public static final m0.b_2 thirdBinding;

    static {
        ButtonContentLambda missedBinding = ButtonContentLambda.textButtonUpperLabelF;
        firstBinding = new m0.b_2(320829955, missedBinding, false);

        ResourceTextLambda besierBinding = ResourceTextLambda.primaryHeadingLabel;
        secondBinding = new m0.b_2(2006036871, besierBinding, false);

        ResourceTextLambda borderedTextBinding = ResourceTextLambda.secondaryHeadingLabel;
        thirdBinding = new m0.b_2(-778908600, borderedTextBinding, false);
    }
}
