/*
 * Turns a chosen environment into a sync or save task, launched on the view model's scope and
 * dispatcher, then resets the caller's UI state.
 */
package app.environments.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel
import kotlinx.coroutines.launch
import model.EnvironmentsRequest
import app.environments.tasks.EnvironmentsSaveTask
import app.environments.tasks.EnvironmentsSyncTask

/**
 * loading is set to false right after the launch, without waiting for the sync task to finish.
 */
fun environmentSynced(
    viewModel: EnvironmentsViewModel,
    loading: MutableState<Boolean>
): (EnvironmentsRequest) -> Unit = { environment ->
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
        EnvironmentsSyncTask(viewModel, environment).run()
    }
    loading.value = false
}

/**
 * selected is cleared in the same way, right after the launch.
 */
fun environmentSaved(
    viewModel: EnvironmentsViewModel,
    selected: MutableState<EnvironmentsRequest?>
): (EnvironmentsRequest) -> Unit = { environment ->
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
        EnvironmentsSaveTask(viewModel, environment).run()
    }
    selected.value = null
}
