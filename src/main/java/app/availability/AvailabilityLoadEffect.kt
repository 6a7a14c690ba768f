/*
 * Suspends while collecting the view model's events, passing each one to a DispatchingCollector
 * built from the back callback and launcher.
 */
package app.availability

import app.common.ActivityLauncher
import app.delivery.callbacks.DispatchingCollector
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel

suspend fun AvailabilityLoadEffect(viewModel: AvailabilityViewModel, onBack: () -> Unit, context: ActivityLauncher) {
	viewModel.events.collect(DispatchingCollector(onBack, context))
}
