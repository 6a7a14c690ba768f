/*
 * Carries a required multi-retrieval model and a nullable carrier for the move from the
 * entry-point screen to multi-collection. NavigationCallbackAdapter kind 0 builds it from its two
 * arguments. Equality comes from the data class, while hashCode and toString are overridden and
 * list multiCollectionArgs first.
 */
package deeplink.transaction.coroutines

import android.os.Bundle
import android.os.Parcelable

import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel

import androidx.navigation.NavDirections

/**
 * Navigation action to multi-collection. arguments writes both args into a Bundle under their property
 * names.
 */
data class ToMultiCollectionAction(
    val carrierArgs: CarrierUiModel?,
    val multiCollectionArgs: MultiRetrievalUiModel
) : NavDirections {


    override val actionId: Int get() = R.id.action_entryPointTransactionFragment_to_multiCollectionFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. A type with neither throws
        // UnsupportedOperationException when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
            result.putParcelable("multiCollectionArgs", this.multiCollectionArgs as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
            result.putSerializable("multiCollectionArgs", this.multiCollectionArgs as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(MultiRetrievalUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // multiCollectionArgs is handled first, so if its type has no supported form the exception
        // is thrown before carrierArgs is looked at. A null carrierArgs is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
            result.putParcelable("carrierArgs", this.carrierArgs as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
            result.putSerializable("carrierArgs", this.carrierArgs as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(CarrierUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * A null carrier adds 0, so a null carrierArgs gives multiCollectionArgs.hashCode() * 31.
     * Equal instances get equal hashes because the data-class equals compares the same two fields.
     */
    override fun hashCode(): Int = multiCollectionArgs.hashCode() * 31 + (carrierArgs?.hashCode() ?: 0)

    override fun toString(): String =
        "ActionEntryPointTransactionFragmentToMultiCollectionFragment(multiCollectionArgs=$multiCollectionArgs, carrierArgs=$carrierArgs)"
}
