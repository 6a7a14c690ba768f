package app.carrier2

/**
 * What the carrier picker shows under the typed name (SignUpTaldeVelUiState.carrierMatch):
 * [CarrierDefaults] before three letters are typed, a [CarrierListState] of matches, or the
 * states in carrierui.
 */
abstract class ComposeUtils

object CarrierDefaults : ComposeUtils()
