/*
 * Wraps a plain action as a suspend lambda that ignores its coroutine scope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class InvokeActionLambda(
    val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        action()
    }
}
