/*
 * Describes the navigation step from the location QR scanner to the multi-collection destination.
 * It carries a required multi-retrieval model and an optional carrier model. When the controller
 * reads arguments, each model is written into the Bundle under its own key. The choice between
 * putParcelable and putSerializable is made from the declared model type.
 */
package app.delivery.locationflow


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import java.io.Serializable

/**
 * The carrier parameter comes first in the constructor, but the Bundle, equals and hashCode all
 * handle multiCollectionArgs first.
 */
class QrScannerToMultiCollectionAction(
    public val carrierArgs: CarrierUiModel?,
    public val multiCollectionArgs: MultiRetrievalUiModel
) : NavDirections {
    // Resource id of the navigation action
    override public val actionId: Int
        get() = R.id.action_locationIdentificationQrScannerFragment_to_multiCollectionFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when both interfaces are present. Otherwise the Serializable branch
            // runs, and a type with neither interface throws on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putParcelable("multiCollectionArgs", this.multiCollectionArgs as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MultiRetrievalUiModel::class.java)) {
                result.putSerializable("multiCollectionArgs", this.multiCollectionArgs as Serializable)
            } else {
                throw UnsupportedOperationException(MultiRetrievalUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                // The cast to a nullable type lets a null carrier through, so the key
                // "carrierArgs" is still written, holding null.
                result.putParcelable("carrierArgs", this.carrierArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CarrierUiModel::class.java)) {
                result.putSerializable("carrierArgs", this.carrierArgs as Serializable?)
            } else {
                // This check depends only on the carrier type, so it can throw even when
                // carrierArgs is null.
                throw UnsupportedOperationException(CarrierUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrScannerToMultiCollectionAction) return false
        if (this.multiCollectionArgs != other.multiCollectionArgs) return false
        if (this.carrierArgs != other.carrierArgs) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = multiCollectionArgs.hashCode()
        // A null carrier adds 0. For example, a multi-collection hash of 5 with no carrier gives
        // 31 * 5 + 0 = 155.
        result = 31 * result + (carrierArgs?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "ActionLocationIdentificationQrScannerToMultiCollection(multiCollectionArgs=${this.multiCollectionArgs}, carrierArgs=${this.carrierArgs})"
}
