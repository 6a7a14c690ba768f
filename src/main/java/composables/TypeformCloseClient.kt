/*
 * Any other URL, or a request with no URL or no path, falls through to the default WebViewClient
 * handling.
 */
package composables

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.forms.QueryCallback

// Intercepts URLs whose path ends with "/typeform/close" and hands their query parameters to the callback.
class TypeformCloseClient(
  private val callback: QueryCallback,
) : WebViewClient() {
  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    if (request != null) {
      val uri = request.url
      if (uri != null) {
        val path = uri.path
        if (path != null && path.endsWith("/typeform/close")) {
          val names = request.url.queryParameterNames
          // Each parameter name maps to the first value Uri finds for it.
          val map = names.associateWith { key -> request.url.getQueryParameter(key) }
          callback.invoke(map)
          // Returning true keeps the WebView from loading the close URL itself.
          return true
        }
      }
    }
    return super.shouldOverrideUrlLoading(view, request)
  }
}
