/*
 * Declares one suspending call that sends a byte array to a given operation path and returns M_2
 * of bytes.
 */
package net.ellazo

import ji.M_2
import mi.a_2
import mi.o_2
import mi.s_2

interface OperationApi {
    @o_2("{operation_path}")
    suspend fun postOperation(
        @s_2(value = "operation_path", encoded = true) operationPath: String,
        @a_2 data: ByteArray
    ): M_2<ByteArray>
}
