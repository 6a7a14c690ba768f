/*
 * Holds the delivery id, location id and source door parameters for one delivery.
 */
package app.sync2

import app.access.AccessDoorParams

data class DeliveryParams(val deliveryId: String, val locationId: String, val source: AccessDoorParams) {
    override fun toString(): String = "Params(deliveryId=$deliveryId, locationId=$locationId, source=$source)"
}
