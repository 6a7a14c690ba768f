/*
 * Declares the Retrofit interface for a signed-in courier: profile and preferences, paged
 * deliveries, location lookups, creating deliveries, retries, cancellation, keypad codes, incident
 * reports and carrier blocks. Every method suspends, so each call must run inside a coroutine.
 * Methods that return a model let Retrofit decode the body and throw on a non-success status.
 * Methods that return Response leave the status for the caller to check. Several writes carry a
 * Use-Idempotence: true header.
 */
package app.courier.api

import com.gardato.pro.data.features.deliveries.models.DeliveriesPageApiModel
import com.gardato.pro.data.features.deliveries.models.KeypadOpeningApiModel
import com.gardato.pro.data.features.deliveries.models.NewsApiModel
import com.gardato.pro.data.features.deliveries.models.RequestCancelApiModel
import com.gardato.pro.data.features.deliveries.models.RetryDeliveryApiModel
import com.gardato.pro.data.features.deliveries.models.TransactionInfoApiModel
import com.gardato.pro.data.features.locations.models.LocationApiModel
import com.gardato.pro.data.features.locations.models.LocationUsersApiModel
import com.gardato.pro.data.features.user.models.UpdatePreferencesApiModel
import com.gardato.pro.data.features.user.models.UserApiModel
import com.gardato.pro.data.features.user.models.UserCarrierBlocksApiModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CourierApi {

    @GET("/couriers/v1/users/me")
    suspend fun getUser(): UserApiModel

    @PATCH("/couriers/v1/users/me")
    suspend fun updatePreferences(@Body preferences: UpdatePreferencesApiModel)

    /**
     * Paging works by offset and limit. For example, offset 20 with limit 10 asks for the third
     * page of ten.
     */
    @GET("/couriers/v1/deliveries")
    suspend fun getDeliveries(@Query("offset") offset: Int, @Query("limit") limit: Int): DeliveriesPageApiModel

    /**
     * Searches one location's users by a free-text query, paged by offset and limit.
     */
    @GET("/couriers/v1/locations/{location_id}/users")
    suspend fun getLocationUsers(
        @Path("location_id") locationId: String,
        @Query("query") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): LocationUsersApiModel

    /**
     * Each text value must be wrapped as a RequestBody. The unnamed image part must be a
     * MultipartBody.Part that carries its own part name. The tracking text and the image are
     * nullable, and Retrofit leaves out null parts, so either can be omitted. The timestamp goes
     * in the query string, not in the multipart body.
     */
    @Multipart
    @POST("/couriers/v1/deliveries")
    @Headers("Use-Idempotence: true")
    suspend fun createDelivery(
        @Part("location_id") locationId: RequestBody,
        @Part("tracking") trackingCode: RequestBody?,
        @Part trackingImage: MultipartBody.Part?,
        @Part("recipient_name") recipientName: RequestBody,
        @Part("recipient_phone") recipientPhone: RequestBody,
        @Part("location_must_belong_to_user") locationBelongsToUser: RequestBody,
        @Part("size") boxSize: RequestBody,
        @Query("timestamp") timestamp: Long
    ): TransactionInfoApiModel

    /**
     * The three location lookups use the same path. They differ only in which query parameter is
     * set: label code, numeric id or address.
     */
    @GET("/couriers/v1/locations")
    suspend fun getLocationByLabelCode(@Query("label_code") code: String): LocationApiModel

    @GET("/couriers/v1/locations")
    suspend fun getLocationById(@Query("location_id") id: Int): LocationApiModel

    @GET("/couriers/v1/locations")
    suspend fun getLocationByAddress(@Query("address") address: String): LocationApiModel

    /**
     * Returns Response<Void>, so the caller decides success from the status code, since there is
     * no body to decode.
     */
    @DELETE("/couriers/v1/users/me")
    suspend fun deleteUser(): Response<Void>

    /**
     * The type filter is fixed inside the path string, so this call only asks for new-location
     * announcements.
     */
    @GET("/couriers/v1/announcements?type=new_location")
    suspend fun getNews(): NewsApiModel

    /**
     * This is form-encoded. hasBoxBeenOpened is sent as the code_used field, while attempts goes
     * in the query string next to the form body.
     */
    @FormUrlEncoded
    @POST("/couriers/v1/deliveries/{transaction_id}/retries")
    @Headers("Use-Idempotence: true")
    suspend fun retryDelivery(
        @Path("transaction_id") transactionId: String,
        @Field("reason") reason: String,
        @Field("code_used") hasBoxBeenOpened: Boolean,
        @Query("attempts") attempts: Int
    ): RetryDeliveryApiModel

    /**
     * The trailing slash is part of the URL that Retrofit builds. The cancel model is sent as the
     * request body, and only the status of the Response is read.
     */
    @POST("/couriers/v1/deliveries/{transaction_id}/cancel/")
    @Headers("Use-Idempotence: true")
    suspend fun cancelDelivery(
        @Path("transaction_id") transactionId: String,
        @Body requestCancel: RequestCancelApiModel
    ): Response<Unit>

    /**
     * Uses POST rather than GET even though it returns an opening model. It carries the
     * idempotence header like the other writes.
     */
    @POST("/couriers/v1/deliveries/{transaction_id}/keypad-opening")
    @Headers("Use-Idempotence: true")
    suspend fun getKeypadOpening(@Path("transaction_id") transactionId: String): KeypadOpeningApiModel

    /**
     * The image and the reason are both nullable, so a report can carry either one alone. Any null
     * part is left out of the request.
     */
    @Multipart
    @POST("/couriers/v1/deliveries/{transaction_id}/box-incident")
    suspend fun reportBoxIncident(
        @Path("transaction_id") transactionId: String,
        @Part image: MultipartBody.Part?,
        @Part("reason") reason: RequestBody?,
    ): Response<Void?>

    @GET("/couriers/v1/users/me/carrier/blocks/active")
    suspend fun getCarrierBlocks(): UserCarrierBlocksApiModel
}
