/*
 * Two field-less scan intents, close and cancel, told apart only by reference.
 */
package app.callbacks2;

public final class ScanSimpleIntent extends ScanIntent {
    public static final ScanSimpleIntent close = new ScanSimpleIntent();
    public static final ScanSimpleIntent cancel = new ScanSimpleIntent();
}
