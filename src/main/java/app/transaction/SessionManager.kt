package app.transaction

import app.courier.api.ShippingApi
import app.gardato.common.DeliveryGateway
import app.gardato.retrieval.BleInfoDomainModel
import app.gardato.retrieval.BoxInfoDomainModel
import app.gardato.retrieval.BoxSize
import app.gardato.retrieval.DeliveryTrackingInfo
import app.gardato.retrieval.Result2
import app.gardato.retrieval.Retrieval
import app.gardato.retrieval.SuccessResult
import app.model.PhoneHashModel
import app.model.PhoneModel
import app.model.RequestDeliveryDomainModel
import app.model.RequestLocationInfoByCodeDomainModel
import app.model.RequestMeDomainModel
import app.model.RequestPendingCollectionDomainModel
import app.model.RequestRetrievalDomainModel
import com.gardato.pro.data.features.shipping.models.TransactionInfoApiModel
import com.gardato.pro.presentation.features.delivery.models.CollectionPageUiModel
import com.gardato.pro.presentation.features.delivery.models.CollectionUiModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The partner calls of a deep link's transaction (app/di's session manager): each goes to the
 * shipping API with the deep link's access token.
 */
class SessionManager(val primary: ShippingApi, val remoteConfig: FirebaseRemoteConfig) {

    /** Creates the partner's delivery; a failed call is a Failure with the backend's reason. */
    suspend fun fetchLockerInfo(request: RequestDeliveryDomainModel): Result2 = try {
        val size = request.packageSize
        val created = primary.createDelivery("Bearer " + request.accessToken, request.trackingId,
            (request.recipient as? PhoneModel)?.phone.orEmpty(), (request.recipient as? PhoneHashModel)?.hash.orEmpty(),
            request.labelCode.orEmpty(), request.locationId, request.locationBelongsToUser,
            size?.height, size?.width, size?.length, request.timestamp)
        SuccessResult(DeliveryTrackingInfo(request.trackingId, created.gardatoId.orEmpty(), created.deliveryId, boxInfo(created)))
    } catch (error: Throwable) {
        DeliveryGateway.failureOf(error)
    }

    /** Confirms the collection of a parcel at the box with this label code. */
    suspend fun requestRetrieval(request: RequestRetrievalDomainModel): Result2 = try {
        val box = primary.confirmCollection("Bearer " + request.accessToken, request.gardatoId, request.labelCode, request.timestamp)
        SuccessResult(Retrieval(box.gardatoId ?: request.gardatoId, boxInfo(box)))
    } catch (error: Throwable) {
        DeliveryGateway.failureOf(error)
    }

    /** The parcels waiting to be collected at the location (one page of 30). */
    suspend fun getPendingCollections(request: RequestPendingCollectionDomainModel): CollectionPageUiModel =
        primary.getCollections("Bearer " + request.accessToken, request.locationId, request.limit, request.offset).let { page ->
            CollectionPageUiModel(page.count, page.collections.orEmpty().map {
                CollectionUiModel(it.id, it.recipientName, it.box.boxNumber.toString(), it.box.lock.id)
            })
        }

    /** The location of the lock with this code. */
    suspend fun fetchLocations(request: RequestLocationInfoByCodeDomainModel) =
        primary.getLockLocation("Bearer " + request.accessToken, request.lockCode)

    /** The carrier that the access token belongs to. */
    suspend fun fetchTrackingInfo(request: RequestMeDomainModel) = primary.getCarrier("Bearer " + request.accessToken)

    /** A keypad opening code for the delivery's box. */
    suspend fun fetchKeypadOpening(accessToken: String, deliveryId: String?): String =
        primary.getKeypadOpening("Bearer $accessToken", requireNotNull(deliveryId)).openingCode

    private fun boxInfo(box: TransactionInfoApiModel) = BoxInfoDomainModel(box.boxNumber, BoxSize.UNKNOWN, box.openCode,
        BleInfoDomainModel(box.bleInfo?.isBle ?: false, box.bleInfo?.macAddress), box.lockId.orEmpty())
}
