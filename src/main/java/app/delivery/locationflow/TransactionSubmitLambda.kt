/*
 * Submits a transaction by building and collecting one flow, chosen by the type of the shipping
 * info. A Delivery builds its flow from FetchLocationByCodeLambda and hands the values to
 * DeliveryLocationCollector. A Retrieval builds its flow from RequestRetrievalLambda and hands
 * them to RetrievalLocationCollector. In each branch the flow passes through Gh's functions with
 * matching start-loading, stop-loading and fallback lambdas before collect. Info of any other type
 * leaves the view model untouched.
 */
package app.delivery.locationflow

import app.analytics.Analytics
import app.coroutines.FlowBuilders
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import kotlinx.coroutines.CoroutineScope

class TransactionSubmitLambda(
    private val shippingInfo: ShippingInfoUiModel,
    private val viewModel: LocationIdentificationViewModel,
    private val locationCode: String?,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val info = shippingInfo.info

        if (info is TransactionInfo.Delivery) {
            // Look up the location for the delivery, with loading shown around it and a resubmit on failure.
            val code = locationCode
            // This branch keeps locationCode nullable and passes it unchanged to the fetch lambda,
            // the fallback and the collector.
            val locationFlow = Gh.s_2.q(FlowBuilders.fromSuspend(FetchLocationByCodeLambda(viewModel, info, code)), 2L)
            val started = Gh.x_2(DeliveryStartLoadingLambda(viewModel), locationFlow)
            val completed = Gh.v_2(started, DeliveryStopLoadingLambda(viewModel))
            Gh.x_2(completed, DeliveryFallbackLambda(viewModel, code, analytics, info))
                .collect(DeliveryLocationCollector(viewModel, info, code, analytics))
        } else if (info is TransactionInfo.Retrieval) {
            // A null code becomes an empty string here. The delivery branch passes null through
            // instead, and FetchLocationByCodeLambda rejects it.
            val code = locationCode ?: ""
            // RequestRetrievalLambda needs a non-null String, so every retrieval lambda and the
            // collector receive the converted code.
            val retrievalFlow = FlowBuilders.fromSuspend(RequestRetrievalLambda(viewModel, info, code))
            val started = Gh.x_2(RetrievalStartLoadingLambda(viewModel), retrievalFlow)
            val completed = Gh.v_2(started, RetrievalStopLoadingLambda(viewModel))
            Gh.x_2(completed, RetrievalFallbackLambda(viewModel, code, analytics))
                .collect(RetrievalLocationCollector(viewModel, info, code, analytics))
        }
    }
}
