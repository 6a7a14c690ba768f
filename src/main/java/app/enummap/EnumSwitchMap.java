/*
 * Builds a table from ErrorCode ordinals to case numbers 1 to 8, for a switch over ErrorCode that
 * indexes the table by ordinal. Ordinals not listed keep 0, which no listed case uses.
 */
package app.enummap;

import api.error.ErrorCode;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$errors$ErrorCode;

    // Case numbers stored at fixed ordinals; each entry reads INVALID_DATA before it is stored.
    static {
        // Sized by the number of ErrorCode constants, so the highest index written, 64, needs at
        // least 65 constants. With fewer, the uncaught ArrayIndexOutOfBoundsException aborts class
        // initialization.
        int[] map = new int[ErrorCode.values().length];
        // Only NoSuchFieldError is caught, so a missing enum constant skips just that one entry
        // and the rest are still written.
        try {
            ErrorCode code = ErrorCode.INVALID_DATA;
            map[47] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode code = ErrorCode.INVALID_DATA;
            map[52] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode code = ErrorCode.INVALID_DATA;
            map[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode code = ErrorCode.INVALID_DATA;
            map[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode code = ErrorCode.INVALID_DATA;
            map[8] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode code = ErrorCode.INVALID_DATA;
            map[42] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode code = ErrorCode.INVALID_DATA;
            map[64] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorCode code = ErrorCode.INVALID_DATA;
            map[48] = 8;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all entries are written, so readers never see a partly
        // filled table.
        $SwitchMap$app$errors$ErrorCode = map;
    }
}
