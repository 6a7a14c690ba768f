/*
 * Describes navigation from the home screen to parcel identification, carrying one required
 * delivery. The bundle is rebuilt on every read of arguments, and equality, hashing and text all
 * follow the delivery.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import java.io.Serializable

class HomeToParcelIdentificationAction(
    val delivery: DeliveryNavArgsUiModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_parcelIdentificationFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The class check picks putParcelable if DeliveryNavArgsUiModel implements
                // Parcelable, otherwise putSerializable with a cast, and otherwise throws
                // UnsupportedOperationException when the bundle is read.
                if (Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
                    putParcelable("delivery", this@HomeToParcelIdentificationAction.delivery)
                } else if (Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
                    putSerializable("delivery", this@HomeToParcelIdentificationAction.delivery as Serializable)
                } else {
                    throw UnsupportedOperationException("${DeliveryNavArgsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToParcelIdentificationAction) return false
        if (delivery != other.delivery) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Starting from 0, the result is just delivery.hashCode(), so actions with equal
        // deliveries are equal and hash alike.
        result = 31 * result + delivery.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHomeFragmentToParcelIdentificationFragment(delivery=$delivery)"
    }
}
