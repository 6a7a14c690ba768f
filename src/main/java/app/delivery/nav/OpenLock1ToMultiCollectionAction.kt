/*
 * Navigation directions to the multi-collection destination, carrying required multi-retrieval
 * args and optional carrier args. Building arguments stores each model as Parcelable if its class
 * implements that interface, otherwise as Serializable. If it implements neither, building
 * arguments throws UnsupportedOperationException. The check is made on the declared class rather
 * than the instance, so every instance takes the same branch.
 */
package app.delivery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import java.io.Serializable

class OpenLock1ToMultiCollectionAction(
    val carrierArgs: CarrierUiModel?,
    val multiCollectionArgs: MultiRetrievalUiModel
) : NavDirections {
    override val actionId = app.R.id.action_openLock1_to_multiCollection

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a model that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putParcelable("multiCollectionArgs", this.multiCollectionArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putSerializable("multiCollectionArgs", this.multiCollectionArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    MultiRetrievalUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                // The nullable cast lets a null carrierArgs be put under its key as null instead
                // of failing the cast.
                result.putParcelable("carrierArgs", this.carrierArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                result.putSerializable("carrierArgs", this.carrierArgs as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    CarrierUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as OpenLock1ToMultiCollectionAction
        if (multiCollectionArgs != other.multiCollectionArgs) return false
        // Compares the required args first and returns early on a mismatch, so carrierArgs is
        // compared only when those are equal.
        return carrierArgs == other.carrierArgs
    }

    override fun hashCode(): Int {
        var result = multiCollectionArgs.hashCode()
        // A null carrierArgs contributes 0. For example, a multi-retrieval hash h with no carrier
        // gives 31*h.
        result = 31 * result + (carrierArgs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionOpenLock1ToMultiCollection(" +
                "multiCollectionArgs=$multiCollectionArgs, " +
                "carrierArgs=$carrierArgs" +
                ")"
    }
}
