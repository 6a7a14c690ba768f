package app.account

import api.error.ErrorCode
import app.api.AuthApi
import com.gardato.common.domain.exceptions.NetworkException
import java.util.Locale
import app.courier.api.AuthApi as CourierAuthApi

/**
 * The phone, SMS code and password steps of signing up and resetting the password.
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
}
