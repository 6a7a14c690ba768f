/*
 * Performs the account deletion by calling the view model's repository once per load.
 */
package app.presentation.user

import com.gardato.pro.presentation.features.user.DeleteAccountFragmentViewModel

class DeleteAccountLoadSuspend(
    private val viewModel: DeleteAccountFragmentViewModel
) {
    suspend fun load() {
        viewModel.repository.execute()
    }
}
