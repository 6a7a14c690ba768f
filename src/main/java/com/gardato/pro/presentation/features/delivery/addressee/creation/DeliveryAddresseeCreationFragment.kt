/*
 * Hosts the addressee creation screen in a fragment. It reads the navigation arguments and gets a
 * fragment-scoped view model, then passes both to the Compose screen inside the app theme. While
 * attached, it keeps a listener on its child fragment manager.
 */
package com.gardato.pro.presentation.features.delivery.addressee.creation

import app.ui.delivery.DeliveryAddresseeNameFragmentArgs as DeliveryAddresseeCreationFragmentArgs
import addresseecreation.DeliveryAddresseeCreationScreen
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import theme.AppTheme

class DeliveryAddresseeCreationFragment
    : BaseComposeFragment() {

    private val args by navArgs<DeliveryAddresseeCreationFragmentArgs>()

    private val viewModel by viewModels<DeliveryAddresseeCreationViewModel>()

    // Registered on the child fragment manager while this fragment is attached
    private val attachListener = FragmentOnAttachListener { _, _ -> }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.addFragmentOnAttachListener(attachListener)
    }

    // The listener is removed before super.onDetach, which pairs it with the registration of the
    // same instance in onAttach, once per attach cycle.
    override fun onDetach() {
        childFragmentManager.removeFragmentOnAttachListener(attachListener)
        super.onDetach()
    }

    override
    val screenName: String get() = "addressee_not_found"

    @Composable
    override
    fun renderContent() {
        AppTheme {
            DeliveryAddresseeCreationScreen(viewModel = viewModel, navArgs = args)
        }
    }
}
