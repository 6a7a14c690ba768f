/*
 * Declares the Retrofit endpoints for sign-in, sign-out, token refresh, SMS phone verification and
 * password reset, each resolved against the client's base URL. The suspend methods other than
 * resetPassword return the parsed body, or nothing, and throw on a non-2xx reply. refreshToken is
 * not suspending and returns a Call that the caller must execute or enqueue. resetPassword returns
 * a Response, so its status can be read without an exception.
 */
package app.api

import com.gardato.auth.data.login.models.TokensApiModel
import com.gardato.auth.data.phone.models.PhoneVerificationApiModel
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    @POST("login")
    @FormUrlEncoded
    suspend fun login(
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("client_id") clientId: String,
            @Field("scope") scope: String
    ): TokensApiModel

    @POST("logout")
    suspend fun logout(@Header("Authorization") token: String)

    @POST("refresh-token")
    @FormUrlEncoded
    fun refreshToken(
            @Field("client_id") clientId: String,
            @Field("refresh_token") refreshToken: String
    ): ApiCall<TokensApiModel>

    @POST("sms-verifications")
    @FormUrlEncoded
    suspend fun requestSmsVerification(
            @Field("phone") phone: String,
            @Field("language") language: String
    )

    @GET("sms-verifications")
    suspend fun getSmsVerification(
            @Query("phone") phone: String,
            @Query("introduced_pin") code: String
    ): PhoneVerificationApiModel

    @POST("reset-password")
    @FormUrlEncoded
    suspend fun resetPassword(
            @Field("phone") phone: String,
            @Field("code") code: String,
            @Field("password") password: String
    ): ApiResponse<Unit>
}
