/*
 * Halves a Number after toInt() with truncating division, so 7 gives 3 and -7 gives -3; non-Number
 * input throws ClassCastException.
 */
package app.delivery.nav

class HalfIntMapper(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as Number).toInt() / 2
        else -> (p1 as Number).toInt() / 2
    }

    companion object {
        val DIVIDE_BY_TWO_SECOND = HalfIntMapper(1)
        val DIVIDE_BY_TWO = HalfIntMapper(0)
    }
}
