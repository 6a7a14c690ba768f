package app.callbacks2;

/**
 * Base of the one-off effects the parcel scan screen acts on (close, cancel, open a link).
 */
public abstract class ScanIntent {
}
