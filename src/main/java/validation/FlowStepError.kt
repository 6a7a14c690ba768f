package validation

/** Why a value typed in a step is not accepted. */
abstract class FlowStepError
