/*
 * Turns a photo file into a file URI and marks the scan as loading. It then compresses the image
 * and searches for a parcel by the same URI, and compression completes before searchParcel starts.
 */
package app.callbacks2

import android.net.Uri
import app.delivery2.CompressImageParams
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel
import java.io.File
import java.net.URI

suspend fun ParcelIdentificationViewModel.uploadPhotoCoroutine(file: File) {
    try {
        val uri: URI = URI(Uri.fromFile(file).toString())
        /** Change the state to loading */
        while (true) {
            // The state is read again on each attempt, so a concurrent change to other fields is
            // kept and only status is replaced.
            val state = uiState.value
            val newState = state.copy(
                status = ScanScreenState.Loading
            )

            if (uiState.compareAndSet(state, newState)) {
                break
            }
        }

        parcelRepository.compressImage(CompressImageParams(uri))
        searchParcel(image = uri)
    } catch (ignored: Throwable) {
        while (true) {
            val state = uiState.value
            val newState = state.copy(
                status = ScanScreenState.ErrorGeneric
            )

            if (uiState.compareAndSet(state, newState)) {
                break
            }
        }
    }
}
