package app.callbacks2

import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel

suspend fun ParcelIdentificationViewModel.processCodeCoroutine(code: String) {
    // Any exception from the lookup, not only a miss, sends the code on to searchParcel.
    val deliveryNumberResult = kotlin.runCatching {
        /** Change the state to loading */
        while (true) {
            // The loop repeats until compareAndSet succeeds. Only status is replaced in the copy.
            val state = uiState.value
            val newState = state.copy(status = ScanScreenState.Loading)
            if (uiState.compareAndSet(state, newState)) {
                break
            }
        }

        scanner.fetchUsersByName(code)
    }

    // A code that resolves here is a location, not a parcel.
    if (deliveryNumberResult.isSuccess) {
        analytics.trackEvent(UiEvent.PACKAGE_CODE_IS_LOCATION, emptyMap())

        while (true) {
            val state = uiState.value
            val newState = state.copy(status = ScanScreenState.ScanError)
            if (uiState.compareAndSet(state, newState)) {
                break
            }
        }
    } else {
        searchParcel(code = code)
    }
}
