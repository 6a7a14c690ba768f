@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
package app.motion

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState as A_2

/**
 * Animates [A_2._scrollDeltaBetweenPasses] back to zero with a spring.
 */
internal class AlphaAnimationEffect(private val owner: A_2) {
    /**
     * The target is always 0f, whatever value owner._scrollDeltaBetweenPasses currently holds.
     */
    suspend fun execute() {
        val current = owner._scrollDeltaBetweenPasses
        val spec = spring(stiffness = 400f, visibilityThreshold = 0.5f)
        current.animateTo(0f, spec, true)
    }
}
