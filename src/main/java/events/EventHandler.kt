package events

import app.deeplink.DeeplinkError
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel

/** What the partner deep-link entry hands its screen: nothing yet, or where the link leads. */
interface EventHandler {
    object NoAction : EventHandler
}

/** A delivery that goes on through the location scanner. */
data class DeliveryInfoEvent(val uiModel: ShippingInfoUiModel) : EventHandler

/** A retrieval that goes on through the location scanner. */
data class RetrievalInfoEvent(val uiModel: ShippingInfoUiModel) : EventHandler

/** The link can't start a transaction; [error] goes back to the partner. */
data class DeeplinkErrorEvent(val error: DeeplinkError) : EventHandler
