/*
 * Suspends while handing owner.v, a zero target and a spec built from fixed numbers to a helper.
 */
package app.motion

import B.e_2
import B.m0_2
import L.A_2

internal class AlphaAnimationRetry(private val owner: A_2) {

    suspend fun execute() {
        val current = owner.v
        val spec = e_2.i(400f, 0.5f, 1)
        m0_2.e(current, 0f, spec)
    }
}
