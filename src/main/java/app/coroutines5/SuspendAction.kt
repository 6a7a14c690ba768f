/*
 * Emits a single LoadingResult(true) into whatever FlowCollector collect is given.
 */
package app.coroutines5

import kotlinx.coroutines.flow.FlowCollector

class SuspendAction {
    suspend fun collect(scope: FlowCollector<Any?>) {
        scope.emit(LoadingResult(true))
    }
}
