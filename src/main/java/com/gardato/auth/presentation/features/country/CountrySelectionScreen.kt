/*
 * Renders the country picker from the view model's state flow and reports picks and back presses
 * to the callbacks, which may be null, so taps then do nothing. Recomposition follows each new
 * state: while isLoading only the spinner shows; afterwards one lazy list holds both groups, with
 * a divider between them when both have entries. Each row is a tappable line built by CountryItem.
 */
package com.gardato.auth.presentation.features.country

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callbacks.CountrySelectionCallbacks
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.R

/**
 * The picker's two lists from [viewModel]'s state (the countries served first, then the other
 * available ones), or a spinner while they load. A tap hands the country to [stateHolder]; back
 * tells it the picker was left.
 */
@Composable
fun CountrySelectionScreen(
    viewModel: CountrySelectionViewModel,
    stateHolder: CountrySelectionCallbacks?,
) {
    val state by viewModel.uiState.collectAsState()
    // Registered before the loading check, so back works while the spinner shows too.
    BackHandler { stateHolder?.navigateBack() }
    if (state.isLoading) {
        Box(Modifier.fillMaxWidth().padding(24.dp)) {
            CircularProgressIndicator(Modifier.align(Alignment.Center).testTag("TestTagCountryLoading"))
        }
        return
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        items(state.gardatoCountries) { CountryItem(it) { stateHolder?.onSelectedCountry(it) } }
        // Example: five served countries and no other ones give five rows and no divider.
        if (state.gardatoCountries.isNotEmpty() && state.availableCountries.isNotEmpty()) {
            item { HorizontalDivider() }
        }
        items(state.availableCountries) { CountryItem(it) { stateHolder?.onSelectedCountry(it) } }
    }
}

@Composable
private fun CountryItem(country: CountryUiModel, onClick: () -> Unit) {
    // The prefix is formatted into its own string first, then placed with the name; the test tag
    // uses the country code so each row can be found in UI tests.
    Text(
        stringResource(R.string.country_item_description, country.name, stringResource(R.string.phone_prefix_value, country.prefix)),
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp).testTag("TestTagCountry_${country.code}"),
    )
}
