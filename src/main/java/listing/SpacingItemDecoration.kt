/*
 * Adds spacing around RecyclerView items based on their adapter position and the layout manager.
 * In grids, inner sides get half the spacing each, so two neighbours add up to one full spacing;
 * the first row, the last row and the outer columns get edge values instead. Linear lists put the
 * full spacing after each item and edge values at the two ends. The start and end edges are fixed
 * at zero.
 */
package listing

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(
    private val topEdge: Int,
    private val bottomEdge: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    private val startEdge: Int = 0
    private val endEdge: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = state.itemCount
        // When the holder has no adapter position, adapterPosition gives RecyclerView.NO_POSITION,
        // which is -1.
        val position = parent.getChildViewHolder(view)?.adapterPosition ?: -1

        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val column = position % spanCount
                val row = position / spanCount
                val left = if (column == 0) startEdge else spacing / 2
                val right = if (column == spanCount - 1) endEdge else spacing / 2
                val top = if (row == 0) topEdge else spacing / 2
                // With 7 items and spanCount 3, the last row is (7 - 1) / 3 = 2, so position 6
                // gets bottomEdge, while position 4 (row 1, column 1) gets spacing / 2 on all four
                // sides.
                val bottom = if (row == (itemCount - 1) / spanCount) bottomEdge else spacing / 2
                outRect.set(left, top, right, bottom)
            }

            is LinearLayoutManager -> when (layoutManager.orientation) {
                RecyclerView.HORIZONTAL -> {
                    val left = if (position == 0) startEdge else 0
                    val right = when {
                        position != itemCount - 1 -> spacing
                        // For the last item, the end edge replaces the spacing, so no gap is added
                        // after it.
                        itemCount > 0 -> endEdge
                        else -> spacing
                    }
                    outRect.set(left, 0, right, 0)
                }

                RecyclerView.VERTICAL -> {
                    val top = if (position == 0) topEdge else 0
                    val bottom = when {
                        position != itemCount - 1 -> spacing
                        itemCount > 0 -> bottomEdge
                        else -> spacing
                    }
                    outRect.set(0, top, 0, bottom)
                }

                else -> {
                }
            }

            else -> {
            }
        }
    }
}
