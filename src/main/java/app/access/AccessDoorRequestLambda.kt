/*
 * Builds DeliveryParams from the delivery ID in the analytics payload, the model's location ID and
 * the given source, and returns whatever the resolver returns.
 */
package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import app.sync2.DeliveryParams
import app.access.source.Source
import analytics.AnalyticsPayload
import analytics.EventKey

// Sends the access issue of the current delivery with the given source
class AccessDoorRequestLambda(private val model: AccessDoorViewModel, private val source: Source) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val resolver = model.resolver
        // A missing or non-String delivery ID throws IllegalStateException before the resolver is
        // called.
        val deliveryId = (model.analytics().payload as AnalyticsPayload).properties[EventKey.DELIVERY_ID] as? String
            ?: throw IllegalStateException("Required value was null.")
        return resolver.resolve(DeliveryParams(
            deliveryId,
            model.locationId(),
            source,
        ))
    }
}
