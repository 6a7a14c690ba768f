package state

/** The failure screen's heading: [title] over [title2ndTransaction], then the backend's [description] if any. */
data class ErrorUiState(val title: Int, val title2ndTransaction: Int, val description: String?)

/** The failure screen's top bar title. */
data class TitleResource(val id: Int)

/** What the failure screen offers, by the resolution the failure came with (UNDERSTOOD ... NONE). */
sealed interface ReasonAction
data object ReasonIconRetrieval : ReasonAction
data object ReasonIconCourier : ReasonAction
data object ReasonStatusIcon : ReasonAction
data object ReasonIcon : ReasonAction
data object LoadingState : ReasonAction
