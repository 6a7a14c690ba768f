/*
 * Collects the device API's tertiary channel, wrapped in a ProgressFlow, with the shared string
 * collector, and hands any upstream failure to a MultiActionLambda.
 */
package app.access

import app.bluetooth.mapper.Access2DeviceImpl
import app.bluetooth.mapper.ProgressFlow
import app.retry.MultiActionLambda
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow

suspend fun observeProgressLambda(viewModel: AccessDoorViewModel) {
	val api = (viewModel.access2Device as Access2DeviceImpl).api
	// consumeAsFlow lets the channel be collected only once, so a second call on the same channel
	// fails.
	val q = ProgressFlow(api.tertiary.consumeAsFlow(), 0)

	q.catch(MultiActionLambda(3, 8, null)).collect(AccessResultCollector.STRING)
}
