/*
 * Callable that sets the shared sectionOpened state to DeliveryChoice.NO_GROUP each time it is
 * invoked.
 */
package app.autofix.ui

import androidx.compose.runtime.MutableState
import app.ui.components.DeliveryChoice as DeliverySection

class DeliveryLayoutReset2(val sectionOpened: MutableState<DeliverySection>) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        sectionOpened.value = DeliverySection.NO_GROUP
    }
}
