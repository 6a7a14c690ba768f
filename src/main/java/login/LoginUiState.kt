package login

/**
 * What the login screen shows: the typed [phone] and [password], and [isLoading] while the
 * request runs.
 */
data class LoginUiState(
    val phone: String = "",
    val password: String = "",
    val isLoading: Boolean = false
)
