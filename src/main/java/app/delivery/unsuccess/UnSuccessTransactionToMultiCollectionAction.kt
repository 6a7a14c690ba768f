/*
 * Navigation directions from the unsuccessful-transaction screen to the multi-collection
 * verification screen. The required multiCollectionArgs and the optional carrierArgs are stored in
 * a Bundle under their own names as keys.
 */
package app.delivery.unsuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import java.io.Serializable

class UnSuccessTransactionToMultiCollectionAction(
    val carrierArgs: CarrierUiModel?,
    val multiCollectionArgs: MultiRetrievalUiModel,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_unSuccessTransactionFragment_to_multiCollectionVerificationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The put method is picked by whether MultiRetrievalUiModel implements Parcelable, or
            // else Serializable. Unlike the home action, a type that implements neither makes
            // reading arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putParcelable("multiCollectionArgs", this.multiCollectionArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putSerializable("multiCollectionArgs", this.multiCollectionArgs as Serializable)
            } else {
                throw UnsupportedOperationException(MultiRetrievalUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // carrierArgs follows the same rule, but the nullable casts let a null carrier be
            // stored under its key instead of failing.
            if (Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                result.putParcelable("carrierArgs", this.carrierArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                result.putSerializable("carrierArgs", this.carrierArgs as Serializable?)
            } else {
                throw UnsupportedOperationException(CarrierUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * multiCollectionArgs is compared first and carrierArgs second, and both must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnSuccessTransactionToMultiCollectionAction) return false
        if (this.multiCollectionArgs != other.multiCollectionArgs) return false
        return this.carrierArgs == other.carrierArgs
    }

    /**
     * Combines the field hashes as multiCollectionArgs hash times 31 plus the carrier hash, or 0
     * for a null carrier; for example, hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int = this.multiCollectionArgs.hashCode() * 31 + (this.carrierArgs?.hashCode() ?: 0)

    override fun toString(): String =
        "ActionUnSuccessTransactionToMultiCollection(multiCollectionArgs=" + this.multiCollectionArgs + ", carrierArgs=" + this.carrierArgs + ")"
}
