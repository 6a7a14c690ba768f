package app.ui.base

import android.content.Context
import androidx.annotation.StringRes

/**
 * A message a view model posts for its screen to show, resolved with the screen's context.
 */
class EventDispatcher(@StringRes val resId: Int) {
    fun get(context: Context): String = context.getString(resId)
}
