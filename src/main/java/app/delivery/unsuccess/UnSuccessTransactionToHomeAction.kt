/*
 * Navigation directions from the unsuccessful-transaction screen to the home screen, carrying an
 * optional lastDelivery argument.
 */
package app.delivery.unsuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import java.io.Serializable

class UnSuccessTransactionToHomeAction(
    val lastDelivery: LastDeliveryNavArgsUiModel?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_unSuccessTransactionFragment_to_homeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The put method is chosen at runtime by whether LastDeliveryNavArgsUiModel implements
            // Parcelable, or else Serializable. If it implements neither, the bundle comes back
            // without a lastDelivery entry, and a null lastDelivery is stored as a null value.
            if (Parcelable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)) {
                result.putParcelable("lastDelivery", this.lastDelivery as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)) {
                result.putSerializable("lastDelivery", this.lastDelivery as Serializable?)
            }
            return result
        }

    /**
     * Equality and hashCode depend only on lastDelivery, and a null value hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnSuccessTransactionToHomeAction) return false
        return this.lastDelivery == other.lastDelivery
    }

    override fun hashCode(): Int = this.lastDelivery?.hashCode() ?: 0

    override fun toString(): String = "ActionUnSuccessTransactionToHome(lastDelivery=" + this.lastDelivery + ")"
}
