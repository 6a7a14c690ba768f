/*
 * Tracks one disk-cache key: the paths of its two committed files and two temp files, its editing
 * state and its open snapshots. snapshot returns a CacheEditor only when the entry is readable, is
 * neither being edited nor pending delete, and all committed files still exist.
 */
package cache.disk;

import editor.EditorHandle;

import filesystem.Path;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry {
    public final DiskCache cache;
    public EditorHandle currentEditor;
    public final ArrayList dirtyFiles;
    public final ArrayList cleanFiles;
    public boolean readable;
    public int snapshotCount;
    public final String key;
    public final long[] lengths;
    public boolean pendingDelete;

    public CacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        cache.getClass();
        this.lengths = new long[2];
        cache.getClass();
        this.cleanFiles = new ArrayList(2);
        cache.getClass();
        this.dirtyFiles = new ArrayList(2);
        // Every path starts with the key and a dot, so key "img" gives img.0, img.0.tmp, img.1 and
        // img.1.tmp.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int prefixLength = builder.length();
        cache.getClass();
        for (int fileNum = 0; fileNum < 2; fileNum++) {
            builder.append(fileNum);
            this.cleanFiles.add(this.cache.directory.resolve(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(builder.toString()));
            // Cut back to the prefix so the next file number is not appended after ".tmp".
            builder.setLength(prefixLength);
        }
    }

    public final CacheEditor snapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor != null || this.pendingDelete) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int size = files.size();
        boolean ok = true;
        int i = 0;
        while (true) {
            DiskCache c = this.cache;
            if (i >= size) break;
            Path f = (Path) files.get(i);
            // A missing committed file makes the entry unusable, so it is removed and no snapshot
            // is returned; any IOException from the removal is ignored.
            if (!c.fileSystem.exists(f)) {
                try {
                    if (!ok) throw new IOException();
                    c.removeEntry(this);
                } catch (IOException e) { /* ignored */ }
                return null;
            }
            i++;
        }
        // CacheEditor.close takes this count back down.
        this.snapshotCount++;
        return new CacheEditor(this.cache, this);
    }
}
