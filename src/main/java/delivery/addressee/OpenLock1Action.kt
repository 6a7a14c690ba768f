/*
 * Navigation direction to the R.id.OpenLock1 destination that packs the created-delivery arguments
 * and the retry count into a Bundle. The arguments getter builds a new Bundle on each read,
 * storing the args as Parcelable when the declared type allows it, as Serializable otherwise, and
 * throwing when it is neither. Equality, hash and text all cover both fields.
 */
package delivery.addressee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

class OpenLock1Action(

    public val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,

    public val retries: Int

) : NavDirections {

    override val actionId: Int = R.id.OpenLock1

    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            // The test is on the declared class, not the instance, so every call takes the same
            // branch, and Parcelable wins when the type implements both.
            if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as Parcelable)
            } else
                if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::
                        class.java)) {
                    result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(DeliveryCreatedNavArgsUiModel::
                    class.java.name + " must implement Parcelable or Serializable or must be" + " an Enum.")
                }
            // The retry count is stored under the "retries" key, next to "deliveryCreatedArgs".
            result.putInt("retries", this.retries)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as OpenLock1Action

        if (deliveryCreatedArgs != other.deliveryCreatedArgs) return false
        if (retries != other.retries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deliveryCreatedArgs.hashCode()
        // For example, an args hash of 1 with retries 2 gives 31 * 1 + 2 = 33.
        result = 31 * result + retries
        return result
    }

    override fun toString(): String {
        return "OpenLock1(deliveryCreatedArgs=$deliveryCreatedArgs, retries=$retries)"
    }
}
