package app.delivery.callbacks

import kotlin.jvm.internal.Lambda
import pages.PageItem

/**
 * Selector lambda that reads one field of a [PageItem]: type 0 reads [PageItem.first],
 * any other type reads [PageItem.second].
 */
class FieldGetterLambda(
    arity: Int,
    val type: Int
) : Lambda<Any?>(arity), Function1<PageItem, Any?> {

    override fun invoke(p1: PageItem): Any? {
        // Every type other than 0, including negative ones, reads second.
        return when (type) {
            0 -> p1.first
            else -> p1.second
        }
    }

    /**
     * Both selectors hold no state, so one shared instance of each serves every caller.
     */
    companion object {
        /** Reads the "first" field of a PageItem. */
        val FIELD_EXISTS = FieldGetterLambda(1, 0)

        /** Reads the "second" field of a PageItem. */
        val IS_CUSTOM = FieldGetterLambda(1, 1)
    }
}
