/*
 * Supplies the composable slots for the environments screen: a floating action button, a top bar
 * and an icon button, each passing clicks to the shared onEvent callback through wrappers built
 * with different numeric tags.
 */
package app.environments.ui

import app.ui.delivery.AddresseeScreenKt
import androidx.compose.foundation.layout.c_2
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callbacks.EventCallback
import content.RowContent
import app.compose.interop.ComposeInterop

/**
 * The callback is remembered per onEvent, so recomposition reuses the same one.
 */
fun environmentsFab(onEvent: (Any) -> Unit): @Composable () -> Unit = {
    val onClick = remember(onEvent) { EventCallback(1, onEvent) }
    FloatingActionButton(onClick = onClick, content = FAB_ICON)
}

/**
 * Bar height and elevation are read from the ComposeInterop dimensions on each composition.
 */
fun environmentsTopBar(onEvent: (Any) -> Unit): @Composable () -> Unit = {
    TopAppBar(
        modifier = c_2.e(Modifier, ComposeInterop.dimensions().barSize),
        elevation = ComposeInterop.dimensions().barElevation,
        content = RowContent(1, onEvent)
    )
}

fun environmentsIconButton(onEvent: (Any) -> Unit): @Composable () -> Unit = {
    val onClick = remember(onEvent) { EventCallback(8, onEvent) }
    IconButton(onClick = onClick, content = AddresseeScreenKt.iconContent)
}
