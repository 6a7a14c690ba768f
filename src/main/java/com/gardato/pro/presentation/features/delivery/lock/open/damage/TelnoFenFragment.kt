package com.gardato.pro.presentation.features.delivery.lock.open.damage

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.delivery.ui2.OpeningParams
import app.delivery.ui2.StyledTextContent
import theme.AppTheme
import com.gardato.pro.presentation.common.base.BaseComposeFragment

class TelnoFenFragment : BaseComposeFragment() {

	/**
	 * No screen name is supplied for this screen.
	 */
	override fun getScreenName() = null

	@Composable
	override fun renderContent() {
		AppTheme {
			// Same content as the cancellation screen: StyledTextContent with only the nav
			// controller.
			StyledTextContent(
				params = OpeningParams(
					navController = findNavController()
				)
			)
		}
	}
}
