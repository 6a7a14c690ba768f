/*
 * Describes the navigation action to the deeplink delivery screen for another package. Each read
 * of arguments builds a new Bundle with locationCode and address as strings and the shipping data
 * under "shippingData", stored as Parcelable or Serializable depending on what ShippingInfoUiModel
 * implements.
 */
package deeplink.transaction.coroutines

import android.os.Bundle
import android.os.Parcelable

import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel

import androidx.navigation.NavDirections

data class ToDeeplinkDeliveryOtherPackageAction(
    val locationCode: String,
    val address: String,
    val shippingData: ShippingInfoUiModel
) : NavDirections {


    override val actionId: Int get() = R.id.action_to_deeplinkDeliveryOtherPackageFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("locationCode", this.locationCode)
        result.putString("address", this.address)
        // Parcelable is tried first; if ShippingInfoUiModel implements neither, reading arguments
        // throws after both strings are already in a Bundle that is never returned.
        if (Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
            result.putParcelable("shippingData", this.shippingData as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
            result.putSerializable("shippingData", this.shippingData as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ShippingInfoUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionToDeeplinkDeliveryOtherPackageFragment(locationCode=$locationCode, address=$address, shippingData=$shippingData)"
}
