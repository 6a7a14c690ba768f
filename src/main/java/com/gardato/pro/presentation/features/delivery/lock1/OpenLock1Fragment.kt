/*
 * Hosts the first lock-opening screen in Compose and reacts to results coming back from the
 * screens it opens. The opening params carry the navigation arguments and controller into
 * StyledTextContent.
 */
package com.gardato.pro.presentation.features.delivery.lock1

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import results.ResultHandler
import app.delivery.ui2.OpeningParams
import app.delivery.ui2.StyledTextContent
import navresult.observeNavResult
import app.gardato.retrieval.FailureReason
import incident.Incident
import theme.AppTheme
import com.gardato.pro.R
import com.gardato.pro.presentation.common.base.BaseComposeFragment

class OpenLock1Fragment(private val resultHandler: ResultHandler) : BaseComposeFragment() {
	override val screenName: String? get() {
		return "open_lock1"
	}

	val args: OpenLock1FragmentArgs by navArgs()

	private val viewModel: OpenLock1ViewModel by viewModels()

	@Composable
	override fun renderContent() {
		AppTheme {
			StyledTextContent(
				params = OpeningParams(
					args = args,
					navController = findNavController()
				)
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Any cancel-survey result, whatever its value, cancels the delivery with an UNKNOWN
		// failure reason.
		findNavController().observeNavResult(
			viewLifecycleOwner,
			R.id.lockOpeningFragment,
			R.id.cancel_survey_result
		) { result ->
			viewModel.onCancelDelivery(FailureReason.UNKNOWN)
		}

		// TelnoFenFragment sets true for a sent damage report and false on back; only true reports
		// an incident.
		findNavController().observeNavResult(
			viewLifecycleOwner,
			R.id.lockOpeningFragment,
			R.id.damage_report_result
		) { result ->
			if (result == true) viewModel.onIncidentReported(Incident())
		}
	}
}
