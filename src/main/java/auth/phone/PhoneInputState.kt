/*
 * Holds phone entry state: an optional country, the typed number and its validity flag. Equality
 * comes from the data class, and the hash uses the same three fields, so equal states hash alike.
 */
package auth.phone

import com.gardato.auth.presentation.features.country.models.CountryUiModel

data class PhoneInputState(
    val country: CountryUiModel?,
    val phoneNumber: String,
    val isPhoneValid: Boolean
) {
    // Hashed and printed in the order phoneNumber, isPhoneValid, country.
    override fun hashCode(): Int =
        (phoneNumber.hashCode() * 31 + isPhoneValid.hashCode()) * 31 + (country?.hashCode() ?: 0)

    override fun toString(): String =
        "PhoneInputState(phoneNumber=$phoneNumber, isPhoneValid=$isPhoneValid, country=$country)"
}
