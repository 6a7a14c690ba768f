/*
 * Runs one of a set of small flow handler bodies on a single argument, chosen by a case number, so
 * many handlers can share one function. The index decides both the action and the type the
 * argument is cast to, so a mismatched pair fails with ClassCastException. Most cases clear a
 * loading flag on a view model's state, and the rest send events, rethrow errors or call a lambda.
 */
package app.coroutines3

import K8.LoadingState
import K8.StateEvent
import U8.ActionOutcome
import X9.DismissEvent
import com.gardato.auth.presentation.features.country.CountrySelectionViewModel
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.common.domain.extensions.CancelRepeatFlowException
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import com.gardato.pro.presentation.features.news.NewLocationsViewModel
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel
import kotlinx.coroutines.flow.update
import app.home.HomeActionLambda
import delivery.DeliveryViewModel

// Flow handler lambdas. `owner` is the captured object, except for case 0
// (the received value, returned as is) and cases 6 and 7 (the caught error).
internal fun runAction(caseIndex: Int, owner: Any?): Any? = when (caseIndex) {
    0 -> owner
    1 -> {
        val viewModel = owner as UnSuccessTransactionViewModel
        // Sends the support event before switching loading to FirstLoading.
        viewModel.eventChannel.o(StateEvent.OnSupportClicked)
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(loadingState = LoadingState.FirstLoading)
        Unit
    }
    2 -> {
        val viewModel = owner as LocationIdentificationViewModel
        // Returns whatever setLoading returns, while neighbouring cases return Unit explicitly.
        LocationIdentificationViewModel.setLoading(viewModel, false)
    }
    3 -> { (owner as CancellationViewModel).onAction(ActionOutcome.NO_FURTHER_ACTION) }
    4 -> { EnvironmentsViewModel.dispatchAction(owner as EnvironmentsViewModel, DismissEvent) }
    5 -> {
        val uiState = (owner as CountrySelectionViewModel).uiState
        uiState.value = uiState.value.copy(isLoading = false)
        Unit
    }
    // Rethrows the caught value; a Throwable that is not an Exception fails the cast instead.
    6 -> throw owner as Exception
    7 -> {
        // Cancelling a repeated flow is not an error.
        val error = owner as Throwable
        // Any other throwable propagates unchanged.
        if (error !is CancelRepeatFlowException) throw error
        Unit
    }
    8 -> {
        val uiState = (owner as LoginViewModel).uiState
        uiState.value = uiState.value.copy(isLoading = false)
        Unit
    }
    9 -> {
        (owner as HomeActionLambda).invoke()
        Unit
    }
    10 -> { (owner as DeliveryViewModel).clearUi() }
    else -> { (owner as NewLocationsViewModel).uiState.update { state -> state.copy(isLoading = false) } }
}
