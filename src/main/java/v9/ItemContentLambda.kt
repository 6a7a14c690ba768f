/*
 * Supplies lazy-list item content: kind 0 calls ListItemComposables.loadingText and any other kind
 * emptyText; the companion holds the loading and instance variants.
 */
package v9

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.quamenex.ListItemComposables

class ItemContentLambda(private val kind: Int) {

    companion object {
        val loading = ItemContentLambda(0)
        val instance = ItemContentLambda(1)
    }

    @Composable
    fun LazyItemScope.invoke() {
        when (kind) {
            0 -> ListItemComposables.loadingText(null)
            else -> ListItemComposables.emptyText(null)
        }
    }
}
