package ui.binding;

/**
 * Wraps a SearchScreenBinding instead of holding views directly.
 */
public final class ScannerWrapperBinding {
    public final SearchScreenBinding searchBinding;

    public ScannerWrapperBinding(SearchScreenBinding searchBinding) {
        this.searchBinding = searchBinding;
    }
}
