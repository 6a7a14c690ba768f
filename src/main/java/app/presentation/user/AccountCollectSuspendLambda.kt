package app.presentation.user

import app.ui4.asResource
import app.ui4.collectFlow
import kotlinx.coroutines.flow.flow
import com.gardato.pro.presentation.features.user.AccountFragmentViewModel

class AccountCollectSuspendLambda(@JvmField val model: AccountFragmentViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val combinedFlow = flow { emit(AccountLoadSuspendLambda(model)()) }.asResource()
        // Kind 2 takes the loading flag, kind 1 the Throwable, kind 0 the Unit result. Each kind
        // casts a different argument type, so mixing them up breaks the casts.
        combinedFlow.collectFlow(
            { AccountEventLambda(model, 2)(true) },
            AccountEventLambda(model, 1)::invoke,
            AccountEventLambda(model, 0)::invoke,
        )
        return Unit
    }
}
