/*
 * Pairs an operation path with command bytes, and compares requests by array contents rather than
 * by array identity.
 */
package operation

import java.util.Arrays

data class OperationContinuationRequest(
    val operationPath: String,
    val command: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals this type.
        if (javaClass != other?.javaClass) return false
        other as OperationContinuationRequest
        if (!Arrays.equals(command, other.command)) return false
        if (operationPath != other.operationPath) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes both fields as 31 times the command hash plus the path hash, matching the fields
        // equals checks.
        return 31 * Arrays.hashCode(command) + operationPath.hashCode()
    }

    override fun toString(): String {
        // Arrays.toString prints bytes as signed decimals, for example [1, -2].
        return "OperationContinuationRequest(command=${Arrays.toString(command)}, operationPath=$operationPath)"
    }
}
