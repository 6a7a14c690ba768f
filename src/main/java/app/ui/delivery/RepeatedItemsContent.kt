/*
 * Adds five lazy-list items to the given scope, each drawn with HomeErrorHandler's placeholderItem
 * content.
 */
package app.ui.delivery

import androidx.compose.foundation.lazy.LazyListScope

object RepeatedItemsContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (i in 0 until 5) {
            scope.item(content = HomeErrorHandler.placeholderItem)
        }
    }
}
