/*
 * Binds the home view model to the screen in both directions. uiStateFlow, collected with the
 * lifecycle, feeds the header, the error row and the delivery list, and each button and item calls
 * back into the view model. Navigation runs the other way: an observer on the view model's
 * navigation LiveData performs each emitted NavDirections on the view's NavController. Paging is
 * driven by the list itself: composing its last item requests the next page, while the retry and
 * pull-to-refresh paths go through loadPage and refresh.
 */
package com.gardato.pro.presentation.features.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.home.model.HomeIntentClearError
import app.home.model.HomeItemUiModel
import com.gardato.pro.R
import theme.AppTheme
import theme.Spacing

/**
 * Home: the courier's name, the actions home offers (a new delivery, the account) and the
 * courier's deliveries, a page at a time, with pull-to-refresh and a cancel action on each
 * cancelable one. The view model's navigation is followed from here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(viewModel: HomeViewModel = viewModel()) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen keeps showing the last state it received.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val view = LocalView.current
    DisposableEffect(viewModel, lifecycleOwner) {
        // The observer goes with the view's lifecycle.
        viewModel.navigation.observe(lifecycleOwner) {
            // Every emission must be a NavDirections; the cast rejects anything else.
            Navigation.findNavController(view).navigate(it as NavDirections)
        }
        onDispose { }
    }
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // Each name line is left out while its value is null.
                state.userName?.let { Text(it, style = AppTheme.typography.title) }
                state.carrierName?.let { Text(it, style = AppTheme.typography.body) }
            }
            TextButton(onClick = viewModel::openAccount) { Text(stringResource(R.string.account_title)) }
        }
        Button(onClick = viewModel::newDelivery, modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.medium)) {
            Text(stringResource(R.string.str_order_one_to_all).uppercase())
        }
        // Home's other actions in the graph: the announced new locations and box availability.
        Row(Modifier.fillMaxWidth()) {
            // Both actions go through viewModel.navigate with a plain graph action id rather than
            // calling the NavController directly.
            TextButton(onClick = { viewModel.navigate(ActionOnlyNavDirections(R.id.action_accessDoorFragment_to_locationIdentificationQrScannerFragment)) }) {
                Text(stringResource(R.string.new_locations_title))
            }
            TextButton(onClick = { viewModel.navigate(ActionOnlyNavDirections(R.id.action_accessDoorFragment_to_unSuccessTransactionFragment)) }) {
                Text(stringResource(R.string.availability_header))
            }
            // The invite button exists only while the state enables it.
            if (state.isUserInvitationEnabled) {
                TextButton(onClick = viewModel::openInvitation) { Text(stringResource(R.string.invite_title)) }
            }
        }
        val error = state.error
        // HomeIntentClearError is treated like no error, so the retry row appears for any other
        // non-null error.
        if (error != null && error != HomeIntentClearError) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.error_generic_message), Modifier.weight(1f))
                // The error is cleared first, then the page is reloaded. loadPage receives whether
                // the list is still empty: true when nothing has loaded yet, false when some
                // deliveries are already shown.
                TextButton(onClick = {
                    viewModel.clearError()
                    viewModel.loadPage(state.deliveries.isEmpty())
                }) { Text(stringResource(R.string.retry)) }
            }
        }
        Text(stringResource(R.string.deliveries_counter_label), style = AppTheme.typography.headline)
        PullToRefreshBox(
            isRefreshing = state.refreshing,
            onRefresh = viewModel::refresh,
            modifier = Modifier.fillMaxSize()
        ) {
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                // Items are keyed by id, so each item's composition follows its delivery when the
                // list changes. LazyColumn throws on duplicate keys, so ids must be unique.
                itemsIndexed(state.deliveries, key = { _, item -> item.id }) { index, item ->
                    // Reaching the last loaded delivery asks for the next page.
                    if (index == state.deliveries.lastIndex) {
                        // Keyed on the list size, so each size triggers one request and
                        // recompositions don't repeat it. For example, with 20 loaded, item 19
                        // asks once; after the next page brings 40, item 39 asks.
                        LaunchedEffect(state.deliveries.size) { viewModel.loadPage(false) }
                    }
                    HomeDeliveryItem(item, onCancel = { viewModel.cancelDelivery(item) })
                    HorizontalDivider()
                }
                // A trailing spinner row is added while either flag is set.
                if (state.isLoading || state.isRefreshing) {
                    item {
                        CircularProgressIndicator(Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally))
                    }
                }
            }
        }
    }
}

/**
 * One delivery row shows the name, the address and the identity when present. The cancel button
 * appears only for cancelable items and calls onCancel.
 */
@Composable
private fun HomeDeliveryItem(item: HomeItemUiModel, onCancel: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.name, style = AppTheme.typography.body)
            Text(item.address, style = AppTheme.typography.label)
            item.identity?.let { Text(it, style = AppTheme.typography.label) }
        }
        if (item.isCancelable) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel_delivery)) }
        }
    }
}
