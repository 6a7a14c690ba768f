/*
 * Reports the address search result of the availability screen.
 */
package analytics

import app.gardato.common.CompositeHandler

/** The availability screen's analytics events. */
class AvailabilityAnalytics(private val handler: CompositeHandler) {

    /**
     * Sends the address under INFORMED_ADDRESS.
     */
    fun trackImpression(address: String) =
        handler.trackEvent(UiEvent.ADDRESS_SEARCH_RESULT, mapOf(EventKey.INFORMED_ADDRESS to address))
}
