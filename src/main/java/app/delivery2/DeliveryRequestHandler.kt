package app.delivery2

import app.gardato.common.DeliveryGateway
import app.gardato.retrieval.Delivery
import app.gardato.retrieval.ShippingInfo
import app.gardato.retrieval.RetrievalWithAccess
import app.holder.TaggedHolder
import app.util6.CommonHelpers

internal class DeliveryRequestHandler(private val localStore: TaggedHolder, private val api: DeliveryGateway) :
  CommonHelpers() {

  suspend fun handleRequest(params: CancelParams) {
    // Only these three event types are handled; any other requestCancel does nothing.
    when (val request = params.requestCancel) {
      is Delivery -> api.submitRequest(request)
      is ShippingInfo -> localStore.submitMessage(request)
      is RetrievalWithAccess -> localStore.submitScan(request)
    }
  }

  suspend fun sendTransfer(params: ShippingUploadParams) {
    val (shipping, transactionId, image, accessToken, reason) = params
    if (!shipping) {
      api.uploadFile(transactionId, image, reason)
    } else {
      // The local path requires accessToken; a null token throws IllegalStateException before
      // anything is sent.
      localStore.authenticate(checkNotNull(accessToken), transactionId, image, reason)
    }
  }
}
