package login

import api.error.ErrorCode

/**
 * The one-shot outcome of a login that the login screen hands to its host.
 */
sealed class LoginEvent {
    object Success : LoginEvent()

    data class Failure(val code: ErrorCode) : LoginEvent()
}
