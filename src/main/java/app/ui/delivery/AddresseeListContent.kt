/*
 * Fills a recipient LazyColumn by being applied to its LazyListScope, adding rows in a fixed
 * order: an optional empty-state row, one row per data item, then an optional loading row and an
 * optional create-user row.
 */
package app.ui.delivery

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Contenido de la LazyColumn de destinatarios: estado vacío, elementos, carga de más elementos y alta de usuario.
 */
private class AddresseeListContent(
    private val isEmpty: Boolean,
    private val data: List<Any>,
    private val showEmptyState: Boolean,
    private val showLoadingMore: Boolean,
    private val showCrateUser: Boolean,
    private val onRetry: () -> Unit,
    private val onItemClick: (Any) -> Unit,
    private val onCrateUser: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The retry row needs all three conditions: isEmpty set, no data, and showEmptyState.
        if (isEmpty && data.isEmpty() && showEmptyState) {
            scope.item {
                AddresseeEmptyItem(onClick = onRetry)
            }
        }
        // Each row's key is the position of the first equal element, found by indexOf.
        scope.items(data, key = { item -> data.indexOf(item) }) { item ->
            AddresseeItem(item = item, onClick = onItemClick)
        }
        if (showLoadingMore) {
            scope.item(key = "LOADING_MORE_ITEM_KEY") {
                LoadingMoreItem()
            }
        }
        // This row requires non-empty data, so it never appears together with the empty-state row.
        if (showEmptyState && data.isNotEmpty() && showCrateUser) {
            scope.item(key = "CRATE_USER_ITEM_KEY") {
                CreateUserItem(onClick = onCrateUser)
            }
        }
    }
}
