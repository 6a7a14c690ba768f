package app.ui

import kotlinx.coroutines.CoroutineScope as TaskScope

class InvokeActionLambda(
    val action: () -> Unit,
) : suspend (TaskScope) -> Unit {
    /**
     * The scope is unused; action runs directly, without suspending.
     */
    override suspend fun invoke(coroutineScope: TaskScope) {
        action()
    }
}
