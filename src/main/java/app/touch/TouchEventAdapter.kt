/*
 * Forwards each MotionEvent to the owner's onTouchEvent handler; both kind branches make the same
 * call.
 */
package app.touch

import android.view.MotionEvent

class TouchEventAdapter(
        val owner: TouchHost,
        val kind: Int,
    ) : Function1<MotionEvent, Unit> {
    override fun invoke(event: MotionEvent) {
        when (kind) {
            0 -> owner.onTouchEvent.invoke(event)
            else -> owner.onTouchEvent.invoke(event)
        }
    }
}
