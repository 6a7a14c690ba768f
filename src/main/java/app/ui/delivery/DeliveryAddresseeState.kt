/*
 * Immutable state for the addressee search screen. Every field has a default, so a bare
 * constructor call gives the starting state. Changes replace the whole value through copy, as the
 * phone-search updater does with searchByPhoneEnabled.
 */
package app.ui.delivery

import app.navigation.LocationUserInfoUiModel
import app.result2.LocationUsersDefaults
import app.result2.ResultSuccess
import addresseesearch.HomeDataCollector
import state.ScreenState

data class DeliveryAddresseeState(
    val address: String = "",
    val addresseeName: String = "",
    val addresseeNameHint: UiText? = null,
    val locationUsers: ResultSuccess = LocationUsersDefaults.EMPTY,
    val isUserRegistrationAllowedByCarrier: Boolean = false,
    val userSelection: LocationUserInfoUiModel? = null,
    val screenState: ScreenState = HomeDataCollector.initialScreenState,
    val isLoadingMore: Boolean = false,
    val isAllLoaded: Boolean = false,
    val searchByPhoneEnabled: Boolean = false,
    val isUserInvitationEnabled: Boolean = false,
)
