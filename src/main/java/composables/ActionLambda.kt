/*
 * Wraps a nullable no-argument action, and kind picks both how the action is run and what comes
 * back. Kinds 4 and 5 return true, and kind 11 logs a line first. Kinds 17 and 18 skip a null
 * action, kind 19 unwraps a MemberScope adapter, and all other kinds return Unit.
 */
package composables

import kotlin.Unit
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ActionLambda(val action: Function0<*>?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            4, 5 -> {
                this.action!!.invoke()
                return true
            }
            6 -> {
                // The action's result must be a Number, and it is compared as a float: a result of
                // 2 gives 1.0f, while 0.5 gives 0.3f.
                return if ((this.action!!.invoke() as Number).toFloat() >= 1.0F) {
                    1.0f
                } else {
                    0.3f
                }
            }
            11 -> {
                println("SearchLocationLayout: clickable")
                this.action!!.invoke()
                return Unit
            }
            17, 18 -> {
                this.action?.invoke()
                return Unit
            }
            19 -> {
                val scope = this.action!!.invoke() as MemberScope
                return if (scope is AbstractScopeAdapter) scope.actualScope else scope
            }
            else -> {
                this.action!!.invoke()
                return Unit
            }
        }
    }
}
