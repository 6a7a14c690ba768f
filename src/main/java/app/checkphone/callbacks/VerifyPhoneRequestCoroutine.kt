/*
 * Asks the setup repository whether the model's phone number and code match, and turns a rejected
 * code into a failure.
 */
package app.checkphone.callbacks

import api.error.ErrorCode
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.password.VerifyPhoneFragmentViewModel
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel

/** Submits verification code. */
suspend fun VerifyPhoneRequestCoroutine(viewModel: VerifyPhoneFragmentViewModel, model: SetupAccountInfoModel): Boolean {
    // Both fields must be filled first, because a null throws before any request is made.
    val phoneNumber: String = model.phoneNumber!!
    val verificationCode: String = model.verificationCode!!
    val isValid: Boolean = viewModel.setupRepository.verifyCode(phoneNumber, verificationCode)
    // A false result is raised as a 400 INVALID_CODE NetworkException, so the function only ever
    // returns true.
    if (!isValid) {
        throw NetworkException(400, ErrorCode.INVALID_CODE, "")
    }
    return isValid
}
