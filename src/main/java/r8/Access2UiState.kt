/*
 * Holds the access screen's state; the no-argument constructor gives the starting state.
 */
package r8

import app.gardato.common.ScreenHelpers

data class Access2UiState(
    val screenState: DeliveryAction,
    val doorsLocationUiModel: DoorsLocationUiModel?,
    val selectedDoor: DoorUiModel?,
    val isLoading: Boolean,
    val dialogState: ScreenHelpers
) {
    /**
     * Starts with no location or door chosen, not loading.
     */
    constructor(): this(
        screenState = DeliveryAction.Default,
        doorsLocationUiModel = null,
        selectedDoor = null,
        isLoading = false,
        dialogState = AccessOpenFailure.Default
    )
}
