package app.dispatch

import android.view.ViewConfiguration

object DecayDefaults {
    /** The platform's scroll friction. */
    @JvmField
    val friction: Float = ViewConfiguration.getScrollFriction()
}
