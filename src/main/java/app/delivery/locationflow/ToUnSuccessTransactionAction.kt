/*
 * Describes the navigation step to R.id.action_to_unSuccessTransactionFragment, carrying one
 * unsuccessful-transaction model. The arguments getter builds a new Bundle on each read, storing
 * the model under "unSuccessTransactionArgs". Equality and hashing depend only on that model.
 */
package app.delivery.locationflow


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import java.io.Serializable

class ToUnSuccessTransactionAction(
    public val unSuccessTransactionArgs: UnSuccessTransactionNavArgsUiModel
) : NavDirections {
    // Resource id of the navigation action
    override public val actionId: Int
        get() = R.id.action_to_unSuccessTransactionFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a model implementing both is written
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                result.putParcelable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UnSuccessTransactionNavArgsUiModel::class.java)) {
                result.putSerializable("unSuccessTransactionArgs", this.unSuccessTransactionArgs as
                        Serializable)
            } else {
                // This throws lazily when the controller reads arguments, not when the object is
                // created.
                throw UnsupportedOperationException(UnSuccessTransactionNavArgsUiModel::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToUnSuccessTransactionAction) return false
        // Two instances count as equal only when both are this class and their models are equal.
        if (this.unSuccessTransactionArgs != other.unSuccessTransactionArgs) return false
        return true
    }

    /**
     * The result equals the model's own hash, with no multiplier, because there is only one field.
     */
    public override fun hashCode(): Int = unSuccessTransactionArgs.hashCode()

    /**
     * The label is "ToUnSuccessTransaction", not the full class name.
     */
    public override fun toString(): String =
        "ToUnSuccessTransaction(unSuccessTransactionArgs=${this.unSuccessTransactionArgs})"
}
