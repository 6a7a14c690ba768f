/*
 * A continuation response carrying file bytes together with total and remaining byte counts.
 */
package operation

import java.util.Arrays

data class UpdateFirmwareResponse(
    val fileBytes: ByteArray,
    val totalBytes: Int,
    val remainingBytes: Int,
) :
    OperationContinuationResponse() {
    // Equality and hash only consider the file contents.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UpdateFirmwareResponse
        // Responses with the same bytes but totals of 100 and 200 still compare equal.
        if (!Arrays.equals(fileBytes, other.fileBytes)) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only fileBytes, which keeps equal objects hashing alike.
        return Arrays.hashCode(fileBytes)
    }

    override fun toString(): String {
        // Prints every byte, so the string grows with the size of fileBytes.
        return "UpdateFirmware(fileBytes=${Arrays.toString(fileBytes)}, total=$totalBytes, remaining=$remainingBytes)"
    }
}
