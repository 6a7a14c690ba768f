/*
 * Handles taps on the support screen's options. The action code fixed at construction decides what
 * happens: each tap logs an analytics event, then either starts an e-mail app addressed to support
 * or opens the FAQ page through openUrl. Both paths read their resources through the fragment.
 * They take the context from the view given at construction, not the one passed to onClick.
 */
package app.presentation.user

import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.UiEvent
import app.common.FlowBuilders
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.user.SupportFragment
import web.openUrl

/**
 * Click handler for the options of [SupportFragment]: [action] 0 writes an e-mail to support,
 * any other value opens the FAQ.
 */
class SupportClickListener(
    private val supportFragment: SupportFragment,
    private val clickedView: View,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                supportFragment.analytics.trackEvent(UiEvent.EMAIL_SUPPORT, emptyMap())
                val context = clickedView.context
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:" + supportFragment.getString(R.string.support_email_title))
                // resolveActivity returns null when no installed app handles mailto, so the
                // fragment shows an error message instead of starting an activity that would fail.
                if (intent.resolveActivity(context.packageManager) != null) {
                    supportFragment.startActivity(intent)
                } else {
                    val message = supportFragment.getString(R.string.error_no_email_app)
                    FlowBuilders.showMessage(supportFragment, message)
                }
            }

            else -> {
                supportFragment.analytics.trackEvent(UiEvent.OPEN_FAQS, emptyMap())
                val context = clickedView.context
                val url = supportFragment.getString(R.string.support_faq_url)
                supportFragment.openUrl(context, url)
            }
        }
    }

}
