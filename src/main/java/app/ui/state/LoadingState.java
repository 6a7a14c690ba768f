/*
 * Singleton state for a loading screen; its equality and hash make every LoadingState
 * interchangeable.
 */
package app.ui.state;

import app.ui.ComposeUtils;

public final class LoadingState extends ComposeUtils {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        // Any LoadingState equals any other, even one built apart from INSTANCE, which matches the
        // constant hashCode below.
        if (this == other) return true;
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -666851966;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
