/*
 * Seven user actions on the scan screen, each a shared, field-less ScanEvent instance.
 */
package app.callbacks2;

public final class ScanUserAction extends ScanEvent {
    /**
     * With no fields, these instances differ only by reference, so handlers should compare an
     * incoming action against these constants.
     */
    public static final ScanUserAction start = new ScanUserAction();
    public static final ScanUserAction pause = new ScanUserAction();
    public static final ScanUserAction resume = new ScanUserAction();
    public static final ScanUserAction stop = new ScanUserAction();
    public static final ScanUserAction capture = new ScanUserAction();
    public static final ScanUserAction retry = new ScanUserAction();
    public static final ScanUserAction close = new ScanUserAction();
}
