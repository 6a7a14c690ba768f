/*
 * Declares two Retrofit calls that request a BLE opening for a delivery by transaction id, at v1
 * and v2 paths. Both return raw bytes inside a Response, so the status and the body can both be
 * read.
 */
package app.courier.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface BleOpeningApi {

    @POST("/couriers/v1/deliveries/{transaction_id}/ble-opening")
    suspend fun openByBle(@Path("transaction_id") transaction: String): Response<ByteArray>

    @POST("/couriers/v2/deliveries/{transaction_id}/ble-opening")
    suspend fun openByBleV2(@Path("transaction_id") transaction: String): Response<ByteArray>
}
