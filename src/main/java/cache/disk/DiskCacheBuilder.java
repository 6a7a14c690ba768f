/*
 * Collects settings for a disk cache and builds a CacheHandle from them. The size limit is taken
 * as a fraction of the volume that holds the directory.
 */
package cache.disk;

import android.os.StatFs;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

import java.io.File;

import kotlin.ranges.RangesKt;

public final class DiskCacheBuilder {
    public Path directory;
    public FileSystem fileSystem;
    public double maxSizeRatio;
    public long minimumSize;
    public CoroutineDispatcher dispatcher;
    public long maximumSize;

    public final CacheHandle build() {
        long maxSizeBytes = 0;

        Path dir = this.directory;
        if (dir == null) {
            throw new IllegalStateException("directory == null");
        }

        double ratio = this.maxSizeRatio;
        // A ratio of zero or less skips sizing, so the limit stays at 0.
        if (ratio > 0.0d) {
            try {
                File file = dir.toFile();
                file.mkdir();
                StatFs stats = new StatFs(file.getAbsolutePath());
                // Total volume bytes times the ratio, clamped to minimumSize..maximumSize. For
                // example, 0.02 of 1,000,000 blocks of 4096 bytes gives 81,920,000.
                long linkedBytes = (long) (ratio * stats.getBlockCountLong() * stats.getBlockSizeLong());
                maxSizeBytes = RangesKt.coerceIn(linkedBytes, this.minimumSize, this.maximumSize);
            } catch (Exception e) {
                // Fallback to the minimum size
                maxSizeBytes = this.minimumSize;
            }
        }

        return new CacheHandle(maxSizeBytes, dispatcher, fileSystem, dir);
    }
}
