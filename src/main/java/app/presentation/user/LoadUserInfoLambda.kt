/*
 * Wraps one user info fetch, called with false, as a suspending lambda that returns the untyped
 * result.
 */
package app.presentation.user

import com.gardato.pro.presentation.features.user.UserInfoFragmentViewModel

class LoadUserInfoLambda(
    private val model: UserInfoFragmentViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return model.repository.dataSource.fetchUserInfo(false)
    }
}
