/*
 * Runs openLockScreen to completion, and only then emits the Completed event.
 */
package app.delivery.lock

import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import app.lock.state.OpenLockEvent

internal class CompleteOpenLockCoroutine(
    private val model: OpenLockViewModel,
) {

    suspend operator fun invoke() {
        model.openLockScreen()
        model.emitEvent(OpenLockEvent.Completed)
    }
}
