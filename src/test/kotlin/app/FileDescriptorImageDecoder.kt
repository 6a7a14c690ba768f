package app

import android.graphics.ImageDecoder
import android.os.Build
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Robolectric's ImageDecoder (legacy graphics, the mode that runs on every host) reads images from
 * streams but not from the file descriptor that decoding a file or content Uri opens since Android 12
 * (nCreate with a length). Here that descriptor is read as a stream, as the framework itself does
 * when the descriptor can't seek.
 */
@Implements(value = ImageDecoder::class, minSdk = Build.VERSION_CODES.P, isInAndroidSdk = false)
class FileDescriptorImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation(minSdk = Build.VERSION_CODES.S)
        protected fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(0), source)
    }
}
