/*
 * Hosts the deeplink "other package" screen: it reports its screen name to the base fragment,
 * takes a ResultHandler through its constructor, lazily obtains navigation arguments and a
 * fragment-scoped DeeplinkDeliveryOtherPackageViewModel, and renders StyledTextContent inside
 * AppBaseLayout.
 */
package com.gardato.pro.presentation.features.delivery.deeplink.location

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import app.delivery.deeplink2.DeeplinkDeliveryOtherPackageFragmentArgs
import results.ResultHandler
import app.delivery.ui2.StyledTextContent as AppBaseLayout

class DeeplinkDeliveryOtherPackageFragment(
    val resultHandler: ResultHandler,
) : BaseComposeFragment() {
    override val screenName: String
        get() = "deeplink_delivery_other_package"
    internal val args: DeeplinkDeliveryOtherPackageFragmentArgs by navArgs()
    internal val viewModel: DeeplinkDeliveryOtherPackageViewModel by viewModels()

    @Composable
    override fun renderContent() {
        AppBaseLayout {
            StyledTextContent()
        }
    }
}
