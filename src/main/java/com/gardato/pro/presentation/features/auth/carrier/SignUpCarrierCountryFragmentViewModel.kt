/*
 * Holds what the country fragment needs to load countries: the repository and dispatcher it
 * launches with, and one state holder that receives the result.
 */
package com.gardato.pro.presentation.features.auth.carrier

import app.ui.base.BaseViewModel
import domain.CountryRepository
import app.prefs.PrefsStore as CountrySettings
import app.environments.data.FontsProvider
import app.lifecycle.ErrorReporter2 as ErrorReporter
import kotlinx.coroutines.CoroutineDispatcher
import app.state.StateFlowHolder as ResultLiveData

class SignUpCarrierCountryFragmentViewModel(
    val repository: CountryRepository,
    private val settings: CountrySettings,
    val dispatcher: CoroutineDispatcher,
    errorReporter: ErrorReporter,
) : BaseViewModel() {

    val countries = ResultLiveData(FontsProvider(errorReporter), 0)

    /**
     * This is the same instance as countries, so whatever is posted there reaches countryState
     * observers.
     */
    val countryState = countries
}
