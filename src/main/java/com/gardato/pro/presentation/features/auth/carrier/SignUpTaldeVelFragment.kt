/*
 * Renders the carrier sign-up screen in the app theme with its view model and a navigation
 * controller. Once the view exists, navigation values from the view model are shown as snackbars.
 * The carrier list is loaded into the view model, where typed names are matched against it.
 */
package com.gardato.pro.presentation.features.auth.carrier

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import kotlinx.coroutines.launch
import theme.AppTheme

class SignUpTaldeVelFragment : BaseComposeFragment() {
    private val viewModel: SignUpTaldeVelViewModel by viewModels()

    @Composable
    override fun renderContent() {
        AppTheme {
            SignUpTaldeVelScreen(
                viewModel = viewModel,
                navController = navController(),
            )
        }
    }

    override val screenName get() = "signup_carrier"

    fun navController(): NavController {
        // When nested two fragments deep, the grandparent's controller is used; if either parent
        // is missing, this fragment's own controller is used.
        val fragment: Fragment = parentFragment?.parentFragment ?: this
        return fragment.findNavController()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewModel.navigation.observe(viewLifecycleOwner) {
            showSnackbar(view, it)
        }

        with(viewModel) {
            viewModelScope.launch(dispatcher) {
                // This runs each time the view is created and assigns the list from the background
                // dispatcher.
                carriers = repository.getCarriers()
            }
        }
    }
}
