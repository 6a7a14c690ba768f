/*
 * Reads the country screen's navigation arguments back out of a Bundle. fromBundle sets the
 * bundle's class loader so the stored model can be rebuilt. It then checks that the
 * setupAccountInfoModel key is present, that the model type is Parcelable or Serializable, and
 * that the value is not null, throwing at the first failed check. The key matches the one the
 * navigation action writes.
 */
package taldevel

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class SignUpCarrierCountryFragmentArgs(
    val setupAccountInfoModel: SetupAccountInfoModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpCarrierCountryFragmentArgs {
            bundle.classLoader = SignUpCarrierCountryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("setupAccountInfoModel")) {
                throw IllegalArgumentException("Required argument \"setupAccountInfoModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    SetupAccountInfoModel::class.java
                )
            ) {
                throw UnsupportedOperationException("${SetupAccountInfoModel::class.java.name}" +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored value of some other type fails this cast with ClassCastException rather
            // than reaching the null check.
            val setupAccountInfoModel = bundle["setupAccountInfoModel"] as SetupAccountInfoModel?
            setupAccountInfoModel
                ?: throw IllegalArgumentException("Argument \"setupAccountInfoModel\" is marked as non-null but was passed a null value.")
            return SignUpCarrierCountryFragmentArgs(setupAccountInfoModel)
        }
    }
}
