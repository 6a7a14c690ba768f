/*
 * Rebuilds the verify-phone screen's two required arguments from a Bundle. fromBundle checks that
 * each key exists, checks that the declared type can be carried in a Bundle, and then reads and
 * casts the value. It fails with an exception at the first problem instead of returning partial
 * args.
 */
package app.checkphone.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable

/**
 * Navigation args for [VerifyPhoneFragment].
 */
public data class VerifyPhoneFragmentArgs(
    public val navigationFlow: NavigationFlow,
    public val setupAccountInfoModel: SetupAccountInfoModel
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): VerifyPhoneFragmentArgs {
            // Setting the class loader first lets Parcelable values of app classes be unmarshalled
            // when the Bundle is read.
            bundle.classLoader = VerifyPhoneFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages, so the key check
            // has to come before the read.
            if (!bundle.containsKey("navigationFlow")) {
                throw IllegalArgumentException("Required argument \"navigationFlow\" is missing and does not have an android:defaultValue")
            }
            val navigationFlow = if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java) || Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                // A value of another type stored under this key makes the cast throw
                // ClassCastException instead of IllegalArgumentException.
                bundle["navigationFlow"] as NavigationFlow?
                    ?: throw IllegalArgumentException("Argument \"navigationFlow\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!bundle.containsKey("setupAccountInfoModel")) {
                throw IllegalArgumentException("Required argument \"setupAccountInfoModel\" is missing and does not have an android:defaultValue")
            }
            val setupAccountInfoModel = if (Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java) || Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
                bundle["setupAccountInfoModel"] as SetupAccountInfoModel?
                    ?: throw IllegalArgumentException("Argument \"setupAccountInfoModel\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(SetupAccountInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return VerifyPhoneFragmentArgs(navigationFlow, setupAccountInfoModel)
        }
    }
}
