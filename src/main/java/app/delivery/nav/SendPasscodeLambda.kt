/*
 * Flow builder block that generates a passcode, wraps it in LocationParams, submits it through
 * typeformService and emits the result.
 */
package app.delivery.nav

import app.delivery2.LocationParams
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SendPasscodeLambda(private val model: OpenLock1ViewModel) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(cp: FlowCollector<Any>) {
        val code = model.generatePasscode()
        cp.emit(model.typeformService.submit(LocationParams(code)))
    }
}
