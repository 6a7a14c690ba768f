/*
 * Suspend block that gets the connection of the view model's lock device, cast to OtaUpdater, and
 * runs CancelJobLambda on it within two seconds; any failure goes to the catch, which calls
 * ShapeSupport.clearAll().
 */
package app.delivery.nav

import app.io.chunks.OtaUpdater
import app.support2.ShapeSupport
import app.sync3.CancelJobLambda
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import logging.Logger2

internal class Lock1ResetLambda(private val model: OpenLock1ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val device = model.lock1Device
            // A device that is not an OtaUpdater throws ClassCastException here, which the same
            // catch handles.
            val connection = (device as OtaUpdater).connection
            withTimeout(2_000L, CancelJobLambda(connection, null))
        } catch (e: Throwable) {
            Logger2.instance
            ShapeSupport.clearAll()
        }
    }
}
