package app.session.flow

import core.ParamsUseCase
import model.NotificationPreferences
import model.ProfileChanges
import app.gardato.common.TaggedHolder2

internal class UpdateProfileUseCase(private val dataSource: TaggedHolder2) : ParamsUseCase() {

    internal suspend fun updateProfile(params: Params) {
        dataSource.updatePreferences(
            changes = ProfileChanges(
                notificationPreferences = if (params.push != null && params.email != null) {
                    // Notification preferences are sent only when push and email are both given.
                    // If either is null, neither changes.
                    NotificationPreferences(pushEnabled = params.push, emailEnabled = params.email)
                } else {
                    null
                },
                newEmail = params.newEmail,
                newCarrierId = params.newCarrierId
            )
        )
    }
}
