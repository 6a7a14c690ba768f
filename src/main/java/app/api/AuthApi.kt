package app.api

import app.http.FormEncoded
import app.http.FormField
import app.http.GetRequest
import app.http.HeaderParam
import app.http.PostRequest
import app.http.QueryParam
import app.net.ApiCall
import app.net.ApiResponse
import com.gardato.auth.data.login.models.TokensApiModel
import com.gardato.auth.data.phone.models.PhoneVerificationApiModel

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
