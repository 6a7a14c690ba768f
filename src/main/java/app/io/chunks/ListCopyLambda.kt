/*
 * Returns a new mutable list holding the given list's elements.
 */
package app.io.chunks

object ListCopyLambda : (List<Any?>) -> Any? {
    override fun invoke(list: List<Any?>): Any? = list.toMutableList()
}
