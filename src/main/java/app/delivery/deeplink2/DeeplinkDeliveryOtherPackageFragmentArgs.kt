/*
 * Typed navigation arguments for the other-package deeplink screen, rebuilt from a Bundle by
 * fromBundle. Each of the three keys must be present and non-null, or an IllegalArgumentException
 * names the argument; shippingData also needs a type that is Parcelable or Serializable.
 */
package app.delivery.deeplink2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import java.io.Serializable

data class DeeplinkDeliveryOtherPackageFragmentArgs(
    val locationCode: String,
    val address: String,
    val shippingData: ShippingInfoUiModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeeplinkDeliveryOtherPackageFragmentArgs {
            // Sets the class loader before any read so the stored ShippingInfoUiModel can be
            // unmarshalled with this class's loader.
            bundle.setClassLoader(DeeplinkDeliveryOtherPackageFragmentArgs::class.java.getClassLoader())
            val locationCode: String
            // containsKey separates a missing key from a key present with a null value, so each
            // case gets its own error message.
            if (bundle.containsKey("locationCode")) {
                locationCode = bundle.getString("locationCode") ?: throw IllegalArgumentException("Argument \"locationCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"locationCode\" is missing and does not have an android:defaultValue")
            }
            val address: String
            if (bundle.containsKey("address")) {
                address = bundle.getString("address") ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            val shippingData: ShippingInfoUiModel
            if (bundle.containsKey("shippingData")) {
                if (Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java) || Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
                    // bundle.get returns whatever was stored; a value of another type fails the
                    // cast with ClassCastException, and null falls through to the elvis throw.
                    shippingData = bundle.get("shippingData") as ShippingInfoUiModel? ?: throw IllegalArgumentException("Argument \"shippingData\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${ShippingInfoUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shippingData\" is missing and does not have an android:defaultValue")
            }
            return DeeplinkDeliveryOtherPackageFragmentArgs(locationCode, address, shippingData)
        }
    }
}
