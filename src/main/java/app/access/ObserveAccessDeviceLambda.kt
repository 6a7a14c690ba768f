package app.access

import app.bluetooth.mapper.Access2DeviceImpl
import app.bluetooth.mapper.ByteSendLambda
import app.logging.Logger2
import app.retry.MultiActionLambda
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.flow.catch

suspend fun observeAccessDeviceLambda(viewModel: AccessDoorViewModel) {
	// Throws ClassCastException unless the device is an Access2DeviceImpl.
	val device = viewModel.access2Device as Access2DeviceImpl
	val flow = device.api.observeCharacteristic(Access2DeviceImpl.serviceUuid, Access2DeviceImpl.notifyUuid) {
		Logger2.root.broadcastEveryTarget()
	}.catch(ByteSendLambda(device, null))
	
	// This second catch also sees errors thrown by the ByteSendLambda handler, not only by the
	// characteristic flow.
	flow.catch(MultiActionLambda(3, 7, null)).collect(AccessResultCollector.BYTES)
}
