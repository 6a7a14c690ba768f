/*
 * Builds a lookup table sized to ErrorCode's value count, setting indices 39, 38 and 7 to case
 * numbers 1, 2 and 3.
 */
package app.delivery.lock;

import api.error.ErrorCode;

public abstract class InvalidDataSwitchMap {
    public static final int[] $SwitchMap$errors$ErrorType;

    static {
        // Indices never set keep the default 0, which matches no case.
        int[] mapping = new int[ErrorCode.values().length];
        try {
            ErrorCode errorType = ErrorCode.INVALID_DATA;
            mapping[39] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode errorType = ErrorCode.INVALID_DATA;
            mapping[38] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode errorType = ErrorCode.INVALID_DATA;
            mapping[7] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$ErrorType = mapping;
    }
}
