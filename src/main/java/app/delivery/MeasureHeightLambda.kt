/*
 * Layout logic that widens a slot to the largest width recorded for its index in a shared snapshot
 * map. It keeps the child's own height and places the child at the top-left.
 */
package app.delivery

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.functions.Function3
import kotlin.math.max

class MeasureHeightLambda(
    private val heightCache: SnapshotStateMap<Int, Int>,
    private val index: Int,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val measured = measurable.measure(constraints)
        val measuredHeight = measured.width
        // Keep the largest width seen so far for this index
        val cached = heightCache.get(index) ?: 0
        val maxHeight = max(cached, measuredHeight)
        // The map is written only when the width grows. With 120 cached and 80 measured, the
        // layout stays 120 wide and nothing is written. With 150 measured, 150 is stored.
        if (maxHeight > cached) {
            heightCache.put(index, maxHeight)
        }
        return scope.layout(maxHeight, measured.height, emptyMap()) { measured.place(0, 0) }
    }
}
