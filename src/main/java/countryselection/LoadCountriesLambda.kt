package countryselection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import collectors.CountriesCollector

import handlers.ErrorHandlerLambda

import app.delivery.locationflow.CountryListLambda
import lambdas.LoadingCompletionLambda

import com.gardato.auth.presentation.features.country.CountrySelectionViewModel

/**
 * Combines both client results into the country list for [countryCode] and collects it,
 * marking the state as loading on start and handling completion and errors.
 */
class LoadCountriesLambda(
    private val viewModel: CountrySelectionViewModel,
    private val countryCode: String
) {
    /**
     * Suspends the caller until the combined flow completes or its error has been handled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // combine emits only once every source has a value. catch sits after onCompletion, so
        // completion sees the error first, and catch does not cover exceptions thrown inside the
        // collector.
        combine(
            (ShowLoadingLambda(viewModel)::invoke).asFlow(),
            (HideLoadingLambda(viewModel)::invoke).asFlow(),
            CountryListLambda(viewModel, countryCode)::invoke
        )
            .onCompletion(LoadingCompletionLambda(viewModel)::invoke)
            .onStart(MarkLoadedLambda(viewModel)::invoke)
            .catch(ErrorHandlerLambda(viewModel)::invoke)
            .collect(CountriesCollector(viewModel))
    }
}
