/*
 * Opens one of the two legal documents. Mode 0 logs OPEN_TOS and passes the terms URL string to
 * NavHelper.showMessage; any other mode logs OPEN_PRIVACY_POLICY and passes the privacy URL.
 */
package app.presentation.user


import com.gardato.pro.R
import android.view.View
import com.gardato.pro.presentation.features.user.LegalFragment
import analytics.UiEvent
import app.ui.common.NavHelper

class LegalLinkClickListener(
    private val fragment: LegalFragment,
    private val view: View,
    val mode: Int
) : View.OnClickListener {
    /**
     * The context comes from the view given at construction, not from the clicked view passed in
     * here.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.analytics.trackEvent(UiEvent.OPEN_TOS, emptyMap())
                NavHelper.showMessage(
                    fragment,
                    this.view.context,
                    fragment.getString(R.string.legal_terms_url)
                )
            }
            else -> {
                fragment.analytics.trackEvent(UiEvent.OPEN_PRIVACY_POLICY, emptyMap())
                NavHelper.showMessage(
                    fragment,
                    this.view.context,
                    fragment.getString(R.string.legal_privacy_url)
                )
            }
        }
    }
}
