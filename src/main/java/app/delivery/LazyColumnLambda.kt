/*
 * Fills a lazy list with count rows. Every row is drawn by the same LazyItemsLambda, so all rows
 * share one heightCache map and read and write the same per-slot entries.
 */
package app.delivery

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class LazyColumnLambda(
    private val count: Int,
    private val header: Function3<Int, Composer, Int, Unit>?,
    private val modifier: Modifier,
    private val footer: Function3<Int, Composer, Int, Unit>?,
    private val changedFlags: Int,
    private val heightCache: SnapshotStateMap<Int, Int>,
    private val itemContent: ComposableLambda,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val invoke =
            LazyItemsLambda(
                header,
                modifier,
                footer,
                changedFlags,
                heightCache,
                itemContent,
            )
        // Rows get no key and a null content type, so they are told apart only by position. The
        // row content is wrapped as a tracked composable lambda under a fixed key.
        scope.items(count, null, { null }, composableLambdaInstance(347727651, true, invoke))
    }
}
