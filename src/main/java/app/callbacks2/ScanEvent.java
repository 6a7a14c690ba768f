package app.callbacks2;

/**
 * Base of the events the parcel scan screen sends to its view model (user actions, torch
 * toggles).
 */
public abstract class ScanEvent {
}
