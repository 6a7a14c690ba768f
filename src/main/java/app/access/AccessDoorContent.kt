/*
 * Composable body of the access door screen that reads screenState and isLoading from stateHolder
 * and passes them, with the door box state and model method references, to AccessDoorLayout.
 */
package app.access

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import r8.Access2UiState
import r8.DoorsLocationUiModel
import app.access.ui.AccessDoorLayout
import app.actions.DispatchLambda
import app.ui.callbacks.ScreenCallbacks
import app.ui.dialog.DialogHostState
import app.ui.navigation.ScreenNavigator
import app.ui.theme.Spacing

// Access door screen body bound to the view model state
@Composable
fun AccessDoorContent(
    doorBoxState: DoorsLocationUiModel?,
    model: AccessDoorViewModel,
    callbacks: ScreenCallbacks,
    navigator: ScreenNavigator?,
    dialogState: DialogHostState?,
    stateHolder: State<Access2UiState>,
    spacing: Spacing?,
) {
    // Reading stateHolder.value here makes this composable recompose when the state changes; the
    // twelfth argument is always null.
    AccessDoorLayout(
        stateHolder.value.screenState,
        doorBoxState,
        stateHolder.value.isLoading,
        DispatchLambda(13, model, spacing),
        model::onOpenDoorBoxIdle,
        model::onOpenDoorBoxConfirmation,
        model::reOpenDoor,
        model::showDoorNotOpenedConfirmationDialog,
        model::getDoors,
        callbacks,
        navigator,
        null,
        dialogState,
    )
}
