/*
 * Carries out one access event: it shows a snackbar, opens or closes the scaffold controller,
 * forwards a navigation request, clears a launcher's request or selects an index on the device
 * source. It suspends while a snackbar is shown, so a caller handling events one after another
 * waits for it.
 */
package app.access

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import deeplink.transaction.coroutines.NavigationCallbackAdapter
import app.delivery.action.AccessEvent
import app.delivery.action.AccessEvents
import r8.NavigateToOpenBox
import app.delivery.action.SelectIndex
import app.delivery.action.ToggleAccess
import app.helpers.AppHelpers
import app.holder.ActivityLauncher
import app.registry.CarrierCountryCoordinator
import app.registry.DeviceSource
import app.scaffold.ScaffoldController
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel

suspend fun handleAccessEvent(
	event: AccessEvent,
	store: ScaffoldState,
	locationId: String,
	locationCode: String,
	viewModel: AccessDoorViewModel,
	controller: ScaffoldController,
	onEvent: NavigationCallbackAdapter,
	primaryNav: ActivityLauncher,
	fallbackNav: ActivityLauncher,
	deviceSource: DeviceSource
) {
	// Events matching no branch are ignored.
	when(event) {
		AccessEvents.ShowSnackbar -> {
			// locationId is passed as the snackbar message and locationCode as its action label;
			// both dismissal and a tap on the action tell the view model the snackbar is finished.
			when(store.snackbarHostState.showSnackbar(locationId, locationCode, SnackbarDuration.Long)) {
				SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> viewModel.onSnackbarFinished()
			}
		}
		is ToggleAccess ->
			if(event.isOpen) controller.open() else controller.close()
		is NavigateToOpenBox ->
			onEvent(event.locationCode, event.locationId)
		AccessEvents.LaunchPrimary ->
			AppHelpers.clearRequest(primaryNav)
		AccessEvents.LaunchFallback ->
			AppHelpers.clearRequest(fallbackNav)
		is SelectIndex ->
			CarrierCountryCoordinator.selectIndex(deviceSource, event.index)
		else -> {}
	}
}
