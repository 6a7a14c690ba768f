/*
 * Sends one fixed action to a callback when invoked, and kind chooses which action; any kind other
 * than 1 or 2 sends DispatchLambda.
 */
package delivery.lambdas

import callbacks.CallbackLambda
import kotlin.jvm.internal.Lambda
import app.access.AccessDoorActionLambda
import multicollection.DispatchLambda
import app.home.HomeActionLambda

class CallbackInvoker(
    val callback: CallbackLambda,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(DispatchLambda)
            1 -> callback.invoke(HomeActionLambda)
            // The timestamp is read at each invocation, not at construction.
            2 -> callback.invoke(AccessDoorActionLambda(System.currentTimeMillis()))
            else -> callback.invoke(DispatchLambda)
        }
    }
}
