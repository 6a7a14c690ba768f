/*
 * Holds six shared m0.b_2 values. Each is built once during class initialization from a fixed
 * integer, one ButtonContentLambda or ResourceTextLambda constant, and false. The class is
 * abstract and exposes only these static fields, so callers read them directly and never create an
 * instance.
 */
package app.ui.components;

public abstract class ActionKeysB {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;
    public static final m0.b_2 thirdBinding;
    public static final m0.b_2 fourthBinding;
    public static final m0.b_2 fifthBinding;
    public static final m0.b_2 sixthBinding;

    static {
        // Reading the lambda constants here initializes their classes first. The first access to
        // any field of this class therefore also loads ButtonContentLambda and ResourceTextLambda.
        ButtonContentLambda btn1 = ButtonContentLambda.turquoiseButtonOk;
        firstBinding = new m0.b_2(807853402, btn1, false);

        ButtonContentLambda btn2 = ButtonContentLambda.turquoiseButtonAction;
        secondBinding = new m0.b_2(-2130090020, btn2, false);

        ButtonContentLambda btn3 = ButtonContentLambda.secondaryButtonCancel;
        thirdBinding = new m0.b_2(960112877, btn3, false);

        ButtonContentLambda btn4 = ButtonContentLambda.turquoiseButtonAltAction;
        fourthBinding = new m0.b_2(522578411, btn4, false);

        ButtonContentLambda btn5 = ButtonContentLambda.secondaryButtonAltAction;
        fifthBinding = new m0.b_2(581380218, btn5, false);

        ResourceTextLambda res = ResourceTextLambda.cardSurfaceLayout;
        sixthBinding = new m0.b_2(-1941077554, res, false);
    }
}
