/*
 * Hosts the availability screen as a Compose fragment, reporting itself as "availability_boxes"
 * and drawing ScreenContent inside a ScreenContainer.
 */
package com.gardato.pro.presentation.features.availability

import androidx.compose.runtime.Composable
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import ui.ScreenContainer

class AvailabilityFragment : BaseComposeFragment() {

    override val screenName = "availability_boxes"

    @Composable
    override fun renderContent() {
        ScreenContainer {
            ScreenContent()
        }
    }
}
