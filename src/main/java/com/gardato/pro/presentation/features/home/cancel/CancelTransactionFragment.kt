/*
 * Hosts the cancel-transaction Compose screen inside StyledTextContent and passes it this
 * fragment; analytics report the screen under the name "home".
 */
package com.gardato.pro.presentation.features.home.cancel

import androidx.compose.runtime.Composable
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import app.delivery.ui2.StyledTextContent

class CancelTransactionFragment : BaseComposeFragment() {
    override val screenName: String = "home"

    @Composable
    override fun renderContent() {
        StyledTextContent {
            CancelTransactionScreen(this@CancelTransactionFragment)
        }
    }
}
