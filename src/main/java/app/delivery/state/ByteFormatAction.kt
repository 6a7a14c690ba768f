/*
 * Function object whose kind picks its behavior: kind 0 ignores the input and returns Unit, and
 * any other kind formats a number as two hex digits.
 */
package app.delivery.state

internal class ByteFormatAction(
    private val kind: Int,
) : (Any) -> Any {
    /**
     * The number is narrowed to a Byte first, so 10 gives 0a, 300 wraps to 44 and gives 2c, and -1
     * gives ff; a non-number input throws ClassCastException.
     */
    override fun invoke(value: Any): Any =
        when (kind) {
            0 -> Unit

            else -> String.format("%02x", *arrayOf((value as Number).toByte()))
        }

    companion object {
        val noOpAction: ByteFormatAction = ByteFormatAction(0)
        val hexFormatter: ByteFormatAction = ByteFormatAction(1)
    }
}
