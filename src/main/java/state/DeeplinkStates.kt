package state

import app.deeplink.ReuseLocationUiModel
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import events.EventHandler

/** A delivery that may go to the location kept from the last opening. */
data class DeliveryReadyState(val shippingInfo: ShippingInfoUiModel, val locationInfo: ReuseLocationUiModel) : EventHandler

/** A delivery whose recipient's building door may be opened. */
data class ShippingInfoState(val shippingInfo: ShippingInfoUiModel) : EventHandler

/** Several parcels to collect at one location. */
data class MultiRetrievalState(val carrier: CarrierUiModel?, val retrieval: MultiRetrievalUiModel) : EventHandler
