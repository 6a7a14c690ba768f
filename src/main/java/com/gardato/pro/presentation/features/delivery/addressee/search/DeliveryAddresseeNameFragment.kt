/*
 * Shows the addressee name step of a delivery: the fragment reports "search_addressee" as its
 * screen name, lazily reads its navigation arguments through navArgs, and renders
 * StyledTextContent inside AppBaseLayout.
 */
package com.gardato.pro.presentation.features.delivery.addressee.search

import app.ui.delivery.DeliveryAddresseeNameFragmentArgs
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import ui.ScreenContainer as AppBaseLayout

class DeliveryAddresseeNameFragment :
    BaseComposeFragment() {
    override val screenName: String
        get() = "search_addressee"
    private val args: DeliveryAddresseeNameFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        AppBaseLayout {
            StyledTextContent()
        }
    }
}
