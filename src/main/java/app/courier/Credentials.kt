/*
 * Pairs a username with a password; the overridden toString labels them Params.
 */
package app.courier

data class Credentials(
    val username: String,
    val password: String,
) {
    override fun toString(): String =
        "Params(username=$username, password=$password)"
}
