package userinfo

import app.courier.model.CarrierDomainModel

/**
 * The courier's data as the profile screen shows it.
 */
data class UserInfoUiModel(
    val userName: String,
    val phone: String,
    val email: String,
    val carrier: CarrierDomainModel
)
