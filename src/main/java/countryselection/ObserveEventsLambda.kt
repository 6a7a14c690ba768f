/*
 * Pushes the single CountrySelectionEvent object onto the view model's events channel; send
 * suspends while the channel cannot take it, so this must run inside a coroutine.
 */
package countryselection

import kotlinx.coroutines.CoroutineScope

import app.country.selection.CountrySelectionEvent

import com.gardato.auth.presentation.features.country.CountrySelectionViewModel

/**
 * Sends [CountrySelectionEvent] to the view model's events channel.
 */
class ObserveEventsLambda(
    private val viewModel: CountrySelectionViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.send(CountrySelectionEvent)
    }
}
