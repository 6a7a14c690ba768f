/*
 * Shows the phone addressee screen, passing the navigation arguments into the Compose screen
 * within the app theme, under the fixed screen name "phone_addressee".
 */
package com.gardato.pro.presentation.features.delivery.addressee.phone

import app.ui.delivery.DeliveryAddresseeNameFragmentArgs as DeliveryQuameNexFragmentArgs
import quamenex.DeliveryQuameNexScreen
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import theme.AppTheme

class DeliveryQuameNexFragment: BaseComposeFragment() {
    private val args by navArgs<DeliveryQuameNexFragmentArgs>()

    override
    val screenName: String get() = "phone_addressee"

    @Composable
    override
    fun renderContent() {
        AppTheme {
            DeliveryQuameNexScreen(navArgs = args)
        }
    }
}
