/*
 * A continuation response holding only command bytes, with equality, hashing and printing based on
 * array contents.
 */
package operation

import java.util.Arrays

data class OperationContinueResponse(val command: ByteArray) : OperationContinuationResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OperationContinueResponse
        // Two responses with separate arrays holding the same bytes compare equal.
        if (!Arrays.equals(command, other.command)) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the contents, so equal responses get equal hashes.
        return Arrays.hashCode(command)
    }

    override fun toString(): String {
        return "Continue(command=${Arrays.toString(command)})"
    }
}
