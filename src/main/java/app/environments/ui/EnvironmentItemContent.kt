/*
 * Builds per-index row renderers for lazy lists. Each lambda looks up its row by index, remembers
 * its click handlers and draws the row. The addressee variant also draws a separator after every
 * row.
 */
package app.environments.ui

import app.ui.delivery.AddresseeScreen
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import handlers.AddresseeClickHandler
import items.EnvironmentItem
import app.navigation.LocationUserInfoUiModel
import model.EnvironmentsRequest

/**
 * Handlers are rebuilt only when onSelect or the environment at that index changes. An index
 * outside the list throws.
 */
fun environmentItemContent(
    environments: List<EnvironmentsRequest>,
    onSelect: (Any) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val environment = environments[index]
    val onPrimary = remember(onSelect, environment) { primaryClickHandler(onSelect, environment) }
    val onSecondary = remember(onSelect, environment) { secondaryClickHandler(onSelect, environment) }
    EnvironmentItem(environment, onPrimary, onSecondary)
}

fun addresseeItemContent(
    addressees: List<LocationUserInfoUiModel>,
    onClick: (Any) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val addressee = addressees[index]
    val title = addressee.title
    val onItemClick = remember(onClick, addressee) { AddresseeClickHandler(21, onClick, addressee) }
    AddresseeScreen.Item(title, addressee.subtitle, onItemClick, null)
    AddresseeScreen.Separator()
}
