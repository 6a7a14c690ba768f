/*
 * Holds optional profile-update inputs; every field defaults to null, meaning not supplied.
 */
package app.session.flow

internal data class Params(
    val push: Boolean? = null,
    val email: Boolean? = null,
    val newEmail: String? = null,
    val newCarrierId: Int? = null
)
