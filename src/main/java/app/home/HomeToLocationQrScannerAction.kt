/*
 * Describes navigation from the home screen to the location QR scanner, carrying an optional
 * location code. The arguments bundle is rebuilt on every read, and equality, hashing and text
 * depend only on that code.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import java.io.Serializable

class HomeToLocationQrScannerAction(
    val locationCode: String?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_locationIdentificationQrScannerFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // shippingData is always stored as null, so the type check only picks the put
                // method, and it throws if ShippingInfoUiModel is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
                    putParcelable("shippingData", null)
                } else if (Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
                    putSerializable("shippingData", null as Serializable?)
                } else {
                    throw UnsupportedOperationException("${ShippingInfoUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null locationCode is stored as a null string under its key.
                putString("locationCode", this@HomeToLocationQrScannerAction.locationCode)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToLocationQrScannerAction) return false
        if (locationCode != other.locationCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // A null code gives a hash of 0; otherwise 31 * 0 plus the code's hash leaves just that
        // hash.
        result = 31 * result + (locationCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionHomeFragmentToLocationIdentificationQrScannerFragment(shippingData=null, locationCode=$locationCode)"
    }
}
