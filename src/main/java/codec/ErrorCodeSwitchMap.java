/*
 * Builds, once at class initialization, a table indexed by ErrorCode position. Nineteen listed
 * positions get the case numbers 1 through 19, and every other slot stays 0. Code that branches on
 * an ErrorCode can read the slot for a constant's ordinal() and pick a case by number, with 0
 * meaning no listed case.
 */
package codec;

import api.error.ErrorCode;

public abstract class ErrorCodeSwitchMap {
    // Maps ErrorCode ordinals to switch case numbers
    public static final int[] $SwitchMap$errors$ErrorCode;

    static {
        // The array is sized from ErrorCode.values().length, and the largest fixed index written
        // below is 67, so ErrorCode must declare at least 68 constants. Only NoSuchFieldError is
        // caught, so an index out of range would fail class initialization.
        int[] switchMap = new int[ErrorCode.values().length];
        // Each block first reads the ErrorCode constant. If that field cannot be resolved at run
        // time, the NoSuchFieldError skips just that one entry and leaves it 0, while the
        // remaining blocks still run.
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[54] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[52] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[55] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[56] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[57] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[47] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[65] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[67] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[66] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[11] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[2] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[63] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[42] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[48] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorCode ignored = ErrorCode.INVALID_DATA;
            switchMap[59] = 19;
        } catch (NoSuchFieldError e) {
        }
        // The static field is assigned only after every block has run, so readers see the
        // completed table; the array itself stays writable.
        $SwitchMap$errors$ErrorCode = switchMap;
    }
}
