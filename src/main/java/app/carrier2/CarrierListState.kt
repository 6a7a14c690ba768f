package app.carrier2

import app.ui.ComposeUtils

/**
 * Extends ComposeUtils so it can be stored in SignUpTaldeVelUiState.carrierMatch.
 */
class CarrierListState(
    val carriers: List<CarrierUiModel>,
): ComposeUtils()
