/*
 * Holds four shared m0.b_2 values built when the class initializes, two from ButtonContentLambda
 * constants and two from ResourceTextLambda constants.
 */
package app.ui.components;

public abstract class ActionKeysH {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;
    public static final m0.b_2 thirdBinding;
    public static final m0.b_2 fourthBinding;

    static {
        // Each field is final and assigned exactly once here, in the order declared, before any
        // caller can read it.
        ButtonContentLambda btn1 = ButtonContentLambda.textButtonUpperLabelG;
        firstBinding = new m0.b_2(2118424993, btn1, false);

        ButtonContentLambda btn2 = ButtonContentLambda.textButtonUpperLabelH;
        secondBinding = new m0.b_2(37841315, btn2, false);

        ResourceTextLambda txt1 = ResourceTextLambda.primaryBodyLabel;
        thirdBinding = new m0.b_2(1655076391, txt1, false);

        ResourceTextLambda txt2 = ResourceTextLambda.secondaryBodyLabel;
        fourthBinding = new m0.b_2(614784552, txt2, false);
    }
}
