package app.ui4

import state.ErrorUiState
import state.ReasonAction
import state.TitleResource

/** The failure (unsuccessful transaction) screen: its title, heading texts, offered action and loading. */
data class UiState(
    val titleRes: TitleResource,
    val errorState: ErrorUiState,
    val action: ReasonAction,
    val loading: Boolean,
)
