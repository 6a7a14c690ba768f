/*
 * Navigation directions to the destination bound to R.id.boxDamagedNavAction, carrying the
 * transaction, delivery, location and box identifiers, a shipping flag and an optional access
 * token. The navigation component reads actionId and arguments when this object is passed to
 * navigate.
 */
package app.delivery.lock

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.gardato.pro.R

public data class BoxDamagedNavAction(
    public val transactionId: String,
    public val deliveryId: String,
    public val locationId: String,
    public val boxId: String,
    public val isShipping: Boolean,
    public val accessToken: String?,
) : NavDirections {
    @get:IdRes
    public override val actionId: Int
        get() = R.id.boxDamagedNavAction

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("transactionId", this.transactionId)
            result.putString("deliveryId", this.deliveryId)
            result.putString("locationId", this.locationId)
            result.putString("boxId", this.boxId)
            result.putBoolean("isShipping", this.isShipping)
            // A null accessToken is still written, so the key is present in the bundle with a null
            // value.
            result.putString("accessToken", this.accessToken)
            return result
        }

    public override fun toString(): String =
        "ActionOpenLockFragmentToBoxDamagedFragment(transactionId=$transactionId, deliveryId=$deliveryId, " +
            "locationId=$locationId, boxId=$boxId, isShipping=$isShipping, accessToken=$accessToken)"
}
