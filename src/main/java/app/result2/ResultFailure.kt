/*
 * Failure variant of ResultValue whose value is always null; two failures are equal when their
 * errors share class, message and top stack frame, even if they are different exception objects.
 */
package app.result2

class ResultFailure(val error: Exception) : ResultValue() {
	override val value = null

	override fun equals(other: Any?): Boolean {
		if(other !is ResultFailure) {
			return false
		}

		val otherError = other.error
				
		if(
			error::class != otherError::class ||
			error.message != otherError.message ||
			error.stackTrace.firstOrNull() != otherError.stackTrace.firstOrNull()
		) {
			return false
		}
		
		return true
	}

	override fun hashCode(): Int {
		// Hashes the same three parts that equals compares, so equal failures always get equal
		// hash codes.
		return arrayOf(error::class, error.message, error.stackTrace.firstOrNull()).contentHashCode()
	}

	override fun toString() = "Fail(error=$error, value=$value)"
}
