/*
 * Binds a callback to one fixed EnvironmentsRequest, and each invocation calls the callback with
 * it.
 */
package app.openlock.form

import model.EnvironmentsRequest

class ClickLambda(
    val callback: (EnvironmentsRequest) -> Unit,
    val argument: EnvironmentsRequest,
    val variant: Int
) : () -> Unit {

    override fun `invoke`() {
        val put = callback
        put(argument)
    }
}
