package app.access

import android.util.Log
import app.bluetooth.mapper.Access2DeviceImpl
import app.bluetooth.mapper.ByteSendLambda
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import logging.Logger

suspend fun observeAccessDeviceLambda(viewModel: AccessDoorViewModel) {
	// Throws ClassCastException unless the device is an Access2DeviceImpl.
	val device = viewModel.access2Device as Access2DeviceImpl
	val flow = device.api.observeCharacteristic(Access2DeviceImpl.SERVICE_UUID, Access2DeviceImpl.NOTIFY_CHARACTERISTIC_UUID) {
		Log.d("Access2", "notifications on")
	}.onEach(ByteSendLambda(device)::invoke)
	
	// Every received frame goes to the device's frames; a failure of the notifications is logged.
	flow.catch { Logger.log(it) }.collect()
}
