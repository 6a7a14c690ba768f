package app.presentation.user

import app.ui4.asResource
import app.ui4.collectFlow
import com.gardato.pro.presentation.features.user.NotificationsFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

/**
 * Loads the user's notification preferences: the user goes to NotificationsResultLambda kind 0,
 * a failure to kind 1 and the loading flag, on at the start and off at the end, to kind 2.
 */
class NotificationsLoadCoroutine(
    private val model: NotificationsFragmentViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow { emit(NotificationsLoadSuspend(model).load()) }.asResource().collectFlow(
            { NotificationsResultLambda(model, 2)(true) },
            NotificationsResultLambda(model, 1)::invoke,
            { NotificationsResultLambda(model, 0)(it!!) },
        )
        NotificationsResultLambda(model, 2)(false)
    }
}
