@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
package app.motion

import androidx.compose.foundation.lazy.LazyListState as A_2

/**
 * Moves the position held by [A_2.scrollPosition] to the given pair of values and forces a remeasure.
 */
internal class SizeChangeEffect(
    private val owner: A_2,
    private val newWidth: Int,
    private val newHeight: Int,
) {
    fun execute() {
        val target = owner.scrollPosition
        // Compares against the values held before update applies the new pair below.
        val changed = target.index != newWidth ||
            target.scrollOffset != newHeight
        // Only an actual change in either value triggers owner.itemAnimator.reset().
        if (changed) {
            owner.itemAnimator.reset()
        }

        target.update(newWidth, newHeight)
        target.lastKnownFirstItemKey = null

        owner.remeasurement?.forceRemeasure()
    }
}
