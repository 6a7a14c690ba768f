/*
 * Hands the perimeter request to the view model's event channel; send suspends until the channel
 * accepts it.
 */
package availability.coroutines

import app.ui.state.PerimeterRequest
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel

internal class RefreshPerimeterLambda(private val vm: AvailabilityViewModel, private val request: PerimeterRequest) {
    suspend operator fun invoke() {
        vm.eventChannel.send(request)
    }
}
