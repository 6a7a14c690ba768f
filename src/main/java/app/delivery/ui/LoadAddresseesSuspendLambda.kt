/*
 * Suspends while collecting the view model's events into a DispatchingCollector of kind 1 that
 * holds both callbacks.
 */
package app.delivery.ui

import app.delivery.callbacks.DispatchingCollector
import app.delivery.callbacks.LocationActionsFunction
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel

suspend fun loadAddressees(
    viewModel: SearchAddresseeViewModel,
    function1: LocationActionsFunction,
    function2: LocationActionsFunction
) {
    viewModel.events.collect(DispatchingCollector(1, function1, function2))
}
