/*
 * Describes one navigation step to R.id.action_to_openLockFragment that carries a delivery-created
 * model and a retry count. The fields, the Bundle keys and the equality rules match
 * OpenLock1Action; only the action id, the class identity and the toString label differ.
 */
package app.delivery.locationflow


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

class OpenLockAction(
    public val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    public val retries: Int
) : NavDirections {
    // Resource id of the navigation action
    override public val actionId: Int
        get() = R.id.action_to_openLockFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The interface test runs on the declared model class, not on the runtime object. A
            // type implementing neither Parcelable nor Serializable makes every read of arguments
            // throw.
            if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as Serializable)
            } else {
                throw UnsupportedOperationException(DeliveryCreatedNavArgsUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The retry count is stored as a plain Int under "retries", so it needs no interface
            // check.
            result.putInt("retries", this.retries)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring this exact class keeps an OpenLock1Action with identical values from comparing
        // equal.
        if (other !is OpenLockAction) return false
        if (this.deliveryCreatedArgs != other.deliveryCreatedArgs) return false
        if (this.retries != other.retries) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = deliveryCreatedArgs.hashCode()
        // For example, a model hash of 7 and retries of 0 give 31 * 7 + 0 = 217.
        result = 31 * result + retries
        return result
    }

    public override fun toString(): String =
        "OpenLock(deliveryCreatedArgs=${this.deliveryCreatedArgs}, retries=${this.retries})"
}
