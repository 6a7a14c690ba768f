/*
 * Singleton one-argument callback that accepts a Boolean and ignores it.
 */
package app.callbacks2

import kotlin.jvm.internal.Lambda

object IgnoreBooleanLambda : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {}
}
