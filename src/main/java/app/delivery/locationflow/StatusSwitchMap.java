/*
 * Builds, once, a table indexed by ErrorCode ordinal for switch statements. Positions 50 and 57
 * hold case numbers 1 and 2; every other position stays 0.
 */
package app.delivery.locationflow;

import api.error.ErrorCode;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$errors$ErrorType;

    static {
        // Writing indices 50 and 57 requires ErrorCode to have more than 57 constants.
        int[] mapping = new int[ErrorCode.values().length];
        try {
            ErrorCode errorType = ErrorCode.INVALID_DATA;
            mapping[50] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode errorType = ErrorCode.INVALID_DATA;
            mapping[57] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$ErrorType = mapping;
    }
}
