/*
 * Moves OpenLock1ViewModel to READY and clears the launcher request when the monitored status
 * currently equals Available; any other status sets UNAVAILABLE and leaves the request untouched.
 */
package app.delivery.nav

import app.ui.navigation.LockStep
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import app.helpers.AppHelpers
import launcher.ActivityLauncher
import status.Available
import status.StatusMonitor

class LockStateChecker(
    private val stateFlow: StatusMonitor,
    private val model: OpenLock1ViewModel,
    private val lockSession: ActivityLauncher
) {
    suspend fun check() {
        if (stateFlow.status.value == Available) {
            model.setStep(LockStep.READY)
            AppHelpers.clearRequest(lockSession)
        } else {
            model.setStep(LockStep.UNAVAILABLE)
        }
    }
}
