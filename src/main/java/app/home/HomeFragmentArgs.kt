/*
 * Holds the home screen's optional last-delivery argument. It can be rebuilt from a fragment
 * Bundle or from a SavedStateHandle, and an absent key gives null in both cases.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import java.io.Serializable

data class HomeFragmentArgs(
    val lastDelivery: LastDeliveryNavArgsUiModel? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // The class loader must be set before get. Otherwise the bundle cannot rebuild
            // app-defined Parcelable values.
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val lastDelivery: LastDeliveryNavArgsUiModel?
            if (bundle.containsKey("lastDelivery")) {
                // The check is on the declared type. A model that is neither Parcelable nor
                // Serializable throws only when the key is present.
                if (!Parcelable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(LastDeliveryNavArgsUiModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        LastDeliveryNavArgsUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null comes back as null. A value of another type throws
                // ClassCastException at this cast.
                lastDelivery = bundle.get("lastDelivery") as LastDeliveryNavArgsUiModel?
            } else {
                lastDelivery = null
            }
            return HomeFragmentArgs(lastDelivery)
        }

        /** The view model's side: the same argument from its saved state; a missing key gives null. */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs =
            HomeFragmentArgs(savedStateHandle.get<LastDeliveryNavArgsUiModel>("lastDelivery"))
    }
}
