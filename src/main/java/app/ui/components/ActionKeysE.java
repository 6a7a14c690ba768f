/*
 * Holds three shared m0.b_2 values built at class initialization. One comes from a
 * ResourceTextLambda constant and two from ButtonContentLambda constants, each with a fixed
 * integer and false.
 */
package app.ui.components;

public abstract class ActionKeysE {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;
    public static final m0.b_2 thirdBinding;

    static {
        ResourceTextLambda res = ResourceTextLambda.spacedSurfaceLayout;
        firstBinding = new m0.b_2(-153959408, res, false);

        ButtonContentLambda btn1 = ButtonContentLambda.turquoiseButtonLabelB;
        secondBinding = new m0.b_2(1286861689, btn1, false);

        ButtonContentLambda btn2 = ButtonContentLambda.secondaryButtonLabelB;
        thirdBinding = new m0.b_2(282809738, btn2, false);
    }
}
