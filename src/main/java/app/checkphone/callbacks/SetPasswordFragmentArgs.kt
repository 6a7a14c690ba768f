/*
 * Rebuilds the set-password screen's two required arguments, a NavigationFlow and a
 * SetupAccountInfoModel, from a navigation Bundle. For each key, fromBundle checks in turn that
 * the key exists, that the type can be stored in a Bundle, and that the stored value is non-null.
 * It throws on the first failure, so a caller gets either a complete object or an exception.
 */
package app.checkphone.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable

data class SetPasswordFragmentArgs(
    val navigationFlow: NavigationFlow,
    val setupAccountInfoModel: SetupAccountInfoModel
) : NavArgs {

    companion object {
        @JvmStatic
		fun fromBundle(bundle: Bundle): SetPasswordFragmentArgs {
            // Set before any get, so that stored values are read back with the class loader that
            // knows these model classes.
            bundle.classLoader = SetPasswordFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null are separate failures, each with its own
            // IllegalArgumentException message.
            if (!bundle.containsKey("navigationFlow")) {
                throw IllegalArgumentException("Required argument \"navigationFlow\" is missing and does not have an android:defaultValue")
            }
            // The check is made on the declared class. An enum passes because every enum is
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)
                    && !Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Bundle.get returns the stored object whether it was put as Parcelable or
            // Serializable, so one cast covers both. A stored value of another type throws
            // ClassCastException.
            val _navigationFlow = bundle.get("navigationFlow") as NavigationFlow?
                ?: throw IllegalArgumentException("Argument \"navigationFlow\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("setupAccountInfoModel")) {
                throw IllegalArgumentException("Required argument \"setupAccountInfoModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)
                    && !Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
                throw UnsupportedOperationException(SetupAccountInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val _setupAccountInfoModel =
                bundle.get("setupAccountInfoModel") as SetupAccountInfoModel?
                    ?: throw IllegalArgumentException("Argument \"setupAccountInfoModel\" is marked as non-null but was passed a null value.")
            return SetPasswordFragmentArgs(
                _navigationFlow,
                _setupAccountInfoModel
            )
        }
    }
}
