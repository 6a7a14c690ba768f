/*
 * Holds three shared m0.b_2 values built when the class initializes. One comes from a
 * ResourceTextLambda constant and two from ButtonContentLambda constants, each paired with its own
 * fixed integer and the flag false.
 */
package app.ui.components;

public abstract class ActionKeysJ {
    public static final m0.b_2 firstBinding;
    public static final m0.b_2 secondBinding;
    public static final m0.b_2 thirdBinding;

    static {
        ResourceTextLambda missingKeyBinding = ResourceTextLambda.spacedSurfaceLayoutDefault;
        firstBinding = new m0.b_2(-1292198564, missingKeyBinding, false);

        ButtonContentLambda headerBinding = ButtonContentLambda.secondaryButtonLabelA;
        secondBinding = new m0.b_2(-113543419, headerBinding, false);

        ButtonContentLambda iconBinding = ButtonContentLambda.secondaryButtonLabelC;
        thirdBinding = new m0.b_2(-1034179242, iconBinding, false);
    }
}
