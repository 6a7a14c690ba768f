package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Created once at class initialization. The first three wrap button content and the last two
 * resource text; each uses its own int literal and passes false.
 */
public abstract class ActionKeysC {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;
    public static final ComposableLambdaImpl thirdBinding;
    public static final ComposableLambdaImpl fourthBinding;
    public static final ComposableLambdaImpl fifthBinding;

    static {
        ButtonContentLambda btn1 = ButtonContentLambda.textButtonUpperLabelA;
        firstBinding = new ComposableLambdaImpl(-1636491577, false, btn1);

        ButtonContentLambda btn2 = ButtonContentLambda.textButtonUpperLabelB;
        secondBinding = new ComposableLambdaImpl(1733282430, false, btn2);

        ButtonContentLambda btn3 = ButtonContentLambda.textButtonUpperLabelC;
        thirdBinding = new ComposableLambdaImpl(-208826625, false, btn3);

        ResourceTextLambda txt1 = ResourceTextLambda.primaryTextLabel;
        fourthBinding = new ComposableLambdaImpl(1954129238, false, txt1);

        ResourceTextLambda txt2 = ResourceTextLambda.secondaryTextLabel;
        fifthBinding = new ComposableLambdaImpl(1386157015, false, txt2);
    }
}
