package app.ui.components

import kotlin.jvm.internal.Lambda

// Accepts the value and does nothing with it.
object IgnoreBooleanLambda : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * As a singleton, every use shares one instance, and the value is always discarded.
     */
    override fun invoke(value: Boolean) {
    }
}
