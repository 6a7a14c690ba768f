/*
 * Gathers the failure handlers of several screens' view models in one object, plus two helpers:
 * one clears stored data for a BLE device, and one turns environment configs into selectable rows.
 * Most failure handlers pass the throwable to the view model's error handler, some after setting
 * an idle state or relaunching work. The access-door handler instead tracks the failure and shows
 * an error state, and the login handler maps network error codes to form messages.
 */
package app.delivery.locationflow

import androidx.lifecycle.viewModelScope
import app.access.AccessOpenNotFoundException
import app.access.ui.AccessDoorScreenState
import app.auth.login.FormError
import app.delivery.locationstate.IdleState
import app.environment.EnvironmentConfig
import app.environment.ui.EnvironmentsRequest
import app.delivery.location.LocationRepository
import app.logging.Logger
import app.news.NewLocationsIdleState
import api.error.ErrorCode as ApiErrorCode
import analytics.UiEvent as AnalyticsUiEvent
import com.gardato.auth.R
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import com.gardato.auth.presentation.features.country.CountrySelectionViewModel
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.home.HomeViewModel
import com.gardato.pro.presentation.features.news.NewLocationsViewModel
import kotlinx.coroutines.launch

object ViewModelErrorHandler {

    suspend fun handleLocationSelected(
        locationRepository: LocationRepository,
        bleDeviceMac: String
    ) {
        // Removes whatever the repository's storage holds under this BLE device MAC.
        locationRepository.storage.clear(bleDeviceMac)
    }

    fun mapCode(
        environments: List<EnvironmentConfig>,
        current: EnvironmentConfig
    ): List<EnvironmentsRequest> =
        environments.map { env: EnvironmentConfig ->
            val url = env.url
            // Selection is matched by URL alone, so every config that shares the current URL is
            // marked selected.
            val selected = url == current.url

            // Host part in front of the API domain; the full URL when it doesn't match
            val host = Regex("([^\\/?#]+)(?:[\\/?#]|)(.api.service.example)")
                .find(url)
                ?.groupValues
                ?.getOrNull(1)
                ?: url

            EnvironmentsRequest(url, env.name, host, selected)
        }

    suspend fun handleLocationFailure(
        viewModel: LocationIdentificationViewModel,
        throwable: Throwable
    ) {
        // The screen is put back to idle before the error handler sees the throwable.
        viewModel.emitLocationUIState(IdleState)
        viewModel.errorHandler.handle(throwable)
    }

    suspend fun handlePhoneFailure(
        viewModel: PhoneInputViewModel,
        throwable: Throwable
    ) {
        viewModel.errorHandler.handle(throwable)
    }

    suspend fun handleCountryFailure(
        viewModel: CountrySelectionViewModel,
        throwable: Throwable
    ) {
        // The launched coroutine is not awaited, so the error handler may run before the selected
        // country is applied again.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.applySelectedCountry()
        }
        viewModel.errorHandler.handle(throwable)
    }

    fun handleAvailabilityFailure(
        viewModel: AvailabilityViewModel,
        throwable: Throwable
    ) {
        viewModel.errorHandler.handle(throwable)
    }

    fun handleLoginFailure(
        viewModel: LoginViewModel,
        throwable: Throwable
    ) {
        val cbCode = (throwable as? NetworkException)?.cbCode
        // Non-network throwables give a null code and land in the general branch, which is the
        // only branch that also reports the throwable to the error handler.
        val titleRes = when (cbCode) {
            ApiErrorCode.INVALID_PARAMETER,
            ApiErrorCode.UNPROCESSABLE_ENTITY -> R.string.wrong_values_error

            ApiErrorCode.INVALID_CREDENTIAL -> R.string.not_worker_error

            else -> {
                viewModel.errorHandler.handle(throwable)
                R.string.general_login_error
            }
        }

        // The raw code, possibly null, is carried in the form error along with the message
        // resource.
        val formError = FormError(codeTitle = cbCode, messageTitle = titleRes)
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.renderAndLogErrorWithTracking(formError)
        }
    }

    fun handleAccessOpenFailure(
        viewModel: AccessDoorViewModel,
        throwable: Throwable
    ) {
        Logger.d()

        viewModel.resetState()

        when {
            throwable !is AccessOpenNotFoundException -> {
                viewModel.track(throwable, AnalyticsUiEvent.ACCESS_OPEN_ERROR_UNKNOWN)
                viewModel.setState(AccessDoorScreenState.ErrorGeneral)
            }

            else -> {
                viewModel.track(throwable, AnalyticsUiEvent.ACCESS_OPEN_NOT_FOUND)

                // A missing location model gives an empty street, and a door without a picture
                // makes requireNotNull throw IllegalArgumentException.
                val location = viewModel.uiState.value.doorsLocationUiModel?.calle.orEmpty()
                val picture = requireNotNull(viewModel.currentDoor().picture)

                viewModel.setState(
                    AccessDoorScreenState.ErrorNotFound(
                        location = location,
                        picture = picture
                    )
                )
            }
        }
    }

    fun handleHomeFailure(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.errorHandler.handle(throwable)

        Logger.d()
    }

    fun handleNewLocationsFailure(
        viewModel: NewLocationsViewModel,
        throwable: Throwable
    ) {
        viewModel.errorHandler.handle(throwable)

        Logger.d()

        // Unlike the home handler, this one also moves the screen back to its idle state after
        // logging.
        viewModel.uiState.post(NewLocationsIdleState)
    }

}
