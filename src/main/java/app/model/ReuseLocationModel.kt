package app.model

/**
 * Equality comes from the data class over all four fields, which matches the hand-written hash.
 */
data class ReuseLocationModel(
        val timestamp: Long,
        val locationId: String,
        val locationCode: String,
        val address: String,
) {
    // The hash combines locationId, locationCode, address and timestamp in that order.
    override fun hashCode(): Int =
            ((locationId.hashCode() * 31 + locationCode.hashCode()) * 31 + address.hashCode()) * 31 + timestamp.hashCode()

    /**
     * The text uses the label ReuseLocationDomainModel, not this class name.
     */
    override fun toString(): String =
            "ReuseLocationDomainModel(locationId=$locationId, locationCode=$locationCode, address=$address, timestamp=$timestamp)"
}
