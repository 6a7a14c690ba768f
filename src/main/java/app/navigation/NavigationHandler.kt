package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import results.ResultHandler
import retrieval.outcome.NotSuccessResult

/**
 * Hands a partner deep link's outcome back: its callback URL is opened with the result's code as
 * a query parameter holding the result's value (e.g. cancel_code=not_started). Without a callback
 * URL there is nobody to tell, and nothing is opened.
 */
class NavigationHandler(private val context: Context) : ResultHandler {
    override fun handleResult(callbackUrl: String?, result: NotSuccessResult) {
        val uri = Uri.parse(callbackUrl ?: return).buildUpon().appendQueryParameter(result.code, result.value).build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
