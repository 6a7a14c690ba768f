/*
 * Holds five shared m0.b_2 values built during class initialization. Three come from
 * ButtonContentLambda constants and two from ResourceTextLambda constants, each with its own fixed
 * integer and false.
 */
package app.ui.components;

public abstract class ActionKeysC {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;
    public static final m0.b_2 thirdBinding;
    public static final m0.b_2 fourthBinding;
    public static final m0.b_2 fifthBinding;

    static {
        // All five are assigned in one static block in field order, so touching any one field
        // builds every one of them.
        ButtonContentLambda btn1 = ButtonContentLambda.textButtonUpperLabelA;
        firstBinding = new m0.b_2(-1636491577, btn1, false);

        ButtonContentLambda btn2 = ButtonContentLambda.textButtonUpperLabelB;
        secondBinding = new m0.b_2(1733282430, btn2, false);

        ButtonContentLambda btn3 = ButtonContentLambda.textButtonUpperLabelC;
        thirdBinding = new m0.b_2(-208826625, btn3, false);

        ResourceTextLambda txt1 = ResourceTextLambda.primaryTextLabel;
        fourthBinding = new m0.b_2(1954129238, txt1, false);

        ResourceTextLambda txt2 = ResourceTextLambda.secondaryTextLabel;
        fifthBinding = new m0.b_2(1386157015, txt2, false);
    }
}
