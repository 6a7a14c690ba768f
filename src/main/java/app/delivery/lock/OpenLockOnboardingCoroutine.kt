/*
 * Saves the onboarding-dismissed flag in a flow, sends any exception to OpenLockEffectHandler, and
 * collects the completion signal with OpenLockCollector.
 */
package app.delivery.lock

import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OpenLockOnboardingCoroutine(
    private val model: OpenLockViewModel,
) {

    suspend operator fun invoke() {
        val i = SaveOnboardingDismissedCoroutine(model)
        val m = flow<Unit> { i(this) }
        val m1 = OpenLockEffectHandler(model, null, 5)
        val x = m.catch(m1)
        val s = OpenLockCollector(model, 3)
        x.collect(s)
    }
}
