/*
 * Closeable adapter that forwards close to a CacheEditor, giving back its snapshot hold on the
 * entry.
 */
package cache.disk;

import java.io.Closeable;

public final class EditorCloser implements Closeable {
    public final CacheEditor editor;

    public EditorCloser(CacheEditor editor) {
        this.editor = editor;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.editor.close();
    }
}
