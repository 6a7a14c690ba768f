/*
 * Clears local user state on logout: the stored user info and the onboarding flag go first, then
 * the session holder's onboarding reset, then the location-user rows.
 */
package app.session.flow

import domain.UseCase
import kotlinx.coroutines.withContext
import app.locations.LocationUsersRepository
import session.SessionHolder
import app.session.flow.UserRepository as TaggedHolder2

class LogOutUseCase(
    private val dataSource: TaggedHolder2,
    private val prefsManager: SessionHolder,
    private val userSession: LocationUsersRepository
) : UseCase<Unit>() {

    override suspend fun execute() {
        dataSource.primary.run {
            tokenStore.remove("USER_INFO_PREF_NAME")
            val editor = prefsStore.prefs.edit()
            editor.remove("COMPLETED_ONBOARDING_PREF_NAME")
            editor.apply()
            editor.apply()
        }
        prefsManager.resetOnboarding()
        val dao = userSession.localSource.dao
        // The delete runs on the DAO's own dispatcher, and execute suspends until it finishes.
        withContext(dao.dispatcher) { dao.delete() }
    }
}
