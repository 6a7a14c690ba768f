/*
 * Writes true under the open-lock onboarding preference key, then emits one Unit to signal
 * completion.
 */
package app.delivery.lock

import app.prefs.PrefsStore
import app.storage.PrefsHolder
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import kotlinx.coroutines.flow.FlowCollector

class SaveOnboardingDismissedCoroutine(
    private val model: OpenLockViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val validator = model.validator
        // Both casts throw ClassCastException on another type, which the calling flow's catch
        // receives before anything is written.
        val prefs = (validator.dataSource.source as PrefsHolder).store as PrefsStore
        prefs.put(true, "DEACTIVATED_OPEN_LOCK_ONBOARDING_PREF_NAME")
        val a = Unit
        collector.emit(a)
    }
}
