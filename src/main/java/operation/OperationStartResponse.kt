/*
 * Holds the path and command bytes of a started operation, comparing and hashing by array contents
 * instead of by reference.
 */
package operation

import java.util.Arrays

data class OperationStartResponse(
    val operationPath: String,
    val command: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OperationStartResponse
        if (!Arrays.equals(command, other.command)) return false
        // Both the bytes and the path must match for two responses to be equal.
        if (operationPath != other.operationPath) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31 times command hash plus path hash scheme as the continuation request.
        return 31 * Arrays.hashCode(command) + operationPath.hashCode()
    }

    override fun toString(): String {
        return "OperationStartResponse(command=${Arrays.toString(command)}, operationPath=$operationPath)"
    }
}
