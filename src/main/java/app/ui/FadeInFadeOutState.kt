package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope

/**
 * The state of ComposeUtils.ItemList. current starts as a fresh object, so the first key, even
 * null, counts as a change.
 */
class FadeInFadeOutState<T> {
    var current: Any? = Any()
    var items = mutableListOf<FadeInFadeOutAnimationItem<T>>()
    var scope: RecomposeScope? = null
}

/** One key of ItemList and the transition that wraps its content. */
data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (content: @Composable () -> Unit) -> Unit
)
