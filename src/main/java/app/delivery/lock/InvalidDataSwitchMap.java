package app.delivery.lock;

import errors.ErrorType;

public abstract class InvalidDataSwitchMap {
    public static final int[] $SwitchMap$errors$ErrorType;

    static {
        // Slots are indexed by enum ordinal. Any ordinal not set here stays 0, which matches no
        // case in the switch that reads this map.
        int[] mapping = new int[ErrorType.values().length];
        try {
            ErrorType errorType = ErrorType.INVALID_DATA;
            mapping[39] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INVALID_DATA;
            mapping[38] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INVALID_DATA;
            mapping[7] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$ErrorType = mapping;
    }
}
