package app.api2

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.Response as M_2
import retrofit2.http.POST as o_2

interface OperationApi {

    /**
     * Encoded path keeps slashes in operationPath from being escaped.
     */
    @o_2("{operation_path}")
    suspend fun sendOperation(
            @Path("operation_path", encoded = true) operationPath: String,
            @Body body: ByteArray
    ): M_2<ByteArray>
}
