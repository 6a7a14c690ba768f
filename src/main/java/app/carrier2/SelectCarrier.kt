package app.carrier2

/**
 * A CarrierAction whose only payload is one CarrierUiModel.
 */
data class SelectCarrier(val carrier: CarrierUiModel): CarrierAction()
