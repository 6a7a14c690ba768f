/*
 * Reads deeplink arguments from SavedStateHandle and offers suspend helpers that fetch the
 * transaction by access token, the locker by recipient and a stored location, plus a recipient
 * access check. Each helper catches its failures and returns null or false instead of throwing,
 * which leaves the reaction to the caller. Results reach the UI as one-shot events on
 * eventChannel, collected through effect: shipping-info events chosen by transaction type, and
 * deeplink error events. state is a fixed NoAction flow that nothing here updates.
 */
package com.gardato.pro.presentation.features.delivery.deeplink.transaction

import kotlinx.coroutines.CoroutineDispatcher
import analytics.UserProperty
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import common.toCarrierUiModel
import app.transaction.IncidentUseCase as DeliveryBusinessLogic
import model.StoredLocation
import app.transaction.LocationParams
import app.transaction.LocationCacheUseCase as TransactionBusinessLogic
import app.deeplink.DeeplinkError
import events.DeeplinkErrorEvent
import events.DeliveryInfoEvent
import events.EventHandler
import events.RetrievalInfoEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.deeplink.ReuseLocationUiModel
import logging.Logger
import model.AccessTokenParams
import app.model.CarrierDomainModel
import app.model.DoorsLocationDomainModel
import com.google.i18n.phonenumbers.PhoneNumberUtil

internal class EntryPointTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    private val deliveryApi: DeliveryBusinessLogic,
    private val carrierApi: DeliveryBusinessLogic,
    private val validationApi: DeliveryBusinessLogic,
    private val transactionApi: TransactionBusinessLogic,
    internal val analyticsTracker: CoroutineDispatcher
) : BaseViewModel() {
    val state = MutableStateFlow(EventHandler.NoAction).asStateFlow()

    internal val eventChannel = Channel<EventHandler>(Channel.BUFFERED)
    val effect = eventChannel.receiveAsFlow()

    companion object {
        // Key under which Navigation stores the Intent that opened this destination from a deep
        // link.
        private const val DEEPLINK_INTENT_KEY =
            "android-support-nav:controller:deepLinkIntent"
    }

    /**
     * Every deeplink argument is nullable, so a missing key gives null instead of throwing.
     */
    internal val deepLinkIntent: Intent? = savedStateHandle[DEEPLINK_INTENT_KEY]
    internal val accessToken: String? = savedStateHandle["access_token"]
    internal val tracking: String? = savedStateHandle["tracking"]
    internal val recipientPhone: String? = savedStateHandle["recipient_phone"]
    internal val locationId: String? = savedStateHandle["location_id"]
    internal val dimensions: String? = savedStateHandle["dimensions"]
    internal val gardatoId: String? = savedStateHandle["gardato_id"]
    internal val recipientHash: String? = savedStateHandle["recipient_hash"]
    internal val callbackUrl: String? = savedStateHandle["callback_url"]
    internal val phoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * A null access token is sent as an empty string, and any exception from the call gives null.
     */
    internal suspend fun fetchTransaction(): CarrierDomainModel? = runCatching {
        deliveryApi.getDeliveryByAccessToken(
            AccessTokenParams(accessToken ?: "")
        )
    }.getOrNull()

    internal suspend fun fetchCarrier(): DoorsLocationDomainModel? = runCatching {
        // Both requireNotNull calls throw inside runCatching, so a missing token or recipient
        // gives null; recipient_phone is preferred, and recipient_hash is used only when the phone
        // is absent.
        requireNotNull(accessToken)
        val recipient = requireNotNull(recipientPhone ?: recipientHash)
        carrierApi.getLockerByMobilePhone(
            accessToken = accessToken,
            recipientPhone = recipient
        )
    }.getOrNull()

    /**
     * The result is cast to StoredLocation?; a null result gives null, while a failed cast or call
     * is logged and also gives null.
     */
    internal suspend fun fetchLocationInfo(): ReuseLocationUiModel? = runCatching {
        (transactionApi.execute() as StoredLocation?)
            ?.let {
                ReuseLocationUiModel(
                    timestamp = it.timestamp,
                    locationId = it.locationId,
                    locationCode = it.locationCode,
                    address = it.address
                )
            }
    }.getOrElse {
        Logger.log(it)
        return null
    }

    /**
     * False when there are no doors, the transaction has no id, or validation throws. Otherwise it
     * returns isAccessAllowed's answer.
     */
    internal suspend fun checkRecipient(
        transaction: CarrierDomainModel?,
        carrier: DoorsLocationDomainModel?
    ): Boolean = runCatching {
        // The locker must offer at least one door
        require(!carrier?.doors.isNullOrEmpty())
        val companyId = requireNotNull(transaction?.id)
        // carrier!! cannot fail here, because the require above already rejects a null carrier
        // through its null doors.
        validationApi.isAccessAllowed(
            LocationParams(
                locationCode = carrier!!.locationCode,
                companyId = companyId
            )
        )
    }.getOrElse {
        // Every failure is logged before returning false; for example, an empty door list logs the
        // IllegalArgumentException from require.
        Logger.log(it)
        return false
    }

    internal fun emitShippingInfo(transaction: TransactionInfo, carrier: CarrierDomainModel?) {
        // trySend does not suspend and its result is ignored, so an event is lost only if the
        // buffer is full or the channel is closed; both event types carry the same
        // ShippingInfoUiModel.
        eventChannel.trySend(
            when (transaction) {
                is TransactionInfo.Delivery -> DeliveryInfoEvent(
                    uiModel = ShippingInfoUiModel(
                        info = transaction,
                        carrierInfo = carrier?.toCarrierUiModel()
                    )
                )

                is TransactionInfo.Retrieval -> RetrievalInfoEvent(
                    uiModel = ShippingInfoUiModel(
                        info = transaction,
                        carrierInfo = carrier?.toCarrierUiModel()
                    )
                )
            }
        )
    }

    /**
     * Keeps at most the first 99 characters, and null becomes the empty string; for example, a
     * 120-character value keeps its first 99.
     */
    internal fun String?.truncateTo99(): String = this?.take(99).orEmpty()

    internal fun emitState(error: DeeplinkError) {
        eventChannel.trySend(DeeplinkErrorEvent(error))
    }

    internal fun trackDeeplink(carrier: CarrierDomainModel?) {
        // The user type is set on every call, while the carrier id, as a string, and the carrier
        // name are set only when a carrier is given.
        analytics.setUserProperty(UserProperty.USER_TYPE, "deeplink")
        if (carrier != null) {
            analytics.setUserProperty(UserProperty.CARRIER_ID, carrier.id.toString())
            analytics.setUserProperty(UserProperty.CARRIER_NAME, carrier.name)
        }
    }
}
