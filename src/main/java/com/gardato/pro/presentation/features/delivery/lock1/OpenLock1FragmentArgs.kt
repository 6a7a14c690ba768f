/*
 * Rebuilds the lock opening screen's arguments from a navigation Bundle and fails fast when either
 * required argument is absent.
 */
package com.gardato.pro.presentation.features.delivery.lock1

import android.os.Bundle
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel

/** The arguments of the graph's lockOpeningFragment: the created delivery and the retry count. */
data class OpenLock1FragmentArgs(
    val deliveryCreatedArgs: DeliveryCreatedNavArgsUiModel,
    val retries: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenLock1FragmentArgs {
            // The class loader has to be set before getParcelable so that the delivery model can
            // be unmarshalled from the bundle.
            bundle.setClassLoader(OpenLock1FragmentArgs::class.java.classLoader)
            val deliveryCreatedArgs = requireNotNull(bundle.getParcelable<DeliveryCreatedNavArgsUiModel>("deliveryCreatedArgs")) {
                "Required argument \"deliveryCreatedArgs\" is missing and does not have an android:defaultValue"
            }
            // containsKey is checked because getInt returns 0 for a missing key, which could not
            // be told apart from a real retry count of 0.
            require(bundle.containsKey("retries")) { "Required argument \"retries\" is missing and does not have an android:defaultValue" }
            return OpenLock1FragmentArgs(deliveryCreatedArgs, bundle.getInt("retries"))
        }
    }
}
