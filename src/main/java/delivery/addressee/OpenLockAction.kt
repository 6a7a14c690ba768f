/*
 * Navigation direction to the R.id.OpenLock destination that carries the same two values as
 * OpenLock1Action: the created-delivery arguments and the retry count. Each read of arguments
 * produces a fresh Bundle that holds the args under "deliveryCreatedArgs" and the count under
 * "retries". The args are stored as Parcelable or Serializable, depending on what their type
 * implements. Equality and hash combine both fields.
 */
package delivery.addressee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

public class OpenLockAction(

    public val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,

    public val retries: Int

) : NavDirections {

    override val actionId: Int = R.id.OpenLock

    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            // Chosen by the declared type of the args, so a type that is both Parcelable and
            // Serializable is always stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as Parcelable)
            } else
                if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::
                        class.java)) {
                    result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as
                            Serializable)
                } else {
                    // Reached only when the args type implements neither interface; the message
                    // names that type.
                    throw UnsupportedOperationException(DeliveryCreatedNavArgsUiModel::
                    class.java.name + " must implement Parcelable or Serializable or must be" + " an Enum.")
                }
            result.putInt("retries", this.retries)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as OpenLockAction

        if (deliveryCreatedArgs != other.deliveryCreatedArgs) return false
        if (retries != other.retries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deliveryCreatedArgs.hashCode()
        // With an args hash of 10 and retries 3, the result is 31 * 10 + 3 = 313.
        result = 31 * result + retries
        return result
    }

    override fun toString(): String {
        return "OpenLock(deliveryCreatedArgs=$deliveryCreatedArgs, retries=$retries)"
    }
}
