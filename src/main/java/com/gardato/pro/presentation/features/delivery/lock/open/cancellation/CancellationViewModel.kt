/*
 * Prepares the cancellation survey and turns the courier's choice into one navigation result. The
 * arguments come from the saved state at construction. init builds the survey message on the given
 * dispatcher and publishes it through uiState. onAction resets that state, picks a target and
 * sends a Cancelled result on a buffered channel, which the screen collects as actions.
 */
package com.gardato.pro.presentation.features.delivery.lock.open.cancellation

import analytics.UiEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.delivery2.TypeformService
import app.navigation.CancellationSource
import app.navigation.NavigationTarget
import app.delivery2.CancelParams2
import app.gardato.retrieval.CancelFlow
import app.gardato.retrieval.UnlockMethod
import com.gardato.pro.presentation.features.delivery.models.CancellationResultUiModel as Cancelled
import kotlinx.coroutines.flow.asStateFlow
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.features.delivery.models.CancellationArgsUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CancellationViewModel(
	private val repository: TypeformService,
	dispatcher: CoroutineDispatcher,
	savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

	private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
	val uiState = _uiState.asStateFlow()

	private val _actionChannel = Channel<Cancelled>(Channel.BUFFERED)
	val actions: Flow<Cancelled> = _actionChannel.receiveAsFlow()

	/**
	 * Read once, when the view model is built; with no "cancellationArgs" entry the constructor
	 * throws.
	 */
	private val args: CancellationArgsUiModel =
		savedStateHandle.get<CancellationArgsUiModel>("cancellationArgs")
			?: throw IllegalArgumentException("Required value was null.")

	init {
		// The survey link where the courier tells why, for this transaction, screen and opening mode.
		viewModelScope.launch(dispatcher) {
			// Example: auto-fix used with a BLE opening gives AutoFix and BLE, and no auto-fix
			// with a keypad opening gives OpenLock and KEYPAD. Any opening mode other than BLE
			// counts as keypad.
			val source = if (args.autoFixUsed) CancelFlow.AutoFix else CancelFlow.OpenLock
			val openMode = if (args.openingMode == CancellationSource.BLE) UnlockMethod.BLE else UnlockMethod.KEYPAD
			_uiState.value = UiState.Survey(repository.buildCancelMessage(CancelParams2(args.transactionId, source, openMode)))
		}
	}

	fun onAction(action: Action) {

		// The confirm event is logged for every action, REPORT_PROBLEM included.
		analytics.trackEvent(
			event = UiEvent.DELIVERY_CANCEL_CONFIRM,
			params = emptyMap()
		)

		_uiState.update { UiState.Idle }
		val target = when (action) {
			Action.CANCEL -> NavigationTarget.CANCEL
			Action.REOPEN -> {
				// Lógica de decisión: Si fue KEYPAD sin Autofix -> Reintentar abrir.
				if (args.openingMode == CancellationSource.KEYPAD && !args.autoFixUsed) {
					NavigationTarget.REOPEN
				} else {
					// A BLE opening, or any opening after auto-fix, ends in cancellation on
					// REOPEN, the same as CANCEL.
					NavigationTarget.CANCEL
				}
			}
			Action.REPORT_PROBLEM -> NavigationTarget.BOX_DAMAGED
		}

		val result = Cancelled(
			hasBoxBeenOpened = args.hasBoxBeenOpened,
			type = args.type,
			navigation = target
		)

		// trySend does not suspend, so onAction can run from plain UI callbacks. The result
		// carries the args' box-opened flag and type unchanged.
		_actionChannel.trySend(result)
	}
}
