/*
 * Builds a cancel link from the config template stored under typeform_cancel_access by filling in
 * the delivery's placeholders.
 */
package app.bluetooth.mapper

import app.sync2.DeliveryParams
import core.ServiceBundle
import usecase.BaseInteractor

class CancelUrlResolver(
        private val repository: ServiceBundle
) : BaseInteractor() {
    suspend operator fun invoke(deliveryParams: DeliveryParams): String {
        val template = repository.config
                .getString("typeform_cancel_access")
        // Each replace swaps every copy of its literal placeholder, and a placeholder missing from
        // the template leaves the text unchanged.
        return template
                .replace("\${DELIVERY_ID}", deliveryParams.deliveryId)
                .replace("\${LOCATION_ID}", deliveryParams.locationId)
                .replace("\${SOURCE}", deliveryParams.source.txt)
    }
}
