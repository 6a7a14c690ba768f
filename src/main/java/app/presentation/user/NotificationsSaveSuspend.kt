package app.presentation.user

import app.session.flow.Params
import app.ui4.asResource
import app.ui4.collectFlow
import com.gardato.pro.presentation.features.user.NotificationsFragmentViewModel
import kotlinx.coroutines.flow.flow

/**
 * Saves the view model's preferences (PATCH users/me): on success NotificationsResultLambda kind 3
 * shows them, a failure goes to kind 4 and the loading flag to kind 5.
 */
class NotificationsSaveSuspend(private val viewModel: NotificationsFragmentViewModel) {
    suspend fun save() {
        val preferences = viewModel.preferences
        flow { emit(viewModel.pushRepository.updateProfile(Params(preferences.push, preferences.email))) }
            .asResource().collectFlow(
                { NotificationsResultLambda(viewModel, 5)(true) },
                NotificationsResultLambda(viewModel, 4)::invoke,
                NotificationsResultLambda(viewModel, 3)::invoke,
            )
        NotificationsResultLambda(viewModel, 5)(false)
    }
}
