/*
 * Navigation action identified by R.id.action_multiCollection_toOpenLock1 that passes
 * created-delivery arguments and a retry count. The arguments getter builds a new Bundle on each
 * read, and equals, hashCode and toString all use both properties, so two actions holding equal
 * values compare equal.
 */
package delivery.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

class ToOpenLock1Action(
    val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    val retries: Int,
) : NavDirections {
    override val actionId = R.id.action_multiCollection_toOpenLock1

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends on the declared class, not the instance: Parcelable wins when both
        // interfaces apply, and a class implementing neither makes every arguments read throw.
        if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
            result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
            result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                DeliveryCreatedNavArgsUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        result.putInt("retries", this.retries)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToOpenLock1Action

        if (deliveryCreatedArgs != other.deliveryCreatedArgs) return false
        if (retries != other.retries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deliveryCreatedArgs.hashCode()
        // Example: an argument hash of 10 with 2 retries gives 31 * 10 + 2 = 312.
        result = 31 * result + retries
        return result
    }

    override fun toString(): String {
        return "ActionMultiCollectionToOpenLock1(deliveryCreatedArgs=$deliveryCreatedArgs, retries=$retries)"
    }
}
