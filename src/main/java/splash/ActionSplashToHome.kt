/*
 * Navigation directions from splash to home that carry an optional last-delivery model as the only
 * bundle argument. Equality and hash depend only on that model, so directions with equal models
 * compare equal.
 */
package splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import java.io.Serializable

class ActionSplashToHome(val lastDelivery: LastDeliveryNavArgsUiModel?) : NavDirections {
    override val actionId: Int = R.id.action_splash_fragment_to_home_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made against the declared class, not the instance. If the class
            // implements neither interface, the bundle stays empty. A null lastDelivery is stored
            // as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)) {
                result.putParcelable("lastDelivery", this.lastDelivery as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)) {
                result.putSerializable("lastDelivery", this.lastDelivery as? Serializable)
            }
            return result
        }

    override fun hashCode(): Int {
        return lastDelivery?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionSplashFragmentToHomeFragment(lastDelivery=$lastDelivery)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSplashToHome) return false

        return lastDelivery == other.lastDelivery
    }
}
