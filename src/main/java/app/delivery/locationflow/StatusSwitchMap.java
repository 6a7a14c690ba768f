package app.delivery.locationflow;

import errors.ErrorType;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$errors$ErrorType;

    static {
        // Writing indices 50 and 57 requires ErrorType to have more than 57 constants.
        int[] mapping = new int[ErrorType.values().length];
        try {
            ErrorType errorType = ErrorType.INVALID_DATA;
            mapping[50] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INVALID_DATA;
            mapping[57] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$ErrorType = mapping;
    }
}
