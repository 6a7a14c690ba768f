/*
 * A success case of AuthPhoneSubmissionState, imported under an alias, that carries the phone
 * string and prints as Success(phone=...).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
package auth.phone

import models.AuthPhoneSubmissionState as Access2Device

data class PhoneSuccess(val phone: String) : Access2Device() {

    override fun toString(): String = "Success(phone=$phone)"
}
