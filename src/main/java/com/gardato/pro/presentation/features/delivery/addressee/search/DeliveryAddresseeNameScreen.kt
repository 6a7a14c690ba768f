/*
 * Lists the recipients found for the typed name and starts a delivery to the one tapped, or hands
 * the typed name to the creation screen. The view model owns the query and the results; the text
 * field writes the query straight into its searchQuery flow. The screen's navigations are passed
 * as lambdas into CollectAddresseeEffectsLambda, which is started once inside a LaunchedEffect
 * keyed on the view model. That same lambda receives the snackbar host and the view's resources,
 * so the effects it handles can show messages on this screen.
 */
package com.gardato.pro.presentation.features.delivery.addressee.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import addresseesearch.HomeDataCollector
import app.domain.model.LocationUserInfoDomainModel
import app.ui.delivery.CollectAddresseeEffectsLambda
import app.ui.delivery.DeliveryAddresseeToCreationAction
import app.ui.delivery.OpenLockAction
import app.ui.delivery.OpenLockOneAction
import app.ui.delivery.UnSuccessTransactionAction
import com.gardato.pro.R

/**
 * The recipient search: the location's address, the name field, the recipients found (a tap
 * delivers to that one) and the row that adds a new person; events from the view model navigate.
 */
@Composable
fun StyledTextContent() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model and its search state.
    val viewModel: DeliverySearchAddresseeViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val snackbarHost = remember { SnackbarHostState() }
    // The resources are held in remembered state so that they can be passed to the effects lambda
    // together with the snackbar host.
    val resources = remember { mutableStateOf(view.resources) }
    LaunchedEffect(viewModel) {
        // The first lambda chooses the Bluetooth opening screen only when boxInfo.bleInfo.isBle is
        // exactly true; a null anywhere on that chain leads to OpenLockAction. Both actions get 0
        // as their second argument. The second lambda goes to the failure screen.
        CollectAddresseeEffectsLambda(
            viewModel,
            { view.findNavController().navigate(if (it.transactionInfoUiModel.boxInfo?.bleInfo?.isBle == true) OpenLockOneAction(it, 0) else OpenLockAction(it, 0)) },
            { view.findNavController().navigate(UnSuccessTransactionAction(it)) },
            scope, {}, {}, {}, snackbarHost, resources,
        ).invoke()
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.addressee_title))
        Text(state.address)
        // Each keystroke is written straight into searchQuery, and the field reads back from the
        // collected flow, so what is shown is always the view model's value.
        OutlinedTextField(
            value = query,
            onValueChange = { viewModel.searchQuery.value = it },
            label = { Text(stringResource(R.string.addressee_description)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The spinner shows only when screenState equals HomeDataCollector.LOADING; the list below
        // it stays visible.
        if (state.screenState == HomeDataCollector.LOADING) CircularProgressIndicator()
        SnackbarHost(snackbarHost)
        LazyColumn {
            // A null list gives no rows, and filterIsInstance drops any element that is not a
            // LocationUserInfoDomainModel.
            items(state.locationUsers.value.orEmpty().filterIsInstance<LocationUserInfoDomainModel>()) { user ->
                Column(Modifier.fillMaxWidth().clickable {
                    // Tapping a row starts the delivery with the nav args plus that row's name and
                    // phone.
                    viewModel.startDelivery(viewModel.navArgs, user.name, user.phone)
                }.padding(vertical = 8.dp)) {
                    Text(user.name)
                    Text(user.phone)
                }
            }
            // This row always comes last, even when the search found nobody.
            item {
                Column(Modifier.fillMaxWidth().clickable {
                    // The typed query goes to the creation screen as recipientName, in a copy of
                    // the nav args.
                    view.findNavController().navigate(DeliveryAddresseeToCreationAction(viewModel.navArgs.copy(recipientName = query)))
                }.padding(vertical = 8.dp)) {
                    Text(stringResource(R.string.addressee_add_person))
                    Text(stringResource(R.string.addressee_deliver_package))
                }
            }
        }
    }
}
