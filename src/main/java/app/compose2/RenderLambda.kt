// updateChangedFlags is published by the Compose runtime but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.util.ComparisonUtils

/**
 * Composable-style lambda that passes its stored width, timeout, interval and mask to
 * ComparisonUtils.ProgressRing with the given composer.
 */
class RenderLambda(
    private val width: Float,
    private val timeout: Long,
    private val interval: Long,
    private val flags: Int,
    private val mask: Int,
): Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not used; the flags passed on come only from the stored flags,
        // with bit 1 set, run through updateChangedFlags.
        val changedFlags = updateChangedFlags(flags or 1)
        ComparisonUtils.ProgressRing(width, timeout, interval, composer, changedFlags, mask)
    }
}
