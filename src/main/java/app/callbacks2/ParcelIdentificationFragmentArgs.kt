/*
 * Rebuilds ParcelIdentificationFragment's navigation arguments from a Bundle. fromBundle reads the
 * "delivery" key and throws in three cases: the key is missing, the model type is neither
 * Parcelable nor Serializable, or the stored value is null. A returned instance therefore always
 * holds a non-null model.
 */
package app.callbacks2

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import java.io.Serializable
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class ParcelIdentificationFragmentArgs(
    val delivery: DeliveryNavArgsUiModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParcelIdentificationFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // model class.
            bundle.classLoader = ParcelIdentificationFragmentArgs::class.java.classLoader
            val delivery: DeliveryNavArgsUiModel? = if (bundle.containsKey("delivery")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java) || Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)) {
                    // bundle.get returns whatever value is stored under the key, so a value of
                    // another type fails with ClassCastException at this cast.
                    bundle.get("delivery") as DeliveryNavArgsUiModel?
                } else {
                    throw UnsupportedOperationException("${DeliveryNavArgsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue")
            }
            if (delivery == null) {
                throw IllegalArgumentException("Argument \"delivery\" is marked as non-null but was passed a null value.")
            } else {
                return ParcelIdentificationFragmentArgs(delivery)
            }
        }
    }
}
