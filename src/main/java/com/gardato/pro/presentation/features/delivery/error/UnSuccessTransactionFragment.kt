/*
 * Shows the unsuccessful-transaction screen. The view model supplies the state and navigation
 * events. The fragment renders the content inside AppTheme, passes each navigation event to the
 * nav controller, and logs the failure reason once for each view it creates.
 */
package com.gardato.pro.presentation.features.delivery.error

import android.os.Bundle
import android.view.View
import analytics.EventKey
import analytics.UiEvent
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.util6.CommonHelpers
import results.ResultHandler
import theme.AppTheme
import app.ui2.UiHelpers

class UnSuccessTransactionFragment(
    private val resultHandler: ResultHandler,
) : BaseComposeFragment() {

    override val screenName: String
        get() = "unsuccess_transaction"

    private val viewModel: UnSuccessTransactionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to the view lifecycle. It detaches when the view is destroyed
        // and attaches again if the view is recreated.
        viewModel.navigation.observe(this.viewLifecycleOwner) { event ->
            CommonHelpers.performActionIfAvailable(findNavController(), event as NavDirections)
        }
        // This runs on every onViewCreated, so a recreated view logs the reason again. The reason
        // comes from the view model's navigation arguments and is turned into text by
        // errorCodeToString.
        analytics.trackEvent(
            event = UiEvent.DELIVERY_REASON,
            params = mapOf(
                EventKey.REASON to UiHelpers.errorCodeToString(viewModel.navArgs.reason),
            ),
        )
    }

    @Composable
    override fun renderContent() {
        AppTheme {
            UnSuccessContent(viewModel = viewModel)
        }
    }
}
