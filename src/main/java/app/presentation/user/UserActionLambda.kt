package app.presentation.user

import analytics.UserProperty
import kotlin.jvm.internal.Lambda
import com.onesignal.OneSignal

// Kind 0 removes the carrier tags from the session user and logs out; the other kinds ignore their argument.
class UserActionLambda(
    arity: Int, @JvmField val kind: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Every kind returns Unit, so callers can rely only on the side effects of kind 0.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val userData = OneSignal.User
                val userProperty = UserProperty.USER_TYPE
                // The user is read before logout, so the tags are removed from the user who was
                // signed in.
                userData.removeTags(listOf("carrier_id", "carrier_name"))
                OneSignal.logout()
                return Unit
            }

            1 -> {
                return Unit
            }

            2 -> {
                return Unit
            }

            else -> {
                return Unit
            }
        }
    }

    companion object {
        /**
         * Only LOGOUT_ACTION and DELETE_ACTION have an effect; the other presets run kinds 1 to 3, which return Unit.
         */
        @JvmField
        val LOGOUT_ACTION: UserActionLambda = UserActionLambda(1, 0)

        /** Account deletion: the same effect as LOGOUT_ACTION. */
        @JvmField
        val DELETE_ACTION: UserActionLambda = UserActionLambda(1, 0)

        @JvmField
        val CLOSE_ACTION: UserActionLambda = UserActionLambda(1, 1)

        @JvmField
        val ERROR_ACTION: UserActionLambda = UserActionLambda(1, 2)

        @JvmField
        val TOGGLE_ACTION: UserActionLambda = UserActionLambda(1, 3)
    }
}
