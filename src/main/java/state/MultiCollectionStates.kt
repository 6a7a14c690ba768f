package state

import com.gardato.pro.presentation.features.delivery.models.CollectionPageUiModel
import helpers.AppHelpers

/** The multi-collection screen: the location, the parcel to deliver after, its step and the parcels to collect. */
data class ContentState(
    val address: String = "",
    val trackingId: String? = null,
    val phone: String? = null,
    val helpers: AppHelpers? = null,
    val data: CollectionPageUiModel? = null,
)

/** The multi-collection's delivery request: started, whether a retry may follow, and when it began. */
data class RequestState(val wasRequestSuccessful: Boolean, val loopAsync: Boolean, val requestDuration: Long)

/** Waiting for the parcels. */
object IdleState : AppHelpers

/** A failed delivery request, while it is tried again or not. */
data class ErrorState(val isStarting: Boolean) : AppHelpers

/** The multi-collection screen's one-off events. */
interface HomeErrorHandler

/** The delivery request failed. */
object IdleAction : HomeErrorHandler

/** The parcels could not be loaded. */
object ResetAction : HomeErrorHandler
