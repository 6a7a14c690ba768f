package app.callbacks2

import java.io.File

/** The outcome of taking the parcel's label picture: the file taken, the error met, or neither when cancelled. */
data class CaptureResult(val imageFile: File?, val error: CaptureError?) : ScanEvent()
