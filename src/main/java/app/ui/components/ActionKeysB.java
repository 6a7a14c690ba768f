package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Six bindings, each created once when the class initializes and then shared. The first five wrap
 * button content constants and the last a resource text constant; all pass false.
 */
public abstract class ActionKeysB {
    public static final ComposableLambdaImpl firstBinding;
    public static final ComposableLambdaImpl secondBinding;
    public static final ComposableLambdaImpl thirdBinding;
    public static final ComposableLambdaImpl fourthBinding;
    public static final ComposableLambdaImpl fifthBinding;
    public static final ComposableLambdaImpl sixthBinding;

    static {
        ButtonContentLambda btn1 = ButtonContentLambda.turquoiseButtonOk;
        firstBinding = new ComposableLambdaImpl(807853402, false, btn1);

        ButtonContentLambda btn2 = ButtonContentLambda.turquoiseButtonAction;
        secondBinding = new ComposableLambdaImpl(-2130090020, false, btn2);

        ButtonContentLambda btn3 = ButtonContentLambda.secondaryButtonCancel;
        thirdBinding = new ComposableLambdaImpl(960112877, false, btn3);

        ButtonContentLambda btn4 = ButtonContentLambda.turquoiseButtonAltAction;
        fourthBinding = new ComposableLambdaImpl(522578411, false, btn4);

        ButtonContentLambda btn5 = ButtonContentLambda.secondaryButtonAltAction;
        fifthBinding = new ComposableLambdaImpl(581380218, false, btn5);

        ResourceTextLambda res = ResourceTextLambda.cardSurfaceLayout;
        sixthBinding = new ComposableLambdaImpl(-1941077554, false, res);
    }
}
