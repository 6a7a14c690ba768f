/*
 * Navigation directions to the open-lock fragment, packing the delivery-created args and a retry
 * count into a Bundle. The args model goes in as Parcelable or Serializable, depending on which
 * interface its class implements, and building arguments throws if it implements neither. Equality
 * and hashing cover both fields.
 */
package app.delivery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

class OpenLock1ToOpenLockAction(
    val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    val retries: Int
) : NavDirections {
    override val actionId = app.R.id.action_openLock1_to_openLockFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on DeliveryCreatedNavArgsUiModel's class, so the branch taken is the
            // same for every instance.
            if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeliveryCreatedNavArgsUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // retries is stored as a plain Int under "retries", which is the key the destination
            // must read.
            result.putInt("retries", this.retries)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OpenLock1ToOpenLockAction

        if (deliveryCreatedArgs != other.deliveryCreatedArgs) return false
        return retries == other.retries
    }

    override fun hashCode(): Int {
        var result = deliveryCreatedArgs.hashCode()
        // For example, an args hash h with retries 2 gives 31*h + 2, and Int overflow simply wraps
        // around.
        result = 31 * result + retries
        return result
    }

    override fun toString(): String {
        return "ActionOpenLock1FragmentToOpenLockFragment(" +
                "deliveryCreatedArgs=$deliveryCreatedArgs, " +
                "retries=$retries" +
                ")"
    }
}
