/*
 * Rebuilds the control-letter fragment's navigation arguments from a Bundle, reading its single
 * shipping-data entry.
 */
package app.delivery.locationflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import java.io.Serializable

data class LocationIdentificationControlLetterFragmentArgs(
    val shippingData: ShippingInfoUiModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationIdentificationControlLetterFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's own model class
            // when the entry is read.
            bundle.classLoader = LocationIdentificationControlLetterFragmentArgs::class.java
                .classLoader
            val shippingData: ShippingInfoUiModel?
            if (bundle.containsKey("shippingData")) {
                if (Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)
                ) {
                    // If the stored value is not a ShippingInfoUiModel, the cast throws
                    // ClassCastException.
                    shippingData = bundle.get("shippingData") as ShippingInfoUiModel?
                } else {
                    throw UnsupportedOperationException(
                        "${ShippingInfoUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"shippingData\" is missing and does not have an android:defaultValue"
                )
            }

            return LocationIdentificationControlLetterFragmentArgs(shippingData)
        }
    }
}
