/*
 * Rebuilds the navigation arguments of the access door screen from a Bundle, requiring a non-null
 * shippingData entry.
 */
package app.access

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import java.io.Serializable

data class AccessDoorFragmentArgs(val shippingData: ShippingInfoUiModel): NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AccessDoorFragmentArgs {
			// Setting the class loader lets the Bundle unparcel the app's own ShippingInfoUiModel
			// class when the entry is read.
			bundle.classLoader = AccessDoorFragmentArgs::class.java.classLoader
			
			// A missing key, a model type that is neither Parcelable nor Serializable, and a
			// stored null each end in an exception, so callers never receive args without shipping
			// data.
			val bd = if(!bundle.containsKey("shippingData")) {
				throw IllegalArgumentException("""Required argument "shippingData" is missing and does not have an android:defaultValue""")
			} else if(Parcelable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java) || Serializable::class.java.isAssignableFrom(ShippingInfoUiModel::class.java)) {
				bundle.get("shippingData") as ShippingInfoUiModel?
			} else throw UnsupportedOperationException("${ShippingInfoUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
			
			return if(bd != null) AccessDoorFragmentArgs(bd) else throw IllegalArgumentException("""Argument "shippingData" is marked as non-null but was passed a null value.""")
		}
	}
}
