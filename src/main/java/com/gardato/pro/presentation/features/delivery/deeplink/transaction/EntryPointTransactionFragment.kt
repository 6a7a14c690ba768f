/*
 * Hosts the deeplink session-start screen as Compose content, passing both the fragment and its
 * view model to EntryPointTransactionScreenContent inside StyledTextContent; screenName reports a
 * fixed label.
 */
package com.gardato.pro.presentation.features.delivery.deeplink.transaction

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import results.ResultHandler
import app.delivery.ui2.StyledTextContent

class EntryPointTransactionFragment(
    internal val resultHandler: ResultHandler
) : BaseComposeFragment() {
    private val viewModel: EntryPointTransactionViewModel by viewModels()

    @Composable
    override fun renderContent() {
        StyledTextContent { EntryPointTransactionScreenContent(this, viewModel) }
    }

    override val screenName: String
        get() = "session_start_deeplink"
}
