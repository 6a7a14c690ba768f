/*
 * A Closeable whose close does nothing; INSTANCE serves all callers.
 */
package io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
