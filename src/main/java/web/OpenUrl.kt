package web

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens [url] as an ACTION_VIEW intent (the browser), started from this fragment; [context] is the
 * context of the clicked view.
 */
fun Fragment.openUrl(context: Context, url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
