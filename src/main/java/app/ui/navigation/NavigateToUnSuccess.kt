/*
 * Navigation event carrying a FailureReason and a DeliveryResolution that defaults to UNDERSTOOD
 * when left out.
 */
package app.ui.navigation

import app.ui.delivery.NavigationEvent

import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason

data class NavigateToUnSuccess(
    val reason: FailureReason,
    val action: DeliveryResolution = DeliveryResolution.UNDERSTOOD,
) : NavigationEvent()
