package app.api

import com.gardato.auth.data.login.models.TokensApiModel
import com.gardato.auth.data.phone.models.PhoneVerificationApiModel
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import retrofit2.http.FormUrlEncoded as FormEncoded
import retrofit2.http.Field as FormField
import retrofit2.http.GET as GetRequest
import retrofit2.http.Header as HeaderParam
import retrofit2.http.POST as PostRequest
import retrofit2.http.Query as QueryParam

interface AuthApi {

    @PostRequest("login")
    @FormEncoded
    suspend fun login(
            @FormField("username") username: String,
            @FormField("password") password: String,
            @FormField("client_id") clientId: String,
            @FormField("scope") scope: String
    ): TokensApiModel

    @PostRequest("logout")
    suspend fun logout(@HeaderParam("Authorization") token: String)

    @PostRequest("refresh-token")
    @FormEncoded
    fun refreshToken(
            @FormField("client_id") clientId: String,
            @FormField("refresh_token") refreshToken: String
    ): ApiCall<TokensApiModel>

    @PostRequest("sms-verifications")
    @FormEncoded
    suspend fun requestSmsVerification(
            @FormField("phone") phone: String,
            @FormField("language") language: String
    )

    @GetRequest("sms-verifications")
    suspend fun getSmsVerification(
            @QueryParam("phone") phone: String,
            @QueryParam("introduced_pin") code: String
    ): PhoneVerificationApiModel

    @PostRequest("reset-password")
    @FormEncoded
    suspend fun resetPassword(
            @FormField("phone") phone: String,
            @FormField("code") code: String,
            @FormField("password") password: String
    ): ApiResponse<Unit>
}
