/*
 * Holds the country picker's UI state as a read-only StateFlow over a mutable one, with a buffered
 * event channel exposed as a Flow, and offers a prefix search over country phone info.
 */
package com.gardato.auth.presentation.features.country

import app.auth3.CountryPhoneInfo
import app.country.selection.CountrySelectionUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.AppNavigator
import repository.AuthRepository
import viewmodel.BaseViewModel
import java.util.Locale

class CountrySelectionViewModel(
    internal val repository: AuthRepository,
    private val dispatcher: CoroutineDispatcher,
    private val navigator: AppNavigator,
) : BaseViewModel() {

    internal val state = MutableStateFlow(CountrySelectionUiState())
    val uiState = state.asStateFlow()

    /**
     * The channel is buffered, so a send does not suspend until the buffer fills, and
     * receiveAsFlow hands each event to only one collector.
     */
    internal val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    // Keeps countries where any non-blank field (or "+prefix") starts with the lowercased query.
    internal fun List<CountryPhoneInfo>.filterCountries(text: String): List<CountryPhoneInfo> {
        val locale = Locale.getDefault()
        val lowerCase = text.lowercase(locale)
        // A query of "+4" matches prefix "44" through its "+44" form, and an empty query matches
        // every country that has a non-blank field.
        return filter { country ->
            listOf(
                country.name.lowercase(locale),
                country.iso.lowercase(locale),
                country.localName.lowercase(locale),
                country.prefix.lowercase(locale),
                "+${country.prefix.lowercase(locale)}",
            ).filter { it.isNotBlank() }.any { it.startsWith(lowerCase) }
        }
    }
}
