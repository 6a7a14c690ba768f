/*
 * Handles clicks on the scanner screen, with the branch fixed at construction by id rather than by
 * the clicked view. Id 0 moves on, id 1 logs the help event and shows the scan explanation
 * message, and any other id opens manual entry.
 */
package app.delivery.locationflow

import analytics.UiEvent
import params.AnalyticsParams
import android.view.View
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import app.common.FlowBuilders

class ScannerClickListener(
    val fragment: LocationIdentificationQrScannerFragment,
    val id: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(id) {
            0 -> fragment.navigateNext()
            1 -> {
                fragment.analytics.trackEvent(UiEvent.LOCATION_QR_HELP, AnalyticsParams.DEFAULT)
                val message = fragment.getString(R.string.identify_location_qr_scan_explanation)
                FlowBuilders.showMessage(fragment, message)
            }
            else -> fragment.openManualEntry()
        }
    }
}
