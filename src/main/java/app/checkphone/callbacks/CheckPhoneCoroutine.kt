/*
 * Makes one suspend call asking the view model's phone repository to send a code to the account's
 * phone number, with isSignUp true only for the SIGN_UP flow. It throws IllegalArgumentException
 * when the phone number is null.
 */
package app.checkphone.callbacks

import com.gardato.pro.presentation.features.password.CheckPhoneFragmentViewModel
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel

class CheckPhoneCoroutine (
    private val model: CheckPhoneFragmentViewModel,
    private val accountInfo: SetupAccountInfoModel,
    private val flow: NavigationFlow
) {

    suspend operator fun invoke() =
        model.phoneRepository.sendCode(
            phoneNumber = requireNotNull(accountInfo.phoneNumber),
            isSignUp = flow == NavigationFlow.SIGN_UP
        )

}
