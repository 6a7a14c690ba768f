/*
 * Retrofit call that POSTs raw bytes to a caller-given relative path and returns the raw response
 * bytes.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.Response
import retrofit2.http.POST

interface OperationApi {

    @POST("{operation_path}")
    suspend fun sendOperation(
            @Path("operation_path", encoded = true) operationPath: String,
            @Body body: ByteArray
    ): Response<ByteArray>
}
