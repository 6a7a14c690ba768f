/*
 * Describes one navigation step to R.id.action_to_openLock1Fragment that carries a
 * delivery-created model and a retry count. The navigation controller uses actionId to pick the
 * route and arguments to build the Bundle the destination reads by key.
 */
package app.delivery.locationflow


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.io.Serializable

class OpenLock1Action(
    public val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    public val retries: Int
) : NavDirections {
    // Resource id of the navigation action
    override public val actionId: Int
        get() = R.id.action_to_openLock1Fragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a model that implements both interfaces is stored as
            // Parcelable. If it implements neither, the exception is thrown each time arguments is
            // read, not when the object is built.
            if (Parcelable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putParcelable("deliveryCreatedArgs", this.deliveryCreatedArgs as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryCreatedNavArgsUiModel::class.java)) {
                result.putSerializable("deliveryCreatedArgs", this.deliveryCreatedArgs as Serializable)
            } else {
                throw UnsupportedOperationException(DeliveryCreatedNavArgsUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("retries", this.retries)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An OpenLockAction holding the same values is not equal, because only this exact class
        // passes the check.
        if (other !is OpenLock1Action) return false
        if (this.deliveryCreatedArgs != other.deliveryCreatedArgs) return false
        if (this.retries != other.retries) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = deliveryCreatedArgs.hashCode()
        // For example, a model hash of 10 and retries of 2 give 31 * 10 + 2 = 312.
        result = 31 * result + retries
        return result
    }

    public override fun toString(): String =
        "OpenLock1(deliveryCreatedArgs=${this.deliveryCreatedArgs}, retries=${this.retries})"
}
