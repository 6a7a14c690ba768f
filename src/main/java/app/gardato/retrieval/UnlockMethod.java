/*
 * Lists the unlock methods, each with a string code; KEYPAD and BLE use their lowercase names.
 */
package app.gardato.retrieval;

public enum UnlockMethod {

    UNKNOWN(""),
    KEYPAD("keypad"),
    BLE("ble");

    public final String code;

    UnlockMethod(String code) {
        this.code = code;
    }
}
