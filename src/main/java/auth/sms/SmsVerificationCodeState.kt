package auth.sms

/**
 * The SMS code screen: the typed [code], whether it was rejected or accepted, the seconds left
 * before a new code can be asked for, and whether it can be asked for now.
 */
data class SmsVerificationCodeState(
    val code: String = "",
    val codeIsError: Boolean = false,
    val codeIsValid: Boolean = false,
    val countDown: Int = 0,
    val canRetry: Boolean = false
)
