/*
 * Drives a still capture through autofocus and auto-exposure by reading capture results and
 * advancing the fragment's shared state field. The same class serves two roles chosen by
 * callbackType. Type 0 feeds each progressed and completed preview result into a state machine
 * that waits for a focus lock, may trigger an exposure precapture, and finally calls
 * captureStillPicture. Any other type ends the capture itself: on completion it posts a success
 * runnable to the UI thread. When the type is 1, a failure posts an error runnable instead.
 */
package app.camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import com.gardato.uicomponents.lava.camera.BaseCamera2Fragment

class PhotoCaptureCallback(private val fragment: BaseCamera2Fragment, private val callbackType : Int) : CameraCaptureSession.CaptureCallback() {
    /**
     * Saved from the latest callback so handleCaptureResult can send the precapture request on
     * that same session.
     */
    private var session: CameraCaptureSession? = null
    private fun handleCaptureResult(result: CaptureResult) {
        // State 0 is preview; a value not matched by any branch is ignored.
        when (fragment.state) {
            // Preview state: nothing to do.
            0 -> {}
            BaseCamera2Fragment.STATE_WAITING_LOCK -> {
                val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                // Without autofocus state, the still is captured at once, with no exposure checks.
                if (afState == null) {
                    BaseCamera2Fragment.captureStillPicture(fragment)
                } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    // Exposure is accepted when it has converged or is not reported. The state
                    // moves to STATE_PICTURE_TAKEN first, so later frames stop matching this
                    // branch.
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        fragment.state = BaseCamera2Fragment.STATE_PICTURE_TAKEN
                        BaseCamera2Fragment.captureStillPicture(fragment)
                    } else {
                        try {
                            // Starts the exposure precapture with one extra capture on the saved
                            // session, which reports back to this same callback. The state then
                            // waits for exposure to enter precapture.
                            fragment.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
                            session?.capture(fragment.previewRequestBuilder.build(), this, null)
                            fragment.state = BaseCamera2Fragment.STATE_WAITING_PRECAPTURE
                        } catch (e: CameraAccessException) {
                            Log.e(BaseCamera2Fragment.TAG, e.toString())
                        }
                    }
                }
            }
            BaseCamera2Fragment.STATE_WAITING_PRECAPTURE -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                // This step only waits for exposure to report precapture or flash-required, or for
                // the state to be absent. It then moves on to wait for precapture to end.
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    fragment.state = BaseCamera2Fragment.STATE_WAITING_NON_PRECAPTURE
                }
            }
            BaseCamera2Fragment.STATE_WAITING_NON_PRECAPTURE -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                // Once exposure has left precapture, or is not reported, the still picture is
                // taken.
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    fragment.state = BaseCamera2Fragment.STATE_PICTURE_TAKEN
                    BaseCamera2Fragment.captureStillPicture(fragment)
                }
            }
        }
    }

    override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
        // Partial results drive the state machine too, so focus and exposure changes are seen
        // before a frame completes.
        when (this.callbackType) {
            0 -> {
                this.session = session
                this.handleCaptureResult(partialResult)
            }
            else -> super.onCaptureProgressed(session, request, partialResult)
        }
    }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        when (this.callbackType) {
            0 -> {
                this.session = session
                this.handleCaptureResult(result)
            }
            else -> {
                // Any non-zero type counts as a success here, and action 1 routes it to
                // photoSuccess.
                Log.d(BaseCamera2Fragment.TAG, fragment.file.toString())
                fragment.activity?.runOnUiThread(PhotoResultRunnable(fragment, 1))
            }
        }
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        // Only type 1 reports failures to the fragment; other types defer to the base class.
        when (this.callbackType) {
            1 -> {
                Log.d(BaseCamera2Fragment.TAG, "capture failed")
                fragment.activity?.runOnUiThread(PhotoResultRunnable(fragment, 0))
            }
            else -> super.onCaptureFailed(session, request, failure)
        }
    }

}
