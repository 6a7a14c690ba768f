/*
 * Each invoke sets the shared section state to DeliveryChoice.NO_GROUP, discarding any earlier
 * choice.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class SectionResetRefOne(
    private val sectionState: MutableState<DeliveryChoice>
) : Function0<Unit> {
    override fun invoke() {
        sectionState.value = DeliveryChoice.NO_GROUP
    }
}
