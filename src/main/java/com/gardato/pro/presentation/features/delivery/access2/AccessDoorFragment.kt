package com.gardato.pro.presentation.features.delivery.access2

import app.access.AccessDoorFragmentArgs
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import result.ResultHandler
import theme.AppTheme

/**
 * ResultHandler is a constructor argument, so the system can only recreate this fragment through a
 * FragmentFactory that supplies it.
 */
class AccessDoorFragment(private val resultHandler: ResultHandler) : BaseComposeFragment() {

    override fun getScreenName() = "open_access"

    /**
     * Resolved lazily from the fragment's arguments on first access. This throws if no arguments
     * were set.
     */
    private val args: AccessDoorFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        AppTheme {
            AccessDoorScreen(
                args = args,
                resultHandler = resultHandler
            )
        }
    }
}
