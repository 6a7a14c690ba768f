package app.touch

import android.view.MotionEvent

/** Owner of a touch handler: TouchEventAdapter hands each MotionEvent to its onTouchEvent. */
interface TouchHost {
    /** Returns whether the event was consumed, as a view's onTouchEvent does. */
    val onTouchEvent: (MotionEvent) -> Boolean
}
