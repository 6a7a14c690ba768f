package state

import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel

/** The recipient search of a deep link's delivery: busy, failed, the partner and the location's address. */
data class LoadingItemContent(
    val isLoading: Boolean,
    val isError: Boolean,
    val carrier: CarrierUiModel?,
    val location: String?,
    val showAddressRevealed: Boolean,
)
