/*
 * Hosts the news screen by rendering StyledBiasContent with this fragment inside
 * StyledTextContent, under the screen name "NEWS".
 */
package com.gardato.pro.presentation.features.news

import androidx.compose.runtime.Composable
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import app.delivery.ui2.StyledTextContent

class NewLocationsFragment : BaseComposeFragment() {
    override val screenName: String = "NEWS"

    @Composable
    override fun renderContent() {
        StyledTextContent {
            StyledBiasContent(this@NewLocationsFragment)
        }
    }
}
