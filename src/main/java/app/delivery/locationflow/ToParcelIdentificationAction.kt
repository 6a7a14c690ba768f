/*
 * Describes the navigation step to R.id.action_to_parcelIdentificationFragment, carrying one
 * delivery model under the key "delivery". Equality and hashing depend only on that model.
 */
package app.delivery.locationflow


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import java.io.Serializable

class ToParcelIdentificationAction(
    public val delivery: DeliveryNavArgsUiModel
) : NavDirections {
    // Resource id of the navigation action
    override public val actionId: Int
        get() = R.id.action_to_parcelIdentificationFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The declared type decides the branch: Parcelable first, then Serializable. If it
            // implements neither, every read of arguments throws, while constructing the object
            // still succeeds.
            if (Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
                result.putParcelable("delivery", this.delivery as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
                result.putSerializable("delivery", this.delivery as Serializable)
            } else {
                throw UnsupportedOperationException(DeliveryNavArgsUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToParcelIdentificationAction) return false
        // Two instances are equal only when both are this class and their delivery models are
        // equal.
        if (this.delivery != other.delivery) return false
        return true
    }

    /**
     * With one field, the hash is exactly the delivery model's own hash.
     */
    public override fun hashCode(): Int = delivery.hashCode()

    public override fun toString(): String =
        "ToParcelIdentification(delivery=${this.delivery})"
}
