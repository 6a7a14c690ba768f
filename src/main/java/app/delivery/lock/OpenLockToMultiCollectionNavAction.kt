/*
 * Navigation directions to the multi-collection destination, packing a required retrieval model
 * and an optional carrier model into the bundle under their property names. Each argument is
 * written as Parcelable if its class implements it, otherwise as Serializable. The getter throws
 * UnsupportedOperationException when a class is neither, so an unsupported type shows up only when
 * arguments is first read.
 */
package app.delivery.lock

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import java.io.Serializable

public data class OpenLockToMultiCollectionNavAction(
    public val multiCollectionArgs: MultiRetrievalUiModel,
    public val carrierArgs: CarrierUiModel?,
) : NavDirections {
    @get:IdRes
    public override val actionId: Int
        get() = R.id.openLockToMultiCollectionNavAction

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The check tests the declared class, not the runtime value, so every instance takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putParcelable("multiCollectionArgs", this.multiCollectionArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putSerializable("multiCollectionArgs", this.multiCollectionArgs as Serializable?)
            } else {
                throw UnsupportedOperationException(MultiRetrievalUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // carrierArgs is nullable, but its class is still checked: a null value is stored as
            // null under the key, while an unsupported class throws even when the value is null.
            if (Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                result.putParcelable("carrierArgs", this.carrierArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                result.putSerializable("carrierArgs", this.carrierArgs as Serializable?)
            } else {
                throw UnsupportedOperationException(CarrierUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun toString(): String =
        "ActionOpenLockToMultiCollection(multiCollectionArgs=$multiCollectionArgs, carrierArgs=$carrierArgs)"
}
