/*
 * Enumerates the two unlock channels, BLE and KEYPAD, with no data.
 */
package app.gardato.retrieval;

public enum UnlockChannel {

    BLE,
    KEYPAD
}
