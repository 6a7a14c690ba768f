package app.auth3

/**
 * A country the phone field accepts: its English [name], ISO code, name in the device language
 * and calling-code [prefix] (digits only, without "+").
 */
data class CountryPhoneInfo(
    val name: String,
    val iso: String,
    val localName: String,
    val prefix: String
)
