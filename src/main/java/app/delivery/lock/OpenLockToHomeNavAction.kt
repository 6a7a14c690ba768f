/*
 * Navigation directions to the destination bound to R.id.openLockToHomeNavAction, optionally
 * carrying the last delivery's arguments under the key lastDelivery.
 */
package app.delivery.lock

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import java.io.Serializable

public data class OpenLockToHomeNavAction(
    public val lastDelivery: LastDeliveryNavArgsUiModel?,
) : NavDirections {
    @get:IdRes
    public override val actionId: Int
        get() = R.id.openLockToHomeNavAction

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The bundle method is chosen from the declared class, preferring Parcelable over
            // Serializable. If the class is neither, the key is left out instead of throwing, and
            // a null lastDelivery is stored as a null value.
            if (Parcelable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)) {
                result.putParcelable("lastDelivery", this.lastDelivery as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)) {
                result.putSerializable("lastDelivery", this.lastDelivery as Serializable?)
            }
            return result
        }

    public override fun toString(): String =
        "ActionOpenLockFragmentToHomeFragment(lastDelivery=$lastDelivery)"
}
