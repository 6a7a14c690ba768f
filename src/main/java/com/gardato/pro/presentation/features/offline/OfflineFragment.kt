/*
 * Shows OfflineScreen inside StyledTextContent (imported as ScreenContent), driven by an
 * OfflineViewModel scoped to this fragment.
 */
package com.gardato.pro.presentation.features.offline

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.gardato.common.android.presentation.fragments.BaseComposeFragment
import app.delivery.ui2.StyledTextContent as ScreenContent

class OfflineFragment : BaseComposeFragment() {

    /**
     * viewModels() creates the view model lazily and keeps it across configuration changes for as
     * long as the fragment lives.
     */
    private val viewModel: OfflineViewModel by viewModels()

    @Composable
    override fun Content() {
        ScreenContent {
            OfflineScreen(viewModel)
        }
    }
}
