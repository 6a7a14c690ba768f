package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A cached bitmap together with its extras map and a size value.
 */
public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;
    public final int sizeBytes;


    /**
     * Keeps the caller's extras map itself, not a copy; sizeBytes is not validated.
     */
    public CachedBitmap(Bitmap bitmap, Map extras, int sizeBytes) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.sizeBytes = sizeBytes;
    }
}
