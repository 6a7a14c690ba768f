package app.presentation.user

import app.ui4.AppHelpers
import com.gardato.pro.presentation.features.user.AccountFragmentViewModel

class AccountCollectSuspendLambda(@JvmField val model: AccountFragmentViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val combinedFlow = AppHelpers.buildFlowFrom(AccountLoadSuspendLambda(model))
        // The handlers go in the order 0, 1, 2. Each kind casts a different argument type, so
        // reordering them breaks the casts.
        AppHelpers.collectFlow(
            combinedFlow,
            AccountEventLambda(model, 0),
            AccountEventLambda(model, 1),
            AccountEventLambda(model, 2),
        )
        return Unit
    }
}
