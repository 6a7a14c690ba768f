package app.delivery2

import app.gardato.retrieval.DeliveryDomainModel

/**
 * Holds one delivery model. Equality and hash delegate to that model, so params built from equal
 * deliveries are interchangeable as keys.
 */
class DeliveryParams(val delivery: DeliveryDomainModel) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryParams) return false

        if (delivery != other.delivery) return false

        return true
    }

    override fun hashCode(): Int {
        return delivery.hashCode()
    }

    override fun toString(): String = "Params(delivery=$delivery)"
}
