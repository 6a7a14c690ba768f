package login

import api.error.ErrorCode

/**
 * What the login screen shows: the country [prefix] (digits, without "+") and the typed [phone]
 * and [password], [isLoading] while the request runs, and the [error] code of the last failed
 * login.
 */
data class LoginUiState(
    val phone: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val prefix: String = "",
    val error: ErrorCode? = null
)
