/*
 * Resets the screen state, then sends a SelectDoorIndex event for the chosen door's position after
 * a short pause.
 */
package app.access

import r8.DeliveryAction
import doors.SelectDoorIndex
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.delay

suspend fun scrollToCurrentIndexLambda(viewModel: AccessDoorViewModel) {
	viewModel.setScreenState(DeliveryAction.Default)
	val index = viewModel.getDoorList().indexOf(viewModel.getSelectedDoor())
	
	// indexOf gives -1 when the selected door is not in the list, and then no event is sent.
	if(index > -1) {
		delay(100L)
		viewModel.sendEvent(SelectDoorIndex(index))
	}
}
