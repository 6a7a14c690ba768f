package app.motion

import L.A_2

/**
 * Moves the position held by [A_2.d] to the given pair of values and forces a remeasure.
 */
internal class SizeChangeEffect(
    private val owner: A_2,
    private val newWidth: Int,
    private val newHeight: Int,
) {
    fun execute() {
        val target = owner.d
        // Compares against the values held before j applies the new pair below.
        val changed = target.b.intValue != newWidth ||
            target.c.intValue != newHeight
        // Only an actual change in either value triggers owner.m.c().
        if (changed) {
            owner.m.c()
        }

        target.j(newWidth, newHeight)
        target.d = null

        owner.j?.k()
    }
}
