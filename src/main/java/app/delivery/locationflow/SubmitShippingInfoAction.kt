/*
 * Finishes a delivery step after a location check. If locationRepository returns true, it builds a
 * navigation target to the addressee search, picked by the destination's scan type, and posts it
 * to the view model's events. Otherwise, it packs the transaction and shipping data into failure
 * arguments and opens the unsuccessful-transaction screen. Both paths take carrier and
 * multi-collection data from the view model's shippingInfo, which may be null.
 */
package app.delivery.locationflow

import scanning.Analytics
import app.delivery.ui2.DeliveryUiUtils
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import app.delivery.locationflow.ActionLocationIdentificationControlLetterToSearchAddresseeFragment as ToSearchAddresseeDirections

internal class SubmitShippingInfoAction(
    private val model: LocationIdentificationViewModel,
    private val transactionInfo: TransactionInfo,
    private val reference: String,
    private val destination: Analytics,
    private val mode: FailureReason,
) {
    suspend fun execute() {
        // The cast throws if the repository returns null or a non-Boolean.
        val fromLocation = model.locationRepository.execute() as Boolean

        if (fromLocation) {
            val events = model.eventsSource
            val shipping = model.shippingInfo

            // With no else branch, this when compiles only if QR_CODE and CONTROL_CODE cover every
            // Analytics value.
            val direction = when (destination) {
                Analytics.QR_CODE -> {
                    // A null shippingInfo passes null carrier and multi-collection on to the
                    // direction.
                    val carrier = shipping?.carrierInfo
                    val multi = shipping?.multiCollection

                    QrScannerToSearchAddresseeAction(
                        transactionInfo = transactionInfo,
                        multiCollection = multi,
                        carrier = carrier,
                        labelCode = reference,
                    )
                }

                Analytics.CONTROL_CODE -> {
                    val carrier = shipping?.carrierInfo
                    val multi = shipping?.multiCollection

                    ToSearchAddresseeDirections(
                        transactionInfo = transactionInfo,
                        multiCollection = multi,
                        carrier = carrier,
                        labelCode = reference,
                    )
                }
            }

            // postValue can be called off the main thread, and observers get the value later on
            // the main thread.
            events.postValue(direction)
        } else {
            val reason = DeliveryResolution.UNDERSTOOD
            val shipping = model.shippingInfo

            val data = ShippingInfoUiModel(
                info = transactionInfo,
                carrierInfo = shipping?.carrierInfo,
                multiCollection = shipping?.multiCollection,
            )

            // mode chooses the failure reason carried in the navigation arguments.
            val args = DeliveryUiUtils.createUnsuccessNavArgs(mode, data)
            model.navigateToUnsuccessfulTransaction(destination, args)
        }
    }
}
