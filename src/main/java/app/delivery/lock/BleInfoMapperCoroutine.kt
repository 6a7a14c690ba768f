/*
 * Marks the open-lock screen as loading, fetches a delivery result for the request, and emits it
 * as a single RetryDeliveryUiModel. The source depends on the request type: the remote api for a
 * DeliveryAttempt, the local store for a BaseStep. Any exception from either call leaves this
 * method and reaches the caller's flow catch.
 */
package app.delivery.lock

import app.gardato.retrieval.BaseStep
import app.gardato.retrieval.DeliveryAttempt
import app.lock.state.LoadingStatus
import app.lock.state.OpenLockUiState
import app.navigation.RetryDeliveryUiModel
import app.ui.base.BaseAction
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import com.gardato.pro.presentation.features.delivery.models.BleInfoUiModel
import kotlinx.coroutines.flow.FlowCollector

class BleInfoMapperCoroutine(
    private val model: OpenLockViewModel,
    private val request: BaseAction,
) {

    suspend operator fun invoke(collector: FlowCollector<RetryDeliveryUiModel>) {
        val uiState = model.uiState
        var value: OpenLockUiState
        // Compare-and-set loop retries until the copy is written against the current value, so a
        // concurrent uiState change is not overwritten.
        do {
            value = uiState.value
        } while (!uiState.compareAndSet(value, value.copy(status = LoadingStatus.Loading)))

        val handler = model.lockRepository
        val t = when (request) {
            is DeliveryAttempt -> handler.api.requestDelivery(request)
            is BaseStep -> handler.localStore.requestLocal(request)
        }
        val bleInfo = t.bleInfo
        val bleInfoUiModel = BleInfoUiModel(bleInfo.isBle, bleInfo.macAddress)
        val item = RetryDeliveryUiModel(t.boxNumber, t.boxSize, t.openCode, bleInfoUiModel, t.lockId)
        collector.emit(item)
    }
}
