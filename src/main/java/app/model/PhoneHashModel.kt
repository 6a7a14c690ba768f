/*
 * Wraps a hash string; toString shows it as PhoneHash(hash=...).
 */
package app.model

import app.ui2.UiHelpers

data class PhoneHashModel(val hash: String) : UiHelpers() {
    override fun toString(): String = "PhoneHash(hash=$hash)"
}
