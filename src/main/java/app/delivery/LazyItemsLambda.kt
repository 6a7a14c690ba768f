/*
 * Draws one lazy-list row: an optional header, a horizontal run of changedFlags slots, then an
 * optional footer, each given the row index. Each slot is measured through a remembered
 * MeasureHeightLambda keyed by its slot number, so slots at the same position in different rows
 * share one cache entry. The change bits for the index are moved to the position each callee
 * expects.
 */
package app.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

class LazyItemsLambda(
    private val header: Function3<Int, Composer, Int, Unit>?,
    private val modifier: Modifier,
    private val footer: Function3<Int, Composer, Int, Unit>?,
    private val changedFlags: Int,
    private val heightCache: SnapshotStateMap<Int, Int>,
    private val itemContent: ComposableLambda,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Record whether the row index changed before forwarding the flags to the slots
        var flags = changed
        // Bits 0x70 hold the index's change state. When they are empty, the composer compares the
        // index and sets 32 if it differs from the last value or 16 if it does not.
        if ((flags and 0x70) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Shifting right by 3 moves those bits to the first-argument position, so flags of 32
            // become 4.
            header?.invoke(index, composer, flags shr 3 and 0xe)
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                for (int in 0..<changedFlags) {
                    val invoke = remember(int) { MeasureHeightLambda(heightCache, int) }
                    Box(
                        modifier = Modifier.layout(invoke),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = false,
                    ) {
                        // Here the bits move to the second-argument position, and 6 fills the slot
                        // number's bits: 32 shl 3 is 256, kept by the mask, and or 6 gives 262.
                        itemContent.invoke(
                            int,
                            index,
                            composer,
                            flags shl 3 and 0x380 or 6,
                        )
                    }
                }
            }
            footer?.invoke(index, composer, flags shr 3 and 0xe)
        }
    }
}
