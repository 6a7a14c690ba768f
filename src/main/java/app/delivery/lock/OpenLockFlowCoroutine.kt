/*
 * Wires the open-lock request into a cold flow: BleInfoMapperCoroutine emits, OpenLockErrorHandler
 * takes any upstream exception, and DispatchingCollector receives the item.
 */
package app.delivery.lock

import app.delivery.callbacks.DispatchingCollector
import app.navigation.RetryDeliveryUiModel
import app.ui.base.BaseAction
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OpenLockFlowCoroutine(
    private val model: OpenLockViewModel,
    private val request: BaseAction,
) {

    suspend operator fun invoke() {
        val bleInfo = BleInfoMapperCoroutine(model, request)
        val adapter = flow<RetryDeliveryUiModel> { bleInfo(this) }
        val errorHandler = OpenLockErrorHandler(model, request)
        // catch only sees upstream exceptions, so failures inside the collector are not routed to
        // the error handler.
        val x = adapter.catch { errorHandler.invokeWithError(it) }
        val c = DispatchingCollector(13, model, request)
        x.collect(c)
    }
}
