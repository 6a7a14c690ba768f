/*
 * Each invoke returns a new MutableState<Boolean> that starts at false, whatever kind the instance
 * was built with.
 */
package app.delivery.nav

import androidx.compose.runtime.mutableStateOf

class ContentColors(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> mutableStateOf(false)
        else -> mutableStateOf(false)
    }

    companion object {
        val FALSE_STATE = ContentColors(0)
        val FALSE_STATE_SECOND = ContentColors(1)
    }
}
