/*
 * Tracks the camera device's lifecycle for the fragment. Each callback first releases the
 * fragment's open/close lock. It then stores the opened device, or closes the device and clears
 * the field. An error is handled as a disconnect and then also finishes the hosting activity, if
 * there is one.
 */
package app.camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.util.Log
import com.gardato.uicomponents.lava.camera.BaseCamera2Fragment

class CameraStateCallback(private val fragment: BaseCamera2Fragment) : CameraDevice.StateCallback() {
    override fun onOpened(cameraDevice: CameraDevice) {
        // The lock is released on every path, so a thread waiting on it resumes whether the camera
        // opened or not.
        fragment.cameraOpenCloseLock.release()
        fragment.cameraDevice = cameraDevice
        try {
            // Reading textureView fails if it has not been set up yet.
            fragment.textureView
        } catch (e: CameraAccessException) {
            Log.e(BaseCamera2Fragment.TAG, e.toString())
        }
    }

    override fun onDisconnected(cameraDevice: CameraDevice) {
        fragment.cameraOpenCloseLock.release()
        cameraDevice.close()
        fragment.cameraDevice = null
    }

    override fun onError(cameraDevice: CameraDevice, error: Int) {
        // The device is closed and the reference cleared before the activity is finished.
        onDisconnected(cameraDevice)
        fragment.activity?.finish()
    }
}
