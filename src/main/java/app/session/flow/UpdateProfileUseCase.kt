package app.session.flow

import core.ParamsUseCase
import app.courier.model.UpdateNotificationsDomainModel as NotificationPreferences
import app.courier.model.UpdatePreferencesDomainModel as ProfileChanges
import app.session.flow.UserRepository as TaggedHolder2

class UpdateProfileUseCase(private val dataSource: TaggedHolder2) : ParamsUseCase() {

    internal suspend fun updateProfile(params: Params) {
        dataSource.updatePreferences(
            changes = ProfileChanges(
                notifications = if (params.push != null && params.email != null) {
                    // Notification preferences are sent only when push and email are both given.
                    // If either is null, neither changes.
                    NotificationPreferences(push = params.push, email = params.email)
                } else {
                    null
                },
                email = params.newEmail,
                carrierId = params.newCarrierId
            )
        )
    }
}
