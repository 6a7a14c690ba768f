/*
 * Renders the view model's uiState and turns any event from its events flow into a local error
 * flag. A tap on a collection goes back to the view model through selectCollection.
 */
package com.gardato.pro.presentation.features.delivery.muticollection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardato.pro.R

/**
 * The parcels waiting at the location: each shows its recipient and box, and a tap collects it.
 * A location with none says so; parcels that could not be loaded, or a delivery that failed, show
 * the error.
 */
@Composable
internal fun MultiCollectionScreen(viewModel: MultiCollectionViewModel) {
    val state by viewModel.uiState.collectAsState()
    // The flag lives only in composition and is never reset here. Once an event sets it, the error
    // replaces the list until the screen leaves composition, whatever uiState holds later.
    var failed by remember { mutableStateOf(false) }
    // Every event counts as a failure; its content is not read.
    LaunchedEffect(viewModel) { viewModel.events.collect { failed = true } }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.multi_collection_title))
        Text(state.address)
        val page = state.data
        // The order of the branches matters. The error wins over any data, and a null page
        // (nothing loaded yet) shows neither the list nor the empty note.
        when {
            failed -> Text(stringResource(R.string.retrieval_option_message_error))
            page == null -> Unit
            page.collections.isEmpty() -> Text(stringResource(R.string.multi_collection_empty))
            else -> page.collections.forEach { collection ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.selectCollection(collection) }) {
                    Text(collection.recipientName)
                    // The box number fills the format argument of multi_collection_box.
                    Text(stringResource(R.string.multi_collection_box, collection.boxNumber))
                }
            }
        }
    }
}
