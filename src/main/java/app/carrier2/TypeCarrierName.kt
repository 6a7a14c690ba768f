package app.carrier2

/**
 * A CarrierAction whose only payload is the name string.
 */
data class TypeCarrierName(val name: String): CarrierAction()
