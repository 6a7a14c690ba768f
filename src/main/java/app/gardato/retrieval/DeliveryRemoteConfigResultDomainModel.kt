package app.gardato.retrieval

import flow.BaseFlowMarker
import flow.BaseFlowStep

/**
 * Groups two flow settings with a flag that turns damaged-box reports on or off.
 */
internal data class DeliveryRemoteConfigResultDomainModel(
    val confirmBigCode: BaseFlowStep,
    val cancellable: BaseFlowMarker,
    val reportBoxDamagedEnabled: Boolean,
)
