/*
 * Wraps a phone string; toString shows it as Phone(phone=...).
 */
package app.model

import app.ui2.UiHelpers

data class PhoneModel(val phone: String) : UiHelpers() {
    override fun toString(): String = "Phone(phone=$phone)"
}
