/*
 * Builds a LoadAvailabilityCoroutine from a new AvailabilityCollector and LoadSettingsCoroutine,
 * then starts it on the view model's dispatcher inside viewModelScope, so the work is cancelled
 * when the view model is cleared.
 */
package availability.coroutines

import androidx.lifecycle.viewModelScope
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import analytics.UiEvent

internal class LoadLocationsLambda(private val vm: AvailabilityViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val flow = AvailabilityCollector(vm)
        val spec = LoadSettingsCoroutine(vm)
        val coroutine = LoadAvailabilityCoroutine(spec, flow, maintenanceWindow = true, vm)
        // launch returns at once, so the analytics event below is logged before the loading work
        // finishes.
        vm.viewModelScope.launch(vm.dispatcher) { coroutine.invoke() }
        vm.analytics.logEvent(UiEvent.LOCATIONS_AVAILABILITY_SEARCH_LIST, emptyMap())
    }
}
