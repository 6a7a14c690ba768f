/*
 * Describes the navigation action to the location identification QR scanner, where both the
 * shipping data and the location code may be null. Each read of arguments builds a new Bundle with
 * the shipping data stored by type and the location code put last as a string.
 */
package deeplink.transaction.coroutines

import android.os.Bundle
import android.os.Parcelable

import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel

import androidx.navigation.NavDirections

data class ToLocationIdentificationQrScannerAction(
    val shippingData: ShippingInfoUiModel?,
    val locationCode: String?
) : NavDirections {


    override val actionId: Int get() = R.id.action_to_locationIdentificationQrScannerFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
            // A null shippingData is still written, as a null entry under "shippingData", because
            // the cast is to a nullable type.
            result.putParcelable("shippingData", this.shippingData as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
            result.putSerializable("shippingData", this.shippingData as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(ShippingInfoUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("locationCode", this.locationCode)
        return result
    }

    override fun toString(): String =
        "ActionToLocationIdentificationQrScannerFragment(shippingData=$shippingData, locationCode=$locationCode)"
}
