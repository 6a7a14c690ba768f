package app.mapping

import app.courier.model.UserDomainModel
import userinfo.UserInfoUiModel

/**
 * Maps the domain user to what the profile screen shows.
 */
object FlowBuilders {
    fun toUiModel(user: UserDomainModel): UserInfoUiModel =
        UserInfoUiModel(user.name, user.phone, user.email, user.carrier)
}
