/*
 * Wraps any loaded value, which may be null, as a ResultState and prints it as Content(...).
 */
package app.coroutines5

data class ContentResult(
    val content: Any?
) : ResultState() {
    override fun toString(): String = "Content(content=$content)"
}
