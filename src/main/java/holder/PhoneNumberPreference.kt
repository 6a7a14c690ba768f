package holder

import validation.NameValidator

/**
 * The sign-up name step's input: the text typed last ([phoneNumber], the name the click listener
 * reads) and whether [validator] accepts it.
 */
class PhoneNumberPreference(private val validator: NameValidator) {
    var phoneNumber: String = ""

    fun isValid(): Boolean = validator.matches(phoneNumber)
}
