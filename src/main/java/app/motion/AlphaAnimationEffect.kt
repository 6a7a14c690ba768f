package app.motion

import B.e_2
import B.m0_2
import L.A_2

/**
 * Animates [A_2.v] back to zero with a spring.
 */
internal class AlphaAnimationEffect(private val owner: A_2) {
    /**
     * The target is always 0f, whatever value owner.v currently holds.
     */
    suspend fun execute() {
        val current = owner.v
        val spec = e_2.i(400f, 0.5f, 1)
        m0_2.e(current, 0f, spec)
    }
}
