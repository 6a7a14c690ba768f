/*
 * Saves the phone number, verification code and password through the view model's setup
 * repository, or does nothing when skipSave is true.
 */
package app.checkphone.callbacks

import com.gardato.pro.presentation.features.password.SetPasswordFragmentViewModel
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel

class SaveAccountInfoCoroutine (
    private val skipSave: Boolean,
    private val viewModel: SetPasswordFragmentViewModel,
    private val accountInfo: SetupAccountInfoModel
) {

    suspend operator fun invoke() {
       if (!skipSave) {
          // Each field is forced with !!, so a null value throws NullPointerException before the
          // repository is reached.
          viewModel.setupRepository.updateAccountInfo(
              phoneNumber = accountInfo.phoneNumber!!,
              verificationCode = accountInfo.verificationCode!!,
              password = accountInfo.password!!
          )
       }
    }

}
