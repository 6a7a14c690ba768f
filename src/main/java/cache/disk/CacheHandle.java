/*
 * Holds the file system and a coil DiskLruCache opened on the given directory, size limit and
 * dispatcher.
 */
package cache.disk;

import coil.disk.DiskLruCache;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public final class CacheHandle {
    public final FileSystem fileSystem;
    public final DiskLruCache cache;

    public CacheHandle(long maxSize, CoroutineDispatcher dispatcher, FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(fileSystem, directory, dispatcher, maxSize, 1, 2);
    }
}
