/*
 * Reads the location code, runs the location use case on it and emits the single result; any
 * exception propagates to the caller's retry.
 */
package app.delivery.lock

import app.delivery2.LocationParams
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import kotlinx.coroutines.flow.FlowCollector

class OpenLockFetchCoroutine(
    private val model: OpenLockViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val s = model.fetchLocationCode()
        val params = LocationParams(s)
        val result = model.locationUseCase.execute(params)
        collector.emit(result)
    }
}
