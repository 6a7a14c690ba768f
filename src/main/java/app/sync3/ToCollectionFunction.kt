/*
 * Function object that passes a list to f_2.g0 and returns its non-null result.
 */
package app.sync3

import yg.f_2

object ToCollectionFunction : (List<Any?>) -> Any? {
    override fun invoke(list: List<Any?>): Any {
        return f_2.g0(list)
    }
}
