package com.gardato.pro.presentation.features.delivery.lock.open.damage

import androidx.lifecycle.SavedStateHandle
import app.delivery2.BoxDamagedNotifier
import app.delivery2.DeliveryRequestHandler
import app.delivery2.TypeformService
import app.survey.SurveyEvent
import app.survey.SurveyState
import app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.telnofen.lambdas.LoadBoxLambda
import app.telnofen.lambdas.UploadFlowLambda
import kotlinx.coroutines.launch
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the damaged box survey state, the optional photo and one-shot UI events.
 */
class TelnoFenViewModel(
	internal val savedState: SavedStateHandle,
	val repository: TypeformService,
	internal val useCase: DeliveryRequestHandler,
	internal val uploadUseCase: BoxDamagedNotifier,
	private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

	// --- UI state del formulario ---
	val uiState = MutableStateFlow<SurveyState>(SurveyState.Initial)
	/**
	 * Read-only view of uiState; writes go through updateState or uiState directly.
	 */
	val state = uiState.asStateFlow()

	// Id de la transacción, leído del SavedStateHandle en cada acceso
	internal val transactionId: String
		get() = savedState.get<String>("transactionId")
			?: throw IllegalArgumentException("Required value was null.")

	// --- Foto para la encuesta ---
	var photoFile: File? = null

	// --- Eventos para la UI ---
	internal val events = Channel<SurveyEvent>(Channel.BUFFERED)
	/**
	 * Each SurveyEvent is delivered once, to a single collector.
	 */
	val eventFlow = events.receiveAsFlow()

	/* ---------------------------------------------------------------------
	* HELPERS
	* ------------------------------------------------------------------- */

	/** Actualiza el estado de la vista. */
	fun updateState(event: SurveyState) {
		// Replaces the state whatever it was; setting an equal state twice emits only once, since
		// StateFlow skips equal values.
		uiState.update { event }
	}

	/** The photo taken (null when none was): the survey for it is asked for. */
	fun onPhotoTaken(file: File?) {
		viewModelScope.launch(dispatcher) { UploadFlowLambda(this@TelnoFenViewModel, file)(this) }
	}

	/** The survey closed with its query: the photo is sent with the survey's "reason". */
	fun onSurveyClosed(data: Map<String, String?>) {
		viewModelScope.launch(dispatcher) { LoadBoxLambda(this@TelnoFenViewModel, data["reason"])(this) }
	}
}
