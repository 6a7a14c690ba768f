package app.coroutines5

import kotlinx.coroutines.flow.FlowCollector as i_2

class SuspendAction {
    suspend fun collect(scope: i_2<Any?>) {
        // Sends a single LoadingResult with true and nothing else.
        scope.emit(LoadingResult(true))
    }
}
