/*
 * Reports a photo outcome to the fragment when run: action 0 calls photoError, any other value
 * calls photoSuccess.
 */
package app.camera

import com.gardato.uicomponents.lava.camera.BaseCamera2Fragment

class PhotoResultRunnable(
    private val fragment: BaseCamera2Fragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                fragment.photoError()
            }
            else -> {
                fragment.photoSuccess()
            }
        }
    }
}
