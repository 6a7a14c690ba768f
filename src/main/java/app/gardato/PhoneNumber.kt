/*
 * Wraps one phone string, passes 0 to AppHelpers, and is labelled Phone in text.
 */
package app.gardato

import app.support.AppHelpers

data class PhoneNumber(
    val phone: String
) : AppHelpers(0) {
    override fun toString(): String =
        "Phone(phone=$phone)"
}
