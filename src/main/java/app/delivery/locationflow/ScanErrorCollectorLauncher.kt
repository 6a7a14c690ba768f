/*
 * Collects the view model's scanError events, as an EventStream, into an EventCollector built with
 * id 7. The view lifecycle and the collecting block are handed to n0_2.k.
 */
package app.delivery.locationflow

import androidx.lifecycle.n0_2
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import flows.EventStream
import app.delivery.navigation.EventCollector

class ScanErrorCollectorLauncher(
    val fragment: LocationIdentificationQrScannerFragment,
) {
    suspend fun launch() {
        n0_2.k(fragment.viewLifecycleOwner.lifecycle) {
            (fragment.viewModel.scanError.flow as EventStream).collect(EventCollector(fragment, 7))
        }
    }
}
