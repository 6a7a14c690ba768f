/*
 * Restarts the lock connection. It calls stopConnection, clears the open and close request flags,
 * and then launches a job in viewModelScope on the model's dispatcher. That job tracks a
 * start-connection event, sets the CONNECTING state and isConnecting, launches ConnectionMonitor,
 * and runs LockConnectBlock wrapped in ConditionalFlowBlock with LockConnectCondition. The
 * launched job is appended to model.jobs.
 */
package app.delivery.nav

import androidx.lifecycle.viewModelScope
import analytics.EventKey
import analytics.UiEvent
import app.ui.navigation.LockAction
import app.util.ConditionalFlowBlock
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenLockResetAction(private val model: OpenLock1ViewModel ) {


    suspend operator fun invoke(scope: CoroutineScope){
        model.stopConnection()

        // Both flags are cleared before the launch, so the new connection begins with no pending
        // open or close request.
        model.isOpenRequested.set(false)
        model.isCloseRequested.set(false)


        model.viewModelScope.launch(model.dispatcher) {

            model.analytics().track(
                UiEvent.OPEN_LOCK_START_CONNECTION,
                model.baseAnalyticsProperties() + mapOf(
                    EventKey.DEVICE_MODEL to model.deviceModel,
                    EventKey.NETWORK_PROVIDER to model.networkProvider
                )
            )

            model.updateState(LockAction.CONNECTING)
            model. isConnecting= true
            launch(model.dispatcher, block = ConnectionMonitor(model, null))

            // Connection flow; any failure is handed back to the view model
            val connectionFlow = G2.b_2(
                B4.m_2(ConditionalFlowBlock(LockConnectBlock(model, null), LockConnectCondition.INSTANCE, null)),
                model,
                6
            )
            Gh.s_2.g(Gh.x_2(connectionFlow) { e -> model.handleConnectionError(e) })
        }.also { model.jobs = model.jobs + it }



    }



}
