/*
 * Immutable bundle of sign-up fields that CarrierSignUp.register passes to account creation.
 */
package app.carrier3

internal data class Params(
    val email: String,
    val phone: String,
    val name: String,
    val password: String,
    val introducedPin: String,
    val carrierId: Int,
    val tos: Boolean
)
