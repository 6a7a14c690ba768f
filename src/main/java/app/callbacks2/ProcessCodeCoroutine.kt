package app.callbacks2

import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel
import yg.g_2

suspend fun ParcelIdentificationViewModel.processCodeCoroutine(code: String) {
    // Any exception from the lookup, not only a miss, sends the code on to searchParcel.
    val deliveryNumberResult = kotlin.runCatching {
        /** Change the state to loading */
        while (true) {
            // The loop repeats until k returns true. Only status is replaced in the copy.
            val state = _uiState.value
            val newState = state.copy(status = ScanScreenState.Loading)
            if (_uiState.k(state, newState)) {
                break
            }
        }

        scanner.repository.getValidateDeliveryNumber(code)
    }

    // A code that resolves here is a location, not a parcel.
    if (deliveryNumberResult.isSuccess) {
        getAnalytics().trackEvent(UiEvent.PACKAGE_CODE_IS_LOCATION, g_2.z)

        while (true) {
            val state = _uiState.value
            val newState = state.copy(status = ScanScreenState.ScanError)
            if (_uiState.k(state, newState)) {
                break
            }
        }
    } else {
        searchParcel(parcelCode = code)
    }
}
