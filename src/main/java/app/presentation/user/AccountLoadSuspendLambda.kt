/*
 * Runs the view model's repository execute call as one suspending step and returns Unit when it
 * completes.
 */
package app.presentation.user

import com.gardato.pro.presentation.features.user.AccountFragmentViewModel

class AccountLoadSuspendLambda(@JvmField val model: AccountFragmentViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        model.repository.execute()
        return Unit
    }
}
