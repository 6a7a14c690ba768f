/*
 * Declares a second Retrofit interface whose paths have no /couriers prefix and range from v1 to
 * v3. Every method here takes the Authorization header value as an explicit token argument, so the
 * caller must supply it on each call. It covers the carrier profile, door lookup by phone, BLE
 * openings by delivery or device, collections and their incidents and cancellation, creating
 * deliveries, retries, keypad codes and location info. All methods suspend, and several writes
 * carry a Use-Idempotence: true header.
 */
package app.courier.api

import com.gardato.pro.data.features.deliveries.models.KeypadOpeningApiModel
import com.gardato.pro.data.features.deliveries.models.RequestCancelApiModel
import com.gardato.pro.data.features.deliveries.models.RequestIncidentApiModel
import com.gardato.pro.data.features.deliveries.models.RequestOpenDoorApiModel
import com.gardato.pro.data.features.locations.models.LocationApiModel
import com.gardato.pro.data.features.shipping.models.CarrierApiModel
import com.gardato.pro.data.features.shipping.models.CollectionPageApiModel
import com.gardato.pro.data.features.shipping.models.DoorsLocationApiModel
import com.gardato.pro.data.features.shipping.models.LocationInfoApiModel
import com.gardato.pro.data.features.shipping.models.RetryApiModel
import com.gardato.pro.data.features.shipping.models.TransactionInfoApiModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ShippingApi {

    /**
     * The token is placed in the Authorization header exactly as passed, so any scheme prefix must
     * already be part of the string.
     */
    @GET("/v1/me")
    suspend fun getCarrier(
        @Header("Authorization") token: String
    ): CarrierApiModel

    /**
     * Looks up doors for a phone number passed as a query parameter.
     */
    @GET("/v1/doors")
    suspend fun getDoors(
        @Header("Authorization") token: String,
        @Query("phone_number") phoneNumber: String
    ): DoorsLocationApiModel

    /**
     * This v2 call and openBleV3 both open by delivery id and return raw bytes in a Response.
     */
    @POST("/v2/deliveries/{gardato_id}/ble-opening")
    suspend fun openBle(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String
    ): Response<ByteArray>

    /**
     * Unlike the delivery-based openings, this one targets an access device by id and sends a
     * RequestOpenDoorApiModel as the request body.
     */
    @POST("/v1/accesses/{device_id}/ble-opening")
    suspend fun openBleByDevice(
        @Header("Authorization") token: String,
        @Path("device_id") deviceId: String,
        @Body requestOpenDoor: RequestOpenDoorApiModel
    ): Response<ByteArray>

    @POST("/v3/deliveries/{gardato_id}/ble-opening")
    suspend fun openBleV3(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String
    ): Response<ByteArray>

    /**
     * This is form-encoded. The label code is a form field, while the timestamp goes in the query
     * string.
     */
    @FormUrlEncoded
    @POST("/v2/deliveries/{gardato_id}/collection")
    @Headers("Use-Idempotence: true")
    suspend fun confirmCollection(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String,
        @Field("label_code") labelCode: String,
        @Query("timestamp") timestamp: Long
    ): TransactionInfoApiModel

    /**
     * Resolves the location of the box that belongs to a lock id.
     */
    @GET("/v1/locks/{lock_id}/box/location")
    suspend fun getLockLocation(
        @Header("Authorization") token: String,
        @Path("lock_id") lockId: String
    ): LocationApiModel

    @FormUrlEncoded
    @POST("/v2/deliveries")
    @Headers("Use-Idempotence: true")
    suspend fun createDelivery(
        @Header("Authorization") token: String,
        @Field("tracking") tracking: String,
        @Field("recipient_phone") recipientPhone: String,
        @Field("recipient_phone_hash") recipientPhoneHash: String,
        @Field("label_code") labelCode: String,
        @Field("location_id") locationId: Int?,
        @Field("location_must_belong_to_user") locationBelongsToUser: Boolean?,
        @Field("height") height: Int?,
        @Field("width") width: Int?,
        @Field("length") length: Int?,
        @Query("timestamp") timestamp: Long
    ): TransactionInfoApiModel

    /**
     * Same keypad-opening request as in CourierApi, but at v2, keyed by gardato id and with an
     * explicit token.
     */
    @POST("/v2/deliveries/{gardato_id}/keypad-opening")
    @Headers("Use-Idempotence: true")
    suspend fun getKeypadOpening(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String
    ): KeypadOpeningApiModel

    /**
     * The collection incident and collection cancellation paths both end with a slash. Both send
     * their model as the body and return Response<Unit>, so only the status is read.
     */
    @POST("/v2/deliveries/{gardato_id}/collection-incident/")
    @Headers("Use-Idempotence: true")
    suspend fun reportCollectionIncident(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String,
        @Body requestIncident: RequestIncidentApiModel
    ): Response<Unit>

    @POST("/v2/deliveries/{gardato_id}/cancel-collection/")
    @Headers("Use-Idempotence: true")
    suspend fun cancelCollection(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String,
        @Body requestCancel: RequestCancelApiModel
    ): Response<Unit>

    /**
     * Here limit comes before offset, which is the reverse of CourierApi.getDeliveries. Calls
     * written with positional arguments must not be copied between the two.
     */
    @GET("/v1/locations/{location_id}/collections")
    suspend fun getCollections(
        @Header("Authorization") token: String,
        @Path("location_id") locationId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): CollectionPageApiModel

    /**
     * The tracking id goes in the path and the gardato id in the query string.
     */
    @POST("/v1/deliveries/{tracking_id}/cancel/")
    @Headers("Use-Idempotence: true")
    suspend fun cancelDeliveryByTracking(
        @Header("Authorization") token: String,
        @Path("tracking_id") trackingId: String,
        @Body requestCancel: RequestCancelApiModel,
        @Query("gardato_id") gardatoId: String,
    ): Response<Unit>

    /**
     * Lookup by gardato id; the next method does the same lookup by tracking id.
     */
    @GET("/v2/deliveries/{gardato_id}/location-info/")
    suspend fun getLocationInfo(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String
    ): LocationInfoApiModel

    /**
     * Unlike the gardato-id lookup above, this one uses the v1 path.
     */
    @GET("/v1/deliveries/{tracking_id}/location-info/")
    suspend fun getLocationInfoByTracking(
        @Header("Authorization") token: String,
        @Path("tracking_id") trackingId: String
    ): LocationInfoApiModel

    /**
     * Mirrors CourierApi.retryDelivery: code_used and reason are form fields and attempts is in
     * the query. This version is at v2, is keyed by gardato id and returns a RetryApiModel.
     */
    @FormUrlEncoded
    @POST("/v2/deliveries/{gardato_id}/retries")
    @Headers("Use-Idempotence: true")
    suspend fun retryDelivery(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String,
        @Field("reason") reason: String,
        @Field("code_used") hasBoxBeenOpened: Boolean,
        @Query("attempts") attempts: Int
    ): RetryApiModel

    /**
     * Unlike CourierApi.reportBoxIncident, the reason is required here. Only the image may be
     * null, and a null image is dropped from the multipart body.
     */
    @Multipart
    @POST("/v1/deliveries/{gardato_id}/box-incident")
    suspend fun reportBoxIncidentV1(
        @Header("Authorization") token: String,
        @Path("gardato_id") gardatoId: String,
        @Part image: MultipartBody.Part?,
        @Part("reason") reason: RequestBody,
    ): Response<Void?>
}
