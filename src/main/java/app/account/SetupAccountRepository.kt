package app.account

import api.error.ErrorCode
import app.api.AuthApi
import app.courier.model.CarrierDomainModel
import com.gardato.pro.data.features.auth.models.SignUpApiModel
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import com.gardato.common.domain.exceptions.NetworkException
import java.util.Locale
import app.courier.api.AuthApi as CourierAuthApi

/**
 * The phone, SMS code and password steps of signing up and resetting the password, and the
 * sign-up itself.
 */
class SetupAccountRepository(
    private val authApi: AuthApi,
    private val courierAuthApi: CourierAuthApi
) {
    /**
     * Resetting the password needs a registered phone; signing up checks nothing before the SMS.
     */
    suspend fun sendCode(phoneNumber: String, isSignUp: Boolean) {
        if (!isSignUp) {
            val response = courierAuthApi.checkRegisteredPhone(phoneNumber)
            if (!response.isSuccessful) {
                throw NetworkException(response.code(), ErrorCode.PHONE_UNREGISTERED, null)
            }
        }
        requestSmsCode(phoneNumber)
    }

    suspend fun requestSmsCode(phoneNumber: String) =
        authApi.requestSmsVerification(phoneNumber, Locale.getDefault().language)

    suspend fun verifyCode(phoneNumber: String, verificationCode: String): Boolean =
        authApi.getSmsVerification(phoneNumber, verificationCode).success

    suspend fun updateAccountInfo(phoneNumber: String, verificationCode: String, password: String) {
        val response = authApi.resetPassword(phoneNumber, verificationCode, password)
        if (!response.isSuccessful) {
            throw NetworkException(response.code(), ErrorCode.UNKNOWN, null)
        }
    }

    /**
     * Registers the courier (POST /couriers/v1/users) from what the sign-up steps gathered and the
     * carrier picked; the SMS code goes as the introduced pin. An unset field throws.
     */
    suspend fun signUp(info: SetupAccountInfoModel, carrier: CarrierDomainModel?) =
        courierAuthApi.signUp(SignUpApiModel(info.email!!, info.phoneNumber!!, info.fullName!!, info.password!!,
            info.verificationCode!!, carrier?.id!!, info.tos!!))
}
