/*
 * Success variant of ResultValue holding an optional list, compared and hashed by that list.
 */
package app.result2

class ResultSuccess(override val value: List<*>?) : ResultValue() {
	override fun equals(other: Any?): Boolean = when {
		this === other -> true
		other !is ResultSuccess -> false
		value != other.value -> false
		else -> true
	}
	
	/**
	 * A null list hashes to 0; otherwise the result is the list's own hash code.
	 */
	override fun hashCode(): Int = value?.hashCode().hashCode()

	override fun toString() = "Success(value=${value})"
}
