package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class initialization: two button content bindings, then two resource text
 * bindings, each with its own literal and false.
 */
public abstract class ActionKeysD {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;
    public static final ComposableLambdaImpl thirdBinding;
    public static final ComposableLambdaImpl fourthBinding;

    static {
        ButtonContentLambda btn1 = ButtonContentLambda.textButtonUpperLabelD;
        firstBinding = new ComposableLambdaImpl(719333975, false, btn1);

        ButtonContentLambda btn2 = ButtonContentLambda.textButtonUpperLabelE;
        secondBinding = new ComposableLambdaImpl(-62817010, false, btn2);

        ResourceTextLambda txt1 = ResourceTextLambda.primaryCaptionLabel;
        thirdBinding = new ComposableLambdaImpl(805285862, false, txt1);

        ResourceTextLambda txt2 = ResourceTextLambda.secondaryCaptionLabel;
        fourthBinding = new ComposableLambdaImpl(2090348391, false, txt2);
    }
}
