/*
 * Function object that recomposes BannerCard by calling it again with the seven values captured
 * when it was created, plus the composer it is given.
 */
package app.delivery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

class LabelContentLambda(
    private val label: String,
    private val textSize: Int,
    private val color: Long,
    private val modifier: Modifier,
    private val contentDescription: String,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    // Re-runs BannerCard with the arguments of the call that scheduled this recomposition
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The lowest bit of changedFlags is set before updateChangedFlags adjusts them, and
        // defaultFlags passes through unchanged, so the repeated call sees the same defaulted
        // parameters.
        BannerCard(
            label,
            textSize,
            color,
            modifier,
            contentDescription,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
