/*
 * Navigation directions from the first lock screen to the box-damaged destination. They carry the
 * transaction, delivery, location and box ids, an optional access token and the shipping flag. The
 * navigation component reads actionId and arguments, and each read of arguments builds a new
 * Bundle. equals and hashCode cover all six fields, so two instances with equal values count as
 * the same action.
 */
package app.delivery.nav

import android.os.Bundle
import androidx.navigation.NavDirections

class OpenLock1ToBoxDamagedAction(
    val transactionId: String,
    val deliveryId: String,
    val locationId: String,
    val boxId: String,
    val accessToken: String?,
    val isShipping: Boolean,
) : NavDirections {
    override val actionId = app.R.id.action_openLock1_to_boxDamaged

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Bundle keys must match the destination's argument names exactly, or the
            // receiving side will not find the values.
            result.putString("transactionId", this.transactionId)
            result.putString("deliveryId", this.deliveryId)
            result.putString("locationId", this.locationId)
            result.putString("boxId", this.boxId)
            result.putBoolean("isShipping", this.isShipping)
            // accessToken is nullable and, when absent, is stored as a null string under its key.
            result.putString("accessToken", this.accessToken)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a subclass instance never compares equal.
        if (other == null || this::class != other::class) return false

        other as OpenLock1ToBoxDamagedAction

        if (transactionId != other.transactionId) return false
        if (deliveryId != other.deliveryId) return false
        if (locationId != other.locationId) return false
        if (boxId != other.boxId) return false
        if (isShipping != other.isShipping) return false
        if (accessToken != other.accessToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + deliveryId.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + boxId.hashCode()
        result = 31 * result + isShipping.hashCode()
        // Kotlin's hashCode on a null reference returns 0, so a missing token hashes without
        // throwing.
        result = 31 * result + accessToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionOpenLock1ToBoxDamagedFragment(" +
                "transactionId=$transactionId, " +
                "deliveryId=$deliveryId, " +
                "locationId=$locationId, " +
                "boxId=$boxId, " +
                "isShipping=$isShipping, " +
                "accessToken=$accessToken" +
                ")"
    }
}
