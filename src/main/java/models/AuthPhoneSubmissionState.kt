package models

/**
 * The outcome of checking the typed phone number against the selected country.
 */
sealed class AuthPhoneSubmissionState {
    /** A valid number; [phone] is the input as the user typed it. */
    data class PhoneSuccess(val phone: String) : AuthPhoneSubmissionState()

    object PhoneInvalid : AuthPhoneSubmissionState()
}
