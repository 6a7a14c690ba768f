/*
 * Navigation directions to the location QR scanner destination, carrying an optional shipping
 * model and location code as arguments. The arguments getter builds a new Bundle on each read and
 * stores shippingData as Parcelable when its type allows, otherwise as Serializable.
 */
package app.delivery.deeplink2


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import java.io.Serializable

data class ActionToLocationIdentificationQrScannerFragment(
    val shippingData: ShippingInfoUiModel?,
    val locationCode: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_locationIdentificationQrScannerFragment

    @Suppress("DEPRECATION")
    override val arguments: Bundle get() {
        val result = Bundle()
        when {
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable; a null shippingData is stored as a null entry under the key.
            Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java) -> result.putParcelable(
                "shippingData",
                shippingData as Parcelable?
            )
            Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java) -> result.putSerializable(
                "shippingData",
                shippingData as Serializable?
            )
            else -> throw UnsupportedOperationException("${ShippingInfoUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("locationCode", locationCode)
        return result
    }
}
