/*
 * Navigation action toward the location identification QR scanner, packing the optional shipping
 * model and location code into a Bundle under the keys shippingData and locationCode.
 */
package app.access

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import java.io.Serializable

data class ActionToLocationIdentificationQrScannerFragment(val shippingData: ShippingInfoUiModel?, val locationCode: String?): NavDirections {
	override val actionId: Int
		get() = R.id.actionToLocationIdentificationQrScannerFragment

	override val arguments: Bundle
		get() {
			val result = Bundle()
			
			// Parcelable is checked first, so a model implementing both interfaces is stored as
			// Parcelable; a null shippingData is stored as a null entry.
			if(Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
				result.putParcelable("shippingData", shippingData as Parcelable?)
			} else if(Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
				result.putSerializable("shippingData", shippingData as Serializable?)
			} else {
				throw UnsupportedOperationException("${ShippingInfoUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
			}
			
			// A null locationCode is written as well, so the key is always present.
			result.putString("locationCode", locationCode)
			return result
		}
}
