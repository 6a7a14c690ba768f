package app.ui.delivery

import app.animation.value.AnimatableBaseValue
import app.navigation.LocationUserInfoUiModel
import app.result2.LocationUsersDefaults
import app.sms.ui.DeliveryAddresseeScreenKt

/**
 * Every field has a default, so DeliveryAddresseeState() is the starting state, with screenState
 * taken from HomeDataCollector.initialScreenState.
 */
data class DeliveryAddresseeState(
    val address: String = "",
    val addresseeName: String = "",
    val addresseeNameHint: UiText? = null,
    val locationUsers: AnimatableBaseValue = LocationUsersDefaults.EMPTY,
    val isUserRegistrationAllowedByCarrier: Boolean = false,
    val userSelection: LocationUserInfoUiModel? = null,
    val screenState: DeliveryAddresseeScreenKt = HomeDataCollector.initialScreenState,
    val isLoadingMore: Boolean = false,
    val isAllLoaded: Boolean = false,
    val searchByPhoneEnabled: Boolean = false,
    val isUserInvitationEnabled: Boolean = false,
)
