package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Created once when the class initializes: two button content bindings, then two resource text
 * bindings, each passing its own literal and false.
 */
public abstract class ActionKeysH {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;
    public static final ComposableLambdaImpl thirdBinding;
    public static final ComposableLambdaImpl fourthBinding;

    static {
        ButtonContentLambda btn1 = ButtonContentLambda.textButtonUpperLabelG;
        firstBinding = new ComposableLambdaImpl(2118424993, false, btn1);

        ButtonContentLambda btn2 = ButtonContentLambda.textButtonUpperLabelH;
        secondBinding = new ComposableLambdaImpl(37841315, false, btn2);

        ResourceTextLambda txt1 = ResourceTextLambda.primaryBodyLabel;
        thirdBinding = new ComposableLambdaImpl(1655076391, false, txt1);

        ResourceTextLambda txt2 = ResourceTextLambda.secondaryBodyLabel;
        fourthBinding = new ComposableLambdaImpl(614784552, false, txt2);
    }
}
