/*
 * Holds four shared m0.b_2 values: two wrap ButtonContentLambda constants and two wrap
 * ResourceTextLambda constants, each paired with a distinct fixed integer and false.
 */
package app.ui.components;

public abstract class ActionKeysD {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;
    public static final m0.b_2 thirdBinding;
    public static final m0.b_2 fourthBinding;

    static {
        // Each local is read once and handed straight to the m0.b_2 constructor; nothing else
        // keeps it.
        ButtonContentLambda btn1 = ButtonContentLambda.textButtonUpperLabelD;
        firstBinding = new m0.b_2(719333975, btn1, false);

        ButtonContentLambda btn2 = ButtonContentLambda.textButtonUpperLabelE;
        secondBinding = new m0.b_2(-62817010, btn2, false);

        ResourceTextLambda txt1 = ResourceTextLambda.primaryCaptionLabel;
        thirdBinding = new m0.b_2(805285862, txt1, false);

        ResourceTextLambda txt2 = ResourceTextLambda.secondaryCaptionLabel;
        fourthBinding = new m0.b_2(2090348391, txt2, false);
    }
}
