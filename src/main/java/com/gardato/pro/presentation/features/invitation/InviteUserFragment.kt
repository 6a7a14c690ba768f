/*
 * Hosts InviteUserScreen inside StyledTextContent and hands it the navigation arguments under the
 * screen name "invite_user".
 */
package com.gardato.pro.presentation.features.invitation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import app.delivery.ui2.StyledTextContent

class InviteUserFragment : BaseComposeFragment() {

    override val screenName: String = "invite_user"

    /**
     * navArgs parses the fragment arguments lazily on first access and throws if the fragment has
     * no arguments.
     */
    private val args: InviteUserFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        StyledTextContent {
            InviteUserScreen(args)
        }
    }
}
