package app.carrier2


/**
 * Extends ComposeUtils so it can be stored in SignUpTaldeVelUiState.carrierMatch.
 */
class CarrierListState(
    val carriers: List<CarrierUiModel>,
): ComposeUtils()
