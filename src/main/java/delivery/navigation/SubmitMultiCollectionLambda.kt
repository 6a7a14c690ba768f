/*
 * Decides where the multi-collection flow goes after submission: it runs the retrieval repository
 * check and posts one navigation action to the view model's events source. A true result leads to
 * the addressee search, carrying the transaction, multi-retrieval, carrier and location arguments
 * plus the label code; false leads to the unsuccess screen, built from the failure reason and
 * shipping info.
 */
package delivery.navigation

import app.delivery.ui2.DeliveryUiUtils
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason

internal class SubmitMultiCollectionLambda(
    private val vm: MultiCollectionViewModel,
    private val transactionInfo: TransactionInfo,
    private val labelCode: String,
    private val listener: FailureReason
) {
    suspend operator fun invoke() {
        // The result is cast to Boolean, so any other type throws ClassCastException and nothing
        // is posted.
        val hasRetrievals = vm.retrievalRepository.execute() as Boolean
        if (hasRetrievals) {
            vm.eventsSource.postValue(
                ToSearchAddresseeAction(
                    transactionInfo = transactionInfo,
                    multiCollection = vm.multiRetrievalArgs,
                    carrier = vm.carrierArgs,
                    location = vm.multiRetrievalArgs.location,
                    labelCode = labelCode
                )
            )
        } else {
            // Shipping info bundles the same carrier and multi-retrieval arguments that the
            // success path passes as separate fields.
            val shippingInfo = ShippingInfoUiModel(
                info = transactionInfo,
                carrierInfo = vm.carrierArgs,
                multiCollection = vm.multiRetrievalArgs
            )
            // listener gives the failure reason, and the action is always UNDERSTOOD on this path.
            val unsuccessArgs = DeliveryUiUtils.createUnsuccessNavArgs(
                reason = listener,
                shippingInfo = shippingInfo
            ).copy(action = DeliveryResolution.UNDERSTOOD)
            vm.eventsSource.postValue(ToUnSuccessTransactionAction(unsuccessArgs))
        }
    }
}
