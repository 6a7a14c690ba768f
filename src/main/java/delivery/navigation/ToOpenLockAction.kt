/*
 * Navigation action identified by R.id.action_multiCollection_toOpenLock, built like
 * ToOpenLock1Action with the same two properties and bundle keys; only the action id and the
 * toString label differ. Because equals also requires the same runtime class, this action never
 * equals a ToOpenLock1Action holding identical values.
 */
package delivery.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

class ToOpenLockAction(
    val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    val retries: Int,
) : NavDirections {
    override val actionId: Int = R.id.action_multiCollection_toOpenLock

    override val arguments: Bundle get() {
        val result = Bundle()
        // The Serializable branch is reached only when DeliveryCreatedNavArgsUiModel is not
        // Parcelable; the retry count is added after the model, under the retries key.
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

        other as ToOpenLockAction

        if (deliveryCreatedArgs != other.deliveryCreatedArgs) return false
        if (retries != other.retries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deliveryCreatedArgs.hashCode()
        // With a model hash of -3 and 1 retry this gives 31 * -3 + 1 = -92; larger values wrap
        // silently under Int arithmetic.
        result = 31 * result + retries
        return result
    }

    override fun toString(): String {
        return "ActionMultiCollectionToOpenLock(deliveryCreatedArgs=$deliveryCreatedArgs, retries=$retries)"
    }
}
