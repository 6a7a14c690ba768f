/*
 * Feeds the view model's event stream into an EventCollector bound to the shared text state, with
 * code 9. collectEvents suspends while collection runs.
 */
package app.ui.location

import androidx.compose.runtime.MutableState
import app.delivery.navigation.EventCollector
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel

internal class LocationIdentificationCollector(
    private val viewModel: LocationIdentificationViewModel,
    private val state: MutableState<String>
) {
    suspend fun collectEvents() {
        viewModel.events.collect(EventCollector(state, 9))
    }
}
