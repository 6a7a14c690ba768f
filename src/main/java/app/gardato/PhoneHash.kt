/*
 * Wraps one hash string and passes 0 to the AppHelpers constructor.
 */
package app.gardato

import app.support.AppHelpers

data class PhoneHash(
    val hash: String
) : AppHelpers(0) {
    override fun toString(): String =
        "PhoneHash(hash=$hash)"
}
