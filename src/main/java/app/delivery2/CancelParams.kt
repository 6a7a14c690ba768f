/*
 * Wraps one cancel request event with value equality, so two instances holding equal events
 * compare equal and hash alike.
 */
package app.delivery2

import shared.Event

class CancelParams(val requestCancel: Event) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelParams) return false

        if (requestCancel != other.requestCancel) return false

        return true
    }

    override fun hashCode(): Int {
        return requestCancel.hashCode()
    }

    override fun toString(): String = "Params(requestCancel=$requestCancel)"
}
