package app.ui.common

import android.content.Context
import androidx.fragment.app.Fragment
import web.openUrl

object NavHelper {
    /** Opens the link [url] (a legal text) as an ACTION_VIEW intent started from [fragment]. */
    @JvmStatic
    fun showMessage(fragment: Fragment, context: Context, url: String) {
        fragment.openUrl(context, url)
    }
}
