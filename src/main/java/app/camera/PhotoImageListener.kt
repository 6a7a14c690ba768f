/*
 * For each available image, posts a TaskRunnable with that image and the fragment's file to the
 * fragment's background handler.
 */
package app.camera

import android.media.ImageReader
import app.tasks.TaskRunnable
import com.gardato.uicomponents.lava.camera.BaseCamera2Fragment

class PhotoImageListener(private val fragment: BaseCamera2Fragment) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        fragment.backgroundHandler?.post(TaskRunnable(22, reader.acquireNextImage(), fragment.file))
    }
}
