/*
 * Builds the lookup table for LockAction and publishes it in the static field, mapping ordinal 0
 * to case 1 and ordinal 1 to case 2.
 */
package app.delivery.lock;

import app.navigation.LockAction;
import app.navigation.LockOption;
import errors.ErrorType;

public abstract class LockStateSwitchMap {
    public static final int[] $SwitchMap$app$navigation$LockAction;

    static {
        // The table is sized by the enum's value count, so every ordinal has a slot and any
        // ordinal not set below reads as 0.
        int[] actionMapping = new int[LockAction.values().length];
        try {
            actionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // A missing constant throws NoSuchFieldError, which the catch swallows, leaving that
            // slot at 0 instead of failing class initialisation.
            LockAction action = LockAction.CANCEL;
            actionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] optionMapping = new int[LockOption.values().length];
        try {
            optionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LockOption option = LockOption.CANCEL;
            optionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LockOption option = LockOption.CANCEL;
            optionMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] errorMapping = new int[ErrorType.values().length];
        try {
            errorMapping[39] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INVALID_DATA;
            errorMapping[52] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INVALID_DATA;
            errorMapping[7] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is written only once all the entries above are filled, so readers never see a
        // partly built table.
        $SwitchMap$app$navigation$LockAction = actionMapping;
    }
}
