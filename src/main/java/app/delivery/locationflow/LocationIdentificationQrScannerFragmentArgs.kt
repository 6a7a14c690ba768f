/*
 * Rebuilds the scanner screen's arguments from a Bundle. The shipping model's key must be present,
 * though its value may be null, while locationCode is optional and falls back to null when its key
 * is absent.
 */
package app.delivery.locationflow

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class LocationIdentificationQrScannerFragmentArgs(
  val shippingData: ShippingInfoUiModel?,
  val locationCode: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationIdentificationQrScannerFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal ShippingInfoUiModel, an app class,
      // before the value is read.
      bundle.setClassLoader(LocationIdentificationQrScannerFragmentArgs::class.java.classLoader)
      val __shippingData : ShippingInfoUiModel?
      if (bundle.containsKey("shippingData")) {
        if (Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
          // Only the key's presence is required, so a stored null gives a null shippingData rather
          // than an exception.
          __shippingData = bundle.get("shippingData") as ShippingInfoUiModel?
        } else {
          throw UnsupportedOperationException(ShippingInfoUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shippingData\" is missing and does not have an android:defaultValue")
      }
      val __locationCode : String?
      if (bundle.containsKey("locationCode")) {
        __locationCode = bundle.getString("locationCode")
      } else {
        __locationCode = null
      }
      return LocationIdentificationQrScannerFragmentArgs(__shippingData, __locationCode)
    }
  }
}
