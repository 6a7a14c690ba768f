/*
 * Casts the argument to Number, discards its Int value, and returns null.
 */
package measurement2

object IgnoreIntLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        (value as Number).toInt()
        return null
    }
}
