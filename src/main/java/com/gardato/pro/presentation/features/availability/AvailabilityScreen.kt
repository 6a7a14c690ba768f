/*
 * Shows the availability screen, driven by AvailabilityViewModel's state and events. Picking an
 * address launches the Places autocomplete, whose result goes back to the view model as
 * AddressSelected; tapping a listed address sends ListItemSelected. The view model decides when
 * the detail shows, and LocationDetail then draws a table with one row per box size and one column
 * per time. Each view model event pops the back stack.
 */
package com.gardato.pro.presentation.features.availability

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.Navigation
import app.places.autocomplete.Input
import app.places.autocomplete.PlaceAutocompleteContract
import app.ui.state.AddressSelected
import app.ui.state.ListItemSelected
import app.ui.state.LocationDetailUiModel
import app.ui.state.LocationStatus
import com.gardato.pro.R
import java.util.Locale
import state.CloseEvent
import theme.AppTheme
import theme.Spacing

/**
 * Box availability near an address: the address is picked in the Places autocomplete, the
 * location there is shown with the free share of each box size at each time, and the addresses
 * asked for before are listed to pick again.
 */
@Composable
internal fun ScreenContent(viewModel: AvailabilityViewModel = viewModel()) {
    // Collection pauses when the lifecycle drops below STARTED, so no state is read while the
    // screen is hidden.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    // Keyed on viewModel, so the collector starts once per view model and survives recomposition;
    // the event's payload is not read.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { Navigation.findNavController(view).popBackStack() }
    }
    // A cancelled search gives null and changes nothing.
    val search = rememberLauncherForActivityResult(PlaceAutocompleteContract()) { address ->
        address?.let { viewModel.onAction(AddressSelected(it)) }
    }
    // Held in a local so the null check below smart-casts it for LocationDetail.
    val detail = state.detail
    // Enabled only while the detail shows: back then closes the detail through the view model;
    // otherwise back is left to the system.
    BackHandler(state.showDetail) { viewModel.onAction(CloseEvent) }
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(stringResource(R.string.availability_header), style = AppTheme.typography.title)
        // The search gets the perimeter's country code, else the device locale's; with no
        // perimeter on an en_US device the input gets US.
        Button(onClick = { search.launch(Input(state.perimeter?.countryCode ?: Locale.getDefault().country)) },
            modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.location_address_label))
        }
        // showDetail with a null detail falls back to the list.
        if (state.showDetail && detail != null) {
            LocationDetail(detail)
        } else {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                state.locations.forEach { location ->
                    Text(location.address, Modifier.fillMaxWidth().clickable {
                        viewModel.onAction(ListItemSelected(location.address))
                    }.padding(vertical = Spacing.small), style = AppTheme.typography.body)
                }
            }
        }
    }
}

@Composable
private fun LocationDetail(detail: LocationDetailUiModel) {
    Text(detail.address, style = AppTheme.typography.headline)
    // Any status other than Available shows only the unavailable text, with no table.
    if (detail.status != LocationStatus.Available) {
        Text(stringResource(R.string.availability_size_unavailable), style = AppTheme.typography.body)
        return
    }
    val chart = detail.sizeChart
    Text(stringResource(R.string.availability_size_subtitle), style = AppTheme.typography.body)
    Row(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.availability_info_title), Modifier.weight(1f), style = AppTheme.typography.label)
        // Equal weights keep the header cells aligned with the value cells of every row below.
        chart.times.forEach { Text(it, Modifier.weight(1f), style = AppTheme.typography.label) }
    }
    chart.sizes.forEach { size ->
        Row(Modifier.fillMaxWidth()) {
            Text(size, Modifier.weight(1f), style = AppTheme.typography.label)
            chart.times.forEach { time ->
                // A missing (size, time) pair shows empty rather than 0%.
                val value = chart.availability[size to time]
                // The value is a fraction: 0.456 becomes 45.6 and prints as 46% with no decimals.
                Text(value?.let { String.format(Locale.getDefault(), "%.0f%%", it * 100) } ?: "", Modifier.weight(1f))
            }
        }
    }
}
