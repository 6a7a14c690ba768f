/*
 * Scan screen states: initial, loading, and two kinds of error.
 */
package app.callbacks2;

public enum ScanScreenState {
    Initial,
    Loading,
    ScanError,
    ErrorGeneric;

    ScanScreenState() {
    }
}
