/*
 * Loading variant of ResultValue with a null value; any two instances compare equal and hash to 0.
 */
package app.result2

class ResultLoading : ResultValue() {
	override val value: Nothing? = null

	override fun equals(other: Any?): Boolean = when {
		this === other -> true
		other !is ResultLoading -> false
		value != other.value -> false
		else -> true
	}

	override fun hashCode(): Int = value?.hashCode() ?: 0

	override fun toString() = "Loading(value=$value)"
}
