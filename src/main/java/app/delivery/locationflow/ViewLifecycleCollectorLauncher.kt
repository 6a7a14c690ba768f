/*
 * Collects the view model's events into a DispatchingCollector built with id 9, the given view and
 * the fragment. The view lifecycle and the collecting block are handed to n0_2.k.
 */
package app.delivery.locationflow

import android.view.View
import androidx.lifecycle.n0_2
import app.delivery.callbacks.DispatchingCollector
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment

class ViewLifecycleCollectorLauncher(
    val fragment: LocationIdentificationQrScannerFragment,
    val view: View,
) {
    suspend fun launch() {
        n0_2.k(fragment.viewLifecycleOwner.lifecycle) {
            fragment.viewModel.events.collect(DispatchingCollector(9, view, fragment))
        }
    }
}
