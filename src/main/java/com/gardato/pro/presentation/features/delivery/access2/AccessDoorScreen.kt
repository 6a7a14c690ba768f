/*
 * Shows the doors of the recipient's location one at a time and turns the view model's state into
 * text and buttons. State comes in through viewModel.state. One-off events from viewModel.events
 * either pick the next door or leave for the locker. The open button and a SelectDoorIndex event
 * both go through params and selectDoor, so every opening request is built the same way. Status
 * text comes from screenState and failure text from dialogState; the two are read independently,
 * so both can show at once.
 */
package com.gardato.pro.presentation.features.delivery.access2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.access.AccessDoorFragmentArgs
import com.gardato.pro.R
import doors.SelectDoorIndex
import r8.AccessOpenFailure
import r8.DeliveryAction
import r8.DoorUiModel
import r8.NavigateToOpenBox
import results.ResultHandler
import selection.AccessDoorParams

/**
 * The building doors of the recipient's location, one at a time: "Open door" opens the shown door
 * over Bluetooth; after an opening the next door is opened (SelectDoorIndex), and once all are open
 * "Continue" goes on to the locker (NavigateToOpenBox). A failed opening shows its cause and "Retry".
 */
@Composable
fun AccessDoorScreen(
    args: AccessDoorFragmentArgs,
    resultHandler: ResultHandler,
    viewModel: AccessDoorViewModel,
    onNavigateToOpenBox: (String?, Int?) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // Keyed on the view model, so events are collected once and collection restarts only if a
    // different view model instance is passed.
    LaunchedEffect(viewModel) {
        // getOrNull ignores an index outside the door list; for example, index 2 with two doors
        // does nothing. An index that names the door already selected is skipped too, so the same
        // door is not selected again.
        viewModel.events.collect { event ->
            when (event) {
                is SelectDoorIndex -> viewModel.getDoorList().getOrNull(event.index)
                    ?.takeIf { it != viewModel.state.value.selectedDoor }?.let { viewModel.selectDoor(params(it)) }
                is NavigateToOpenBox -> onNavigateToOpenBox(event.locationCode, event.locationId)
            }
        }
    }
    val doors = state.doorsLocationUiModel?.doors.orEmpty()
    // Until a door is selected the first door stands in, so its name and the open button show
    // straight away; with no doors nothing door-specific is drawn.
    val door = state.selectedDoor ?: doors.firstOrNull()
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.access_door_title), style = MaterialTheme.typography.titleLarge)
        state.doorsLocationUiModel?.let { Text(it.address, Modifier.padding(vertical = 8.dp)) }
        door?.let { Text(stringResource(R.string.access_door_subtitle_named, it.description)) }
        when (state.screenState) {
            DeliveryAction.DOOR_OPENED -> Text(stringResource(R.string.access_door_secondary_open))
            DeliveryAction.OPENING_NEXT_DOOR -> Text(stringResource(R.string.access_door_opening_next))
            DeliveryAction.ALL_DOORS_OPENED -> Text(stringResource(R.string.access_door_all_opened))
            DeliveryAction.Default -> Unit
        }
        when (state.dialogState) {
            AccessOpenFailure.REJECTED -> Text(stringResource(R.string.access_door_rejected))
            AccessOpenFailure.NETWORK_ERROR -> Text(stringResource(R.string.lock_error_connection_title))
            AccessOpenFailure.BLUETOOTH_ERROR -> Text(stringResource(R.string.access_door_bluetooth_error))
            AccessOpenFailure.LoadError -> Text(stringResource(R.string.access_door_load_error))
            else -> Unit
        }
        // LoadError is not in this list, so a failed load shows its message but neither Retry nor
        // Continue.
        val failed = state.dialogState in listOf(AccessOpenFailure.REJECTED, AccessOpenFailure.NETWORK_ERROR, AccessOpenFailure.BLUETOOTH_ERROR)
        // While a failure is shown, Retry takes the open button's place; onRetry is called before
        // startFlow on the same click.
        if (failed) Button(onClick = { viewModel.onRetry(); viewModel.startFlow() }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.retry))
        } else if (door != null && state.screenState == DeliveryAction.Default) {
            // Shown only in the Default state, so the button is hidden while a door is opened,
            // while the next one opens and once all are open.
            Button(onClick = { viewModel.selectDoor(params(door)) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.access_door_open_button))
            }
        }
        // Continue also shows after a failed opening, so the courier can go on to the locker from
        // there.
        if (state.screenState == DeliveryAction.ALL_DOORS_OPENED || failed) {
            Button(onClick = { viewModel.navigateToOpenBox() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.action_continue))
            }
        }
        if (state.isLoading) CircularProgressIndicator()
    }
}

/**
 * Pairs the door with the MAC address of its first device; a door with no devices gets an empty
 * address from orEmpty.
 */
private fun params(door: DoorUiModel) = AccessDoorParams(door, door.devices.firstOrNull()?.macAddress.orEmpty())
