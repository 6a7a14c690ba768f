/*
 * Provides two shared zero-argument lambdas that do nothing; level only tells the instances apart,
 * as both branches return Unit.
 */
package app.door.ui

import kotlin.jvm.internal.Lambda

class EmptyLambda(
    arity: Int,
    val level: Int
) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
        when (level) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val NOOP_FIRST = EmptyLambda(0, 0)

        @JvmField
        val NOOP_SECOND = EmptyLambda(0, 1)
    }
}
