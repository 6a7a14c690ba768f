package deliverylist

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What the delivery list screen shows: its [title] argument and a spinner while [isLoading]. */
data class DeliveryListUiState(val title: String? = null, val isLoading: Boolean = false)

/** What the delivery list screen reports. */
sealed interface DeliveryListAction {
    /** The top bar's back arrow. */
    object Back : DeliveryListAction

    /** The search text changed to [query]. */
    data class QueryChanged(val query: String) : DeliveryListAction
}

/** The top bar: [title] and a back arrow that sends [DeliveryListAction.Back]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryListTopBar(title: String, onAction: (DeliveryListAction) -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { onAction(DeliveryListAction.Back) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The body: a search field that takes at most [maxLength] characters into [searchQuery] and
 * reports each change, and a spinner while [loading].
 */
@Composable
fun DeliveryListContent(
    @Suppress("UNUSED_PARAMETER") state: DeliveryListUiState,
    scrollState: ScrollState,
    loading: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    maxLength: Int,
    onAction: (DeliveryListAction) -> Unit,
) {
    Column(Modifier.fillMaxWidth().verticalScroll(scrollState).padding(16.dp)) {
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = {
                if (it.length <= maxLength) {
                    searchQuery.value = it
                    onAction(DeliveryListAction.QueryChanged(it))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        if (loading.value) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp))
        }
    }
}
