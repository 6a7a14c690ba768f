package com.gardato.pro.presentation.features.delivery.lock.open.cancellation

import androidx.compose.runtime.Composable
import app.delivery.ui2.StyledTextContent
import theme.AppTheme
import com.gardato.pro.presentation.common.base.BaseComposeFragment

/**
 * Cancellation screen: StyledTextContent inside AppTheme, around the screen that reads its
 * view model.
 */
class CancellationFragment : BaseComposeFragment() {
	override val screenName: String?
		get() = null

	// CANCELACIÓN
	// VISTA
	@Composable
	override fun renderContent() {
		AppTheme {
			StyledTextContent {
				CancellationScreen(this@CancellationFragment)
			}
		}
	}
}
