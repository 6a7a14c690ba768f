/*
 * Runs one user info load in a coroutine. The single fetch result is emitted as a flow and turned
 * into a resource, and afterwards loading is switched off through UserInfoResultHandler.
 */
package app.presentation.user

import kotlinx.coroutines.CoroutineScope
import app.ui4.asResource
import app.ui4.collectFlow
import kotlinx.coroutines.flow.flow
import com.gardato.pro.presentation.features.user.UserInfoFragmentViewModel

class UserInfoLoadCoroutine(
    private val model: UserInfoFragmentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Routes the result, the error and the loading state to the matching handlers
        flow { emit(LoadUserInfoLambda(model)()) }.asResource().collectFlow(
            { UserInfoResultHandler(model, 2)(true) },
            UserInfoResultHandler(model, 1),
            UserInfoResultHandler(model, 0),
        )
        // Runs once collectFlow returns, after the outcome has been handled.
        UserInfoResultHandler(model, 2)(false)
    }
}
