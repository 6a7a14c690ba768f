package cache.disk;

import dispatch.Dispatcher;

import filesystem.FileSystem;
import filesystem.Path;

/**
 * Pairs the file system with a DiskCache built from the given size, directory and dispatcher.
 */
public final class CacheHandle {
    public final FileSystem fileSystem;
    public final DiskCache cache;

    public CacheHandle(long maxSize, Dispatcher dispatcher, FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(maxSize, dispatcher, fileSystem, directory);
    }
}
