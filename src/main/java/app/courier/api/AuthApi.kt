/*
 * Declares the Retrofit calls made before a courier has an account: checking a phone number,
 * creating the account and listing carriers for a country.
 */
package app.courier.api

import com.gardato.pro.data.features.auth.models.CarriersApiModel
import com.gardato.pro.data.features.auth.models.SignUpApiModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * The phone is sent as a form field. The result is a raw Response with an empty body, so the
     * caller reads the outcome from the HTTP status.
     */
    @FormUrlEncoded
    @POST("/couriers/v1/users/check-registered-phone")
    suspend fun checkRegisteredPhone(@Field("phone") phone: String): Response<Unit?>

    @POST("/couriers/v1/users")
    suspend fun signUp(@Body params: SignUpApiModel)

    @GET("/couriers/v2/carriers")
    suspend fun getCarriers(
        @Query("sort") sort: String,
        @Query("country") countryCode: String
    ): CarriersApiModel

}
