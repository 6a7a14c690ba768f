/*
 * Routes delivery cancellations and incident photo uploads to one of two back ends, the delivery
 * gateway or the shipping API. The back end is picked by the cancel event's runtime type, or by
 * the upload's shipping flag.
 */
package app.delivery2

import app.gardato.common.DeliveryGateway
import app.gardato.retrieval.Delivery
import app.gardato.retrieval.ShippingInfo
import app.gardato.retrieval.RetrievalWithAccess
import app.courier.api.ShippingApi as TaggedHolder
import com.gardato.pro.data.features.deliveries.models.RequestCancelApiModel
import network.toMultipartBody
import upload.buildMultipartPart
import app.util6.CommonHelpers

class DeliveryRequestHandler(private val localStore: TaggedHolder, private val api: DeliveryGateway) :
  CommonHelpers() {

  suspend fun handleRequest(params: CancelParams) {
    // Delivery goes to the gateway. ShippingInfo cancels by tracking id and RetrievalWithAccess
    // cancels a collection, and both pass whether the box was opened. An event of any other type
    // makes no call.
    when (val request = params.requestCancel) {
      is Delivery -> api.submitRequest(request)
      is ShippingInfo -> localStore.cancelDeliveryByTracking(request.accessToken, request.trackingId, RequestCancelApiModel(request.hasBoxBeenOpened), request.gardatoId)
      is RetrievalWithAccess -> localStore.cancelCollection(request.accessToken, request.gardatoId, RequestCancelApiModel(request.hasBoxBeenOpened))
    }
  }

  suspend fun sendTransfer(params: ShippingUploadParams) {
    // Destructuring is by position, so the component order of ShippingUploadParams must match
    // these names.
    val (shipping, transactionId, image, accessToken, reason) = params
    if (!shipping) {
      api.uploadFile(transactionId, image, reason)
    } else {
      // The shipping route needs an access token, and checkNotNull throws IllegalStateException
      // when it is null. The image and reason are converted to multipart parts.
      localStore.reportBoxIncidentV1(checkNotNull(accessToken), transactionId, buildMultipartPart("image", image), reason.toMultipartBody())
    }
  }
}
