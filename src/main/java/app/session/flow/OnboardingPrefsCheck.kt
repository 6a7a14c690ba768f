/*
 * Returns one stored user or preference value, chosen by the integer fixed at construction, as an
 * untyped result.
 */
package app.session.flow

import domain.UseCase
import app.session.flow.UserRepository as TaggedHolder2

class OnboardingPrefsCheck(
    private val dataSource: TaggedHolder2,
    private val stateId: Int
) : UseCase<Any?>() {

    // stateId selects which stored value this instance reads
    override suspend fun execute(): Any? = when (stateId) {
        0 -> dataSource.fetchUserInfo(false)
        1 -> dataSource.fetchSuspendedAlt()
        2 -> dataSource.primary
            .run {
                prefsStore.getValue("COMPLETED_HOME_PREF_NAME", false).also {
                    // When the home flag reads true, putIfNonNull is called with false and that
                    // key, so the flag acts once; the value returned is still the true read before
                    // the write.
                    if (it == true) prefsStore.putIfNonNull(false, "COMPLETED_HOME_PREF_NAME")
                }
            }
        3 -> dataSource.fetchUserInfo(false).carrier.id
        4 -> dataSource.primary.prefsStore.getValue(
            "COMPLETED_ONBOARDING_PREF_NAME",
            false
        )

        else -> dataSource.primary.prefsStore.getValue(
            "DEACTIVATED_OPEN_LOCK_ONBOARDING_PREF_NAME",
            false
        )
    }
}
