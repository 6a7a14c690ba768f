@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
package app.motion

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState as A_2

/**
 * Same spring-back-to-zero animation as AlphaAnimationEffect, with the same spec.
 */
internal class AlphaAnimationRetry(private val owner: A_2) {

    suspend fun execute() {
        val current = owner._scrollDeltaBetweenPasses
        val spec = spring(stiffness = 400f, visibilityThreshold = 0.5f)
        current.animateTo(0f, spec, true)
    }
}
