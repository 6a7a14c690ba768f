/*
 * Shows the Compose screen for entering a location code by hand, passing PageContent the shared
 * LocationIdentificationViewModel, the shipping data from the navigation arguments and the
 * injected result handler. onViewCreated wires the view model's event and navigation streams to
 * the view lifecycle. It loads the location list only when no shipping data arrived with the
 * arguments.
 */
package com.gardato.pro.presentation.features.delivery.location

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.util6.CommonHelpers.Companion.performActionIfAvailable
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import kotlinx.coroutines.launch
import app.delivery.locationflow.LocationIdentificationControlLetterFragmentArgs
import results.ResultHandler
import state.LocationEvent as LocationIdentificationEvent
import theme.AppTheme

class LocationIdentificationControlLetterFragment(
    private val resultHandler: ResultHandler
) : BaseComposeFragment() {
    private val viewModel: LocationIdentificationViewModel by viewModels()
    /**
     * Holds the navigation arguments read through navArgs; its shippingData may be null.
     */
    private val controlLetterViewModel: LocationIdentificationControlLetterFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        AppTheme {
            PageContent(
                locationViewModel = viewModel,
                deliveryInfo = controlLetterViewModel.shippingData,
                resultHandler = resultHandler
            )
        }
    }

    override val screenName: String
        get() = "control_letter"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Collected as LiveData tied to viewLifecycleOwner, so observation stops when the view is
        // destroyed; each event is received and ignored.
        viewModel.events.asLiveData()
            .observe(viewLifecycleOwner, onEventHandler())
        // Each direction emitted by the view model is run through performActionIfAvailable with
        // this fragment's nav controller.
        viewModel.navigation.observe(viewLifecycleOwner) { performActionIfAvailable(findNavController(), it as NavDirections) }

        if (controlLetterViewModel.shippingData == null) {
            // Launched in the view model's scope on its dispatcher, so the load is tied to the
            // view model's lifetime rather than the view's.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.loadLocations()
            }
        }
    }

    private fun onEventHandler(): (LocationIdentificationEvent) -> Unit =
        { _: LocationIdentificationEvent -> }
}
