package app.access

import r8.DeliveryAction
import app.delivery.action.SelectIndex
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.delay

suspend fun scrollToCurrentIndexLambda(viewModel: AccessDoorViewModel) {
	viewModel.dispatch(DeliveryAction.Start)
	// indexOf gives -1 when the selected item is not in items, and then no SelectIndex is sent.
	val index = viewModel.items().indexOf(viewModel.selectedItem())
	
	if(index > -1) {
		delay(100L)
		viewModel.sendEvent(SelectIndex(index))
	}
}
