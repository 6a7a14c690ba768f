/*
 * Callbacks that drop their argument after a type check: kind 0 expects an Exception, any other
 * kind an Int.
 */
package app.update.lifecycle

class ResultIgnoringLambda(private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            // A mismatched type throws ClassCastException.
            0 -> value as Exception
            else -> value as Int
        }
    }
    companion object {
        val IGNORE_EXCEPTION = ResultIgnoringLambda(0)
        val IGNORE_INT = ResultIgnoringLambda(1)
    }
}
