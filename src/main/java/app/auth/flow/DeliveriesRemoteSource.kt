/*
 * Wraps the courier API's delivery and location calls, turning its response models into domain
 * models and its failed responses into exceptions. Each method makes one suspend call on the
 * injected apiService and maps what comes back. The class keeps no state between calls, so they
 * can run in any order. Cancelling and incident reporting check isSuccessful and throw the mapped
 * network exception; the other methods just read fields from the response.
 */
@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.auth.flow

import app.gardato.retrieval.AddressDomainModel as AddressInfo
import app.gardato.retrieval.BleInfoDomainModel as BleInfo
import app.gardato.retrieval.BoxInfoDomainModel as BoxInfo
import app.gardato.retrieval.BoxSize
import app.gardato.retrieval.Delivery as CancelDeliveryRequest
import app.gardato.retrieval.DeliveryInfoDomainModel as DeliveryInfo
import app.gardato.retrieval.DeliveryBoxTransaction as DeliveryInfo2
import app.gardato.retrieval.DeliveryAttempt as DeliveryReport
import app.gardato.retrieval.UnlockChannel as OpeningMethod
import app.gardato.retrieval.RetryDomainModel as RetryRequest
import app.gardato.retrieval.DeliveryDomainModel as TransactionRequest
import app.courier.api.CourierApi
import com.gardato.pro.data.features.deliveries.models.NewsDataModel
import com.gardato.pro.data.features.deliveries.models.RequestCancelApiModel
import app.ui.ComposeUtils.toNetworkException
import location.LocationUserInfoDataModel
import location.LocationUsersDataModel
import mappers.toDomainLocation
import network.toMultipartBody
import upload.buildMultipartPart
import java.net.URI
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import javax.inject.Inject

/**
 * Data source for delivery and location operations.
 */
class DeliveriesRemoteSource @Inject constructor(
    private val apiService: CourierApi
) {
    /**
     * Builds one DeliveryInfo per delivery in the requested page and returns an empty list when
     * the response's deliveries field is null.
     */
    suspend fun getDeliveries(page: Int, pageCount: Int): List<DeliveryInfo> {
        // The server date is read as UTC and shifted to the device zone before the offset is
        // dropped, so 10:00 becomes 12:00 on a UTC+2 device. A null isCancelable becomes false.
        // Only the exact string "ble" selects BLE; any other value, including null or "BLE", falls
        // back to KEYPAD.
        return apiService.getDeliveries(page, pageCount)
            .deliveries
            ?.map { delivery ->
                DeliveryInfo(
                    id = delivery.id,
                    recipientName = delivery.recipientName,
                    trackingCodes = delivery.trackingCodes,
                    address = AddressInfo(
                        city = delivery.address.city,
                        postalCode = delivery.address.postalCode,
                        line1 = delivery.address.line1
                    ),
                    date = OffsetDateTime.of(delivery.date, ZoneOffset.UTC)
                        .atZoneSameInstant(ZoneId.systemDefault())
                        .toLocalDateTime(),
                    isCancelable = delivery.isCancelable ?: false,
                    openingMode = when (delivery.openingMode) {
                        "ble" -> OpeningMethod.BLE
                        else -> OpeningMethod.KEYPAD
                    }
                )
            }
            ?: emptyList()
    }

    /**
     * The request's hasBoxBeenOpened flag is sent to the server as codeUsed.
     */
    suspend fun cancelDelivery(request: CancelDeliveryRequest) {
        val response = apiService.cancelDelivery(
            transactionId = request.transactionId,
            requestCancel = RequestCancelApiModel(codeUsed = request.hasBoxBeenOpened)
        )
        // The method returns nothing on success, so a thrown exception is the only failure signal
        // callers get.
        if (!response.isSuccessful) {
            throw response.toNetworkException()
        }
    }

    /**
     * Returns the response's openingCode as is; unlike cancelDelivery, this method does no success
     * check.
     */
    suspend fun getKeypadOpening(deliveryId: String): String {
        val response = apiService.getKeypadOpening(deliveryId)
        return response.openingCode
    }

    suspend fun createTransaction(request: TransactionRequest): DeliveryInfo2 {
        // Each field goes out as a multipart part. A tracking code that is null or blank is sent
        // as null. The image part, named "tracking_img", is built only when a URI is given.
        // Numbers and booleans are sent as their toString text, so true becomes "true". The
        // timestamp is passed through unchanged.
        val response = apiService.createDelivery(
            locationId = request.locationId.toString().toMultipartBody(),
            trackingCode = request.trackingCode?.takeUnless { it.isBlank() }?.toMultipartBody(),
            trackingImage = request.trackingImageUri?.let { buildMultipartPart("tracking_img", it) },
            recipientName = request.recipientName.toMultipartBody(),
            recipientPhone = request.recipientPhone.toMultipartBody(),
            boxSize = request.boxSize.toString().toMultipartBody(),
            locationBelongsToUser = request.locationBelongsToUser.toString().toMultipartBody(),
            timestamp = request.timestamp,
        )

        // transactionId comes from the response's relationships, and boxInfo stays null when the
        // response has none. The size is matched by enum name, so BoxSize.valueOf throws
        // IllegalArgumentException if the server's size has no BoxSize constant of the same name.
        // A null lockId becomes an empty string.
        return DeliveryInfo2(
            transactionId = response.relationships.transactionId.toString(),
            boxInfo = response.boxInfo?.let { boxInfo ->
                BoxInfo(
                    number = boxInfo.number,
                    size = BoxSize.valueOf(boxInfo.size.name),
                    openCode = boxInfo.openCode,
                    bleInfo = BleInfo(
                        isBle = boxInfo.bleInfo.isBle,
                        macAddress = boxInfo.bleInfo.macAddress
                    ),
                    lockId = boxInfo.lockId.orEmpty()
                )
            }
        )
    }

    suspend fun retryDelivery(request: DeliveryReport): RetryRequest {
        // The reason sent is the name of the enum constant returned by recoveryAction().
        val response = apiService.retryDelivery(
            transactionId = request.transactionId,
            reason = request.recoveryAction().name,
            hasBoxBeenOpened = request.isBoxOpened(),
            attempts = request.attempts,
        )

        // Box fields are mapped the same way as in createTransaction, including the valueOf match
        // on the size name and the empty-string fallback for lockId.
        return RetryRequest(
            boxNumber = response.boxNumber,
            boxSize = BoxSize.valueOf(response.boxSize.name),
            openCode = response.openCode,
            bleInfo = BleInfo(
                isBle = response.bleInfo.isBle,
                macAddress = response.bleInfo.macAddress
            ),
            lockId = response.lockId.orEmpty()
        )
    }

    suspend fun uploadDeliveryImage(deliveryId: String, imageUri: URI, _reason: String?) {
        // The photo goes under the part name "image", and the reason part is left out when the
        // reason is null.
        val response = apiService.reportBoxIncident(
            transactionId = deliveryId,
            image = buildMultipartPart("image", imageUri),
            reason = _reason?.toMultipartBody()
        )
        if (!response.isSuccessful) {
            throw response.toNetworkException()
        }
    }

    suspend fun getLocationByCode(postalCode: String) =
        apiService.getLocationByAddress(postalCode).toDomainLocation()

    suspend fun getLocationByToken(token: String) =
        apiService.getLocationByLabelCode(token).toDomainLocation()

    suspend fun getLocation(locationId: Int) =
        apiService.getLocationById(locationId).toDomainLocation()

    suspend fun getLocationUsers(
        locationId: Int,
        pincode: String,
        page: Int,
        pageCount: Int
    ): LocationUsersDataModel {
        // Arguments are positional: page is the offset and pageCount the limit, as in getDeliveries.
        val response = apiService.getLocationUsers(
            locationId.toString(),
            pincode,
            page,
            pageCount
        )
        // The date is the device clock's local time when the mapping runs, not a value from the
        // server. next, previous and count are passed through unchanged.
        return LocationUsersDataModel(
            next = response.next,
            previous = response.previous,
            count = response.count,
            results = response.results.map { result ->
                LocationUserInfoDataModel(
                    name = result.name,
                    phone = result.phone,
                    isActive = result.isActive
                )
            },
            date = LocalDateTime.now()
        )
    }

    /**
     * Both lastUpdate and items are placed into NewsDataModel exactly as the API returns them.
     */
    suspend fun getNews(): NewsDataModel {
        val response = apiService.getNews()
        return NewsDataModel(
            lastUpdate = response.lastUpdate,
            items = response.items
        )
    }

}
