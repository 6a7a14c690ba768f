/*
 * Describes the navigation action from the QR scanner screen to the control-letter screen, which
 * carries one nullable shipping model. Equality and hashing depend only on that model. The
 * arguments property packs the model into a new Bundle under the key "shippingData" each time it
 * is read.
 */
package app.delivery.locationflow

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionToLocationIdentificationControlLetterFragment(
  val shippingData: ShippingInfoUiModel?
) : NavDirections {
  override val actionId: Int get() = R.id.actionLocationIdentificationQrScannerFragmentToLocationIdentificationControlLetterFragment

  override fun toString(): String {
    return """ActionLocationIdentificationQrScannerFragmentToLocationIdentificationControlLetterFragment(shippingData=$shippingData)"""
  }

  override fun hashCode(): Int {
    var result : Int
    // A null model hashes to 0, so two actions without shipping data are equal and hash alike.
    result = (shippingData?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionToLocationIdentificationControlLetterFragment

    if (shippingData != other.shippingData) return false
    return true
  }

  override val arguments: Bundle get() {
    val result = Bundle()
    // The type is checked at runtime on each read. Parcelable wins if the model is both Parcelable
    // and Serializable, and a null model is stored as null under the key. A type that is neither
    // makes every read of arguments throw.
    if (Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
      result.putParcelable("shippingData", this.shippingData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
      result.putSerializable("shippingData", this.shippingData as Serializable?)
    } else {
      throw UnsupportedOperationException(ShippingInfoUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
