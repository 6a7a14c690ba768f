package app.autofix.ui

import androidx.compose.runtime.MutableState
import app.ui.components.DeliveryChoice as DeliverySection

// Closes whichever section of the delivery layout is currently open.
class DeliveryLayoutReset(val sectionOpened: MutableState<DeliverySection>) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Writing the state closes every section; calling it again keeps NO_GROUP.
        sectionOpened.value = DeliverySection.NO_GROUP
    }
}
