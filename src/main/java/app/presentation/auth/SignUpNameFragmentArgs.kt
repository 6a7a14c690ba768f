/*
 * Navigation arguments for the sign-up name screen, holding one non-null SetupAccountInfoModel.
 * fromBundle reads the model from the "setupAccountInfoModel" key. It throws when the key is
 * missing, when the value is null, or when the model type is neither Parcelable nor Serializable.
 * equals and hashCode depend only on the model.
 */
package app.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable

class SignUpNameFragmentArgs(public val setupAccountInfoModel: SetupAccountInfoModel) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SignUpNameFragmentArgs) return false
    if (this.setupAccountInfoModel != other.setupAccountInfoModel) return false
    return true
  }

  public override fun hashCode(): Int = setupAccountInfoModel.hashCode()

  public override fun toString(): String =
      "SignUpNameFragmentArgs(setupAccountInfoModel=${this.setupAccountInfoModel})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignUpNameFragmentArgs {
      // Sets the bundle's class loader to the app's loader so that a Parcelable model can be
      // unmarshalled when it is read.
      bundle.setClassLoader(SignUpNameFragmentArgs::class.java.classLoader)
      val __setupAccountInfoModel : SetupAccountInfoModel?
      if (bundle.containsKey("setupAccountInfoModel")) {
        // Parcelable and Serializable models are both read through get followed by a cast.
        if (Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
          __setupAccountInfoModel = bundle.get("setupAccountInfoModel") as SetupAccountInfoModel?
        } else {
          throw UnsupportedOperationException(SetupAccountInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with IllegalArgumentException, just as
        // a missing key is.
        if (__setupAccountInfoModel == null) {
          throw IllegalArgumentException("Argument \"setupAccountInfoModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"setupAccountInfoModel\" is missing and does not have an android:defaultValue")
      }
      return SignUpNameFragmentArgs(__setupAccountInfoModel)
    }
  }
}
