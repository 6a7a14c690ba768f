package com.gardato.pro.presentation.features.delivery.lock.open.cancellation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.delivery.ui2.OpeningParams
import app.delivery.ui2.StyledTextContent
import theme.AppTheme
import com.gardato.pro.presentation.common.base.BaseComposeFragment

/**
 * Cancellation screen: StyledTextContent inside AppTheme, given only the nav controller and no
 * args.
 */
class CancellationFragment : BaseComposeFragment() {
	override fun getScreenName(): String? {
		return null
	}

	// CANCELACIÓN
	// VISTA
	@Composable
	override fun renderContent() {
		AppTheme {
			StyledTextContent(
				params = OpeningParams(
					navController = findNavController()
				)
			)
		}
	}
}
