package app.carrier2

/**
 * A UiAction whose only payload is the linkForm string.
 */
data class CreateNewCarrier(val linkForm: String): UiAction()
