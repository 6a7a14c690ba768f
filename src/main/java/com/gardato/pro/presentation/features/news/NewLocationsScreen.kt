/*
 * Reads the fragment-owned view model's uiState and shows either the empty note or a scrolling
 * list of each location's address, postal code and location code. It only displays data and sends
 * nothing back to the view model.
 */
package com.gardato.pro.presentation.features.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gardato.pro.R
import theme.Spacing

/**
 * The new locations screen: each announced location's address, postal code and code, or a note
 * that there are none.
 */
@Composable
fun StyledBiasContent(fragment: NewLocationsFragment) {
    // viewModel(fragment) stores the view model in the fragment's ViewModelStore, so the fragment
    // and this composition share one instance.
    val viewModel: NewLocationsViewModel = viewModel(fragment)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(stringResource(R.string.new_locations_title), style = MaterialTheme.typography.titleLarge)
        if (state.locations.isEmpty()) {
            Text(stringResource(R.string.new_locations_empty_title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.new_locations_empty_description))
        } else {
            Text(stringResource(R.string.new_locations_body))
            // A Column with verticalScroll composes every location at once; the title and body
            // text above it do not scroll.
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                state.locations.forEach { news ->
                    Text(news.data.address, style = MaterialTheme.typography.bodyLarge)
                    // The postal code and location code share one line, joined by a middle dot,
                    // for example "1010 · A12".
                    Text(news.data.postalCode + " · " + news.data.locationCode, style = MaterialTheme.typography.bodySmall)
                    HorizontalDivider()
                }
            }
        }
    }
}
