/*
 * Scan intent for a link; subclasses supply its display label and URI.
 */
package app.callbacks2;

import java.net.URI;

public abstract class ScanLinkIntent extends ScanIntent {
    public abstract String getLabel();
    public abstract URI getUri();
}
