/*
 * Immutable state in which every field has a default, so SignUpTaldeVelUiState() starts not
 * editing, not loading and not finishable.
 */
package app.carrier2


/**
 * carrierMatch is typed as ComposeUtils, so it can hold CarrierDefaults or a CarrierListState.
 */
data class SignUpTaldeVelUiState(
    val nameCarrier: String = "",
    val carrierMatch: ComposeUtils = CarrierDefaults,
    val isEditing: Boolean = false,
    val showFullLoading: Boolean = false,
    val showDialogConfirmationExit: Boolean = false,
    val isErrorQuery: Boolean = false,
    val isErrorCarrierDeliveryByIntegration: Boolean = false,
    val enableFinish: Boolean = false,
)
