/*
 * Wraps a single delivery request model; toString labels it Params.
 */
package app.transaction

import app.model.RequestDeliveryDomainModel

data class DeliveryParams(val delivery: RequestDeliveryDomainModel) {
    override fun toString(): String = "Params(delivery=$delivery)"
}
