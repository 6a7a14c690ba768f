/*
 * A base fragment for Camera2 capture whose lifecycle methods are final, so subclasses supply only
 * photoError and photoSuccess. onResume starts a background HandlerThread, and onPause stops it
 * after closing the camera device and image reader under cameraOpenCloseLock. The device state
 * callbacks store or clear cameraDevice and release that lock. The capture callback drives a small
 * state machine: in STATE_WAITING_LOCK it requests a still picture and, once autofocus reports a
 * locked state, moves to STATE_PICTURE_TAKEN.
 */
package com.gardato.uicomponents.lava.camera

import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import androidx.navigation.fragment.NavHostFragment
import com.gardato.uicomponents.nolava.camera.ErrorDialog
import java.io.File
import java.util.concurrent.Semaphore

abstract class BaseCamera2Fragment: NavHostFragment(), OnRequestPermissionsResultCallback {
    internal lateinit var textureView: TextureView
    internal var cameraDevice: CameraDevice? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var imageReader: ImageReader? = null
    private var photoFile: File? = null
    /**
     * Starts at STATE_PREVIEW; captureCallback reads it and moves it to STATE_PICTURE_TAKEN.
     */
    private var state = STATE_PREVIEW
    /**
     * One permit: each state callback releases it and onPause holds it while closing, so closing
     * waits for any holder to release it.
     */
    internal val cameraOpenCloseLock = Semaphore(1)

    /** The subclass's answer to a failed capture (PhotoResultRunnable 0) and a saved photo (1). */
    abstract fun photoError()

    abstract fun photoSuccess()

    private fun captureStillPicture() {
        try {
            // Returns quietly when the fragment is detached or no device is open, so
            // requireActivity below does not throw.
            if (activity == null || cameraDevice == null) return
            val activity = requireActivity()
            // The rotation feeds the JPEG orientation below: ORIENTATIONS maps ROTATION_90 to 0,
            // giving (0 + 0 + 270) % 360 = 270, and ROTATION_0 maps to 90, giving 360 % 360 = 0.
            val rotation = activity.windowManager.defaultDisplay.rotation
            val captureBuilder = cameraDevice
                ?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)?.apply {
                // The image reader's surface is the output target; !! throws if the reader is
                // null.
                addTarget(imageReader?.surface!!)
                set(
                    CaptureRequest.JPEG_ORIENTATION,
                    (ORIENTATIONS.get(rotation) + 0 + 270) % 360
                )

                set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
            }

            val captureCallback = object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {

                }
            }
        } catch (e: CameraAccessException) {
            // An access failure is only logged, and no capture state changes.
            Log.e(TAG, e.toString())
        }
    }

    private val stateCallback = object : CameraDevice.StateCallback() {

        override fun onOpened(current: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice = current
        }

        override fun onDisconnected(current: CameraDevice) {
            cameraOpenCloseLock.release()
            current.close()
            cameraDevice = null
        }

        // Like a disconnect, but it also finishes the host activity; activity!! throws if the
        // fragment is already detached.
        override fun onError(current: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            current.close()
            cameraDevice = null
            activity!!.finish()
        }

    }

    private val onImageAvailableListener = ImageReader.OnImageAvailableListener {
    }

    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {

        override fun onCaptureProgressed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            partialResult: CaptureResult
        ) {
            process(partialResult)
        }

        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            process(result)
        }

        // Both partial and total results pass through here. In STATE_WAITING_LOCK, a locked
        // autofocus state, focused or not, captures and sets STATE_PICTURE_TAKEN; any other
        // autofocus value, including null, captures but leaves the state unchanged, so the next
        // result is checked again. Other states are ignored.
        private fun process(result: CaptureResult) {
            when (state) {
                STATE_PREVIEW -> Unit
                STATE_WAITING_LOCK -> {
                    val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                    when(afState) {
                        CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED,
                        CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> {
                            captureStillPicture()
                            state = STATE_PICTURE_TAKEN
                        }
                        else -> {
                            captureStillPicture()
                        }
                    }
                }
            }
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If activity is null, the parent is null and the file path is just the relative name.
        photoFile = File(activity?.filesDir, "camera_photo.jpg")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onPause() {
        try {
            // Taking the permit waits for any pending state callback to release it before the
            // device and reader are closed and cleared.
            cameraOpenCloseLock.acquire()
            cameraDevice?.close()
            cameraDevice = null
            imageReader?.close()
            imageReader = null
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            cameraOpenCloseLock.release()
        }
        // quitSafely lets messages already queued run, and join then waits for the thread to end
        // before the handler is dropped. If join is interrupted, the error is logged and both
        // fields stay set.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            Log.e(TAG, e.toString())
        }
        super.onPause()
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty result array, as when the request is cancelled, also fails this check and
            // shows the error dialog.
            if (grantResults.size != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ErrorDialog().apply {
                    arguments = Bundle().apply {
                        putString("message", "Error permissions")
                    }
                }.showDialog(childFragmentManager, DIALOG_TAG)
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onResume() {
        super.onResume()
        // Paired with onPause, which quits this thread; each resume creates a fresh thread and
        // handler.
        backgroundThread = HandlerThread("CameraBackground").also {
            it.start()
        }
        backgroundHandler = Handler(backgroundThread?.looper!!)
        if (textureView.isAvailable) {
        } else {
        }
    }

    companion object {
        private const val STATE_PREVIEW = 0
        private const val STATE_WAITING_LOCK = 1
        private const val STATE_FOCUS_LOCKED = 2
        private const val STATE_CAPTURE = 3
        private const val STATE_PICTURE_TAKEN = 4
        /**
         * Maps display rotation to the base JPEG angle used in captureStillPicture.
         */
        private val ORIENTATIONS = SparseIntArray().apply {
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }
        private const val REQUEST_CAMERA_PERMISSION = 1
        private const val DIALOG_TAG = "dialog"
        internal const val TAG = "BaseCamera2Fragment"
    }
}
