/*
 * Dispatches a home-screen action by the integer code given at construction. Code 0 resumes or
 * starts a delivery. Code 1 launches HomeLaunchBlock and clears the error. Code 4 tracks the
 * invitation event and opens the invitation. Code 5 launches a reload. Every other code only
 * clears the error.
 */
package app.home

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsSession
import androidx.lifecycle.viewModelScope
import com.gardato.pro.presentation.features.home.HomeViewModel
import events.OpenInvitation
import events.ResumeLastDelivery
import events.StartNewDelivery
import java.util.UUID
import kotlinx.coroutines.launch

class HomeActionLambda(
    private val viewModel: HomeViewModel,
    private val action: Int
) {
    operator fun invoke() {
        when (action) {
            // Worked case: an unhandled delivery created 299000 ms ago is resumed. At 300001 ms,
            // or once lastDeliveryHandled is true, a new delivery starts instead.
            0 -> {
                val args = viewModel.args
                val lastDelivery = args.lastDelivery
                // Resumes a delivery started at most five minutes ago, else starts a new one
                if (!viewModel.lastDeliveryHandled && lastDelivery != null &&
                    System.currentTimeMillis() - lastDelivery.createdAt <= 300000L
                ) {
                    // Reads the id from args again and throws IllegalStateException if it is null.
                    val deliveryId = checkNotNull(args.lastDelivery?.deliveryId)
                    viewModel.navigate(ResumeLastDelivery(deliveryId))
                } else {
                    val analytics = viewModel.analytics
                    // The new random id goes into the session params before NEW_DELIVERY is
                    // tracked, so it is already there when that event is sent.
                    val deliveryId = UUID.randomUUID().toString()
                    (analytics.session as AnalyticsSession).params.putAll(
                        arrayOf(AnalyticsParam.DELIVERY_ID to deliveryId)
                    )
                    viewModel.analytics.trackEvent(AnalyticsEvent.NEW_DELIVERY, emptyMap())
                    viewModel.sendEvent(StartNewDelivery)
                }
            }
            1 -> {
                // The block runs on viewModel.dispatcher. clearError runs straight away, without
                // waiting for the launched block.
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = HomeLaunchBlock(viewModel))
                viewModel.clearError()
            }
            2 -> viewModel.clearError()
            3 -> viewModel.clearError()
            4 -> {
                val analytics = viewModel.analytics
                // When the carrier or the delivery is missing, toString on the null gives the text
                // "null", so both params are still sent.
                val carrierId = viewModel.carrierInfo?.carrier?.id.toString()
                val locationId = viewModel.lastDelivery?.locationId.toString()
                analytics.trackEvent(
                    AnalyticsEvent.HOME_INVITATION,
                    mapOf(
                        AnalyticsParam.CARRIER_ID to carrierId,
                        AnalyticsParam.LOCATION_ID to locationId
                    )
                )
                viewModel.sendEvent(OpenInvitation)
            }
            5 -> {
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = HomeReloadBlock(viewModel, false))
            }
            else -> viewModel.clearError()
        }
    }
}
