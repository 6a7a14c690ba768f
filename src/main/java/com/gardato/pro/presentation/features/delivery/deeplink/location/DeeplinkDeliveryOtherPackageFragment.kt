package com.gardato.pro.presentation.features.delivery.deeplink.location

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import app.delivery.deeplink2.DeeplinkDeliveryOtherPackageFragmentArgs
import navigation.ResultHandler
import ui.AppBaseLayout

/**
 * There is no no-arg constructor. The system can recreate this fragment only when a
 * FragmentFactory supplies resultHandler.
 */
class DeeplinkDeliveryOtherPackageFragment(
    val resultHandler: ResultHandler,
) : BaseComposeFragment() {
    override val screenName: String
        get() = "deeplink_delivery_other_package"
    private val args: DeeplinkDeliveryOtherPackageFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        AppBaseLayout {
            StyledTextContent()
        }
    }
}
