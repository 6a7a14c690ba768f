package app.ui.state

import app.perimeter.PerimeterDomainModel
import state.AvailabilityAction

/** An address picked in the autocomplete; it is stored as prompted. */
data class AddressSelected(val data: String) : AvailabilityAction

/** A prompted address shown in the list. */
data class ListItemImpression(val data: String) : AvailabilityAction

/** A prompted address picked from the list; it is not stored again. */
data class ListItemSelected(val data: String) : AvailabilityAction

/** A prompted address, with the location found there when there was one. */
data class LocationUiModel(val id: String?, val address: String)

enum class LocationStatus { Available, Unavailable, NotFound }

/** Free share of each box size (rows) at each time (columns). */
data class LocationOccupationUiModel(
    val sizes: List<String>,
    val times: List<String>,
    val availability: Map<Pair<String, String>, Float>
)

data class LocationDetailUiModel(val address: String, val status: LocationStatus, val sizeChart: LocationOccupationUiModel)

data class AvailabilityUiState(
    val perimeter: PerimeterDomainModel? = null,
    val locations: List<LocationUiModel> = emptyList(),
    val selectedAddress: String? = null,
    val detail: LocationDetailUiModel? = null,
    val showDetail: Boolean = false,
    val isLoading: Boolean = false
)
