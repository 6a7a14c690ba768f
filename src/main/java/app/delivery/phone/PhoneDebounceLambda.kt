/*
 * Watches the view model's state through FlowMapping, drops repeated values and waits for 250 ms
 * without new values. It then validates the phone number and writes the resulting error and
 * readiness back into that same state.
 */
package app.delivery.phone

import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel
import flows.FlowMapping
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class PhoneDebounceLambda(
  private val model: DeliveryQuameNexViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    val mutableState = model.mutableState
    val flow = FlowMapping(mutableState, Integer.valueOf(4)).distinctUntilChanged().debounce(250)
    // Re-validates the current phone number once input settles
    flow.collectLatest {
      val state = model.mutableState
      while (true) {
        val oldValue = state.value
        val phone = oldValue.phoneNumber
        // The number is read from the latest state, not from the emitted value. phoneReady is true
        // only when validatePhone returns null and the number is non-empty. The loop retries until
        // compareAndSet wins against concurrent writers.
        if (state.compareAndSet(
            oldValue,
            oldValue.copy(
              phoneError = model.validatePhone(phone),
              phoneReady = model.validatePhone(phone) == null && phone.length > 0,
            ),
          )) break
      }
    }
  }
}
