/*
 * Fetches user info through the push repository's data source, passing false, and returns it
 * untyped as Any?.
 */
package app.presentation.user

import com.gardato.pro.presentation.features.user.NotificationsFragmentViewModel

class NotificationsLoadSuspend(
    private val viewModel: NotificationsFragmentViewModel
) {
    suspend fun load(): Any? {
        return viewModel.pushRepository.dataSource.fetchUserInfo(
            false
        )
    }
}
