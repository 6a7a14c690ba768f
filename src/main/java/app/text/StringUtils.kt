package app.text

/** The text helpers the delivery use-cases call. */
object StringUtils {
    /** True when [text] is [other]. */
    fun matches(text: String, other: String): Boolean = text == other

    /** [text] with every [placeholder] replaced by [value]. */
    fun replace(text: String, placeholder: String, value: String): String = text.replace(placeholder, value)
}
