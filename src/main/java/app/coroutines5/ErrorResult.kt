/*
 * Carries a failure's Throwable as a ResultState and prints it as Error(...).
 */
package app.coroutines5

data class ErrorResult(
    val error: Throwable
) : ResultState() {
    override fun toString(): String = "Error(error=$error)"
}
