package com.gardato.pro.presentation.features.delivery.lock.open.damage

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gardato.pro.R
import app.delivery.ui2.StyledTextContent
import theme.AppTheme
import com.gardato.pro.presentation.common.base.BaseComposeFragment

class TelnoFenFragment : BaseComposeFragment() {

	/**
	 * No screen name is supplied for this screen.
	 */
	override val screenName: String?
		get() = null

	internal val viewModel: TelnoFenViewModel by viewModels()

	@Composable
	override fun renderContent() {
		AppTheme {
			// StyledTextContent around the report's screen; back reports nothing sent, the end of
			// the report that it was sent.
			StyledTextContent {
				TelnoFenScreen(viewModel, onBack = { setNavigationResult(false) }, onFinish = { setNavigationResult(true) })
			}
		}
	}

	// The opening screen reads it as its "result-<damage_report_result>" result.
	private fun setNavigationResult(sent: Boolean) {
		val navController = findNavController()
		navController.previousBackStackEntry?.savedStateHandle?.set("result-" + R.id.damage_report_result, sent)
		navController.popBackStack()
	}
}
