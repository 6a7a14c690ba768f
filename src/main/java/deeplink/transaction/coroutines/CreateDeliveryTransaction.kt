/*
 * Builds a delivery from the deeplink values held by the view model, records analytics and hands
 * the result on to the screen. It fetches the transaction and the carrier, then tracks
 * NEW_DELIVERY and ACCESS_USAGE_START_VALIDATION, adding ids to the shared analytics params map
 * before each event. If fetchLocationInfo returns a value, a DeliveryReadyState is sent and the
 * method ends. Otherwise checkRecipient chooses between emitShippingInfo and a ShippingInfoState.
 */
package deeplink.transaction.coroutines

import android.text.TextUtils
import analytics.EventKey
import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import com.gardato.pro.presentation.features.delivery.models.PackageSizeUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.models.TransactionRecipientUiModel
import common.toCarrierUiModel
import state.DeliveryReadyState
import state.ShippingInfoState
import params.AnalyticsParams
import java.util.UUID

internal class CreateDeliveryTransaction(
    private val viewModel: EntryPointTransactionViewModel,
    private val recipient: TransactionRecipientUiModel,
) {
    suspend operator fun invoke() {
        val carrier = viewModel.fetchTransaction()
        val doorsLocation = viewModel.fetchCarrier()

        val delivery = TransactionInfo.Delivery(
            accessToken = viewModel.accessToken.orEmpty(),
            trackingId = viewModel.tracking.orEmpty(),
            recipient = recipient,
            locationId = viewModel.locationId,
            packageSize = viewModel.dimensions?.let { input ->
                input.split("x").mapNotNull {
                    // Only pieces made entirely of digits are kept, and empty pieces are dropped.
                    // For example, "10x20x30" gives [10, 20, 30]. "10xx20x30" also gives [10, 20,
                    // 30], because the empty piece is skipped. "10x-5x30" keeps only [10, 30].
                    it.takeIf { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }?.toInt()
                }.takeIf {
                    // Fewer or more than three numbers, such as "10x20" or "1x2x3x4", leave
                    // packageSize null.
                    it.size == 3
                }?.let {
                    PackageSizeUiModel(
                        length = it[0],
                        width = it[1],
                        height = it[2],
                    )
                }
            },
            callbackUrl = viewModel.callbackUrl,
        )
        viewModel.trackDeeplink(carrier)
        // A new random DELIVERY_ID is set on each call, before NEW_DELIVERY is tracked.
        viewModel.analytics.params.values.putAll(
            arrayOf(Pair(EventKey.DELIVERY_ID, UUID.randomUUID().toString()))
        )
        viewModel.analytics.trackEvent(UiEvent.NEW_DELIVERY, AnalyticsParams.DEFAULT)
        // When doorsLocation is null, the id becomes the text "null", while LOCATION_CODE below
        // falls back to an empty string.
        viewModel.analytics.params.values.putAll(
            arrayOf(Pair(EventKey.LOCATION_ID, doorsLocation?.id.toString()))
        )
        viewModel.analytics.params.values.putAll(
            arrayOf(Pair(EventKey.LOCATION_CODE, doorsLocation?.locationCode ?: ""))
        )
        viewModel.analytics.trackEvent(UiEvent.ACCESS_USAGE_START_VALIDATION, AnalyticsParams.DEFAULT)

        // A non-null location info takes precedence. The delivery is copied with that location's
        // id, and checkRecipient and the denied or validated events are skipped.
        viewModel.fetchLocationInfo()?.let { locationInfo ->
            viewModel.eventChannel.trySend(
                DeliveryReadyState(
                    shippingInfo = ShippingInfoUiModel(
                        info = TransactionInfo.Delivery.withLocationId(delivery, locationInfo.locationId),
                        carrierInfo = carrier?.toCarrierUiModel(),
                    ),
                    locationInfo = locationInfo,
                )
            )
            return
        }

        val accessAllowed = viewModel.checkRecipient(carrier, doorsLocation)

        if (!accessAllowed) {
            viewModel.analytics.trackEvent(UiEvent.ACCESS_USAGE_DENIED, AnalyticsParams.DEFAULT)
            viewModel.emitShippingInfo(delivery, carrier)
        } else {
            viewModel.analytics.params.values.putAll(
                arrayOf(Pair(EventKey.DOOR_ID, doorsLocation?.id.toString()))
            )
            viewModel.analytics.trackEvent(UiEvent.ACCESS_USAGE_VALIDATED, AnalyticsParams.DEFAULT)
            // trySend does not suspend, and its result is not checked.
            viewModel.eventChannel.trySend(
                ShippingInfoState(
                    shippingInfo = ShippingInfoUiModel(
                        info = delivery,
                        carrierInfo = carrier?.toCarrierUiModel(),
                    ),
                )
            )
        }
    }
}
