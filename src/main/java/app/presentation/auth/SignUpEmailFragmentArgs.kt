/*
 * Typed navigation arguments for the sign-up email screen, rebuilt from a Bundle by fromBundle.
 * The account info is optional and becomes null when its key is absent, and isEditing defaults to
 * true. Equality, hashing and printing cover both fields.
 */
package app.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable
import androidx.navigation.NavArgs

class SignUpEmailFragmentArgs(
    public val setupAccountInfoModel: SetupAccountInfoModel?,
    public val isEditing: Boolean
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as SignUpEmailFragmentArgs

    if (setupAccountInfoModel != other.setupAccountInfoModel) return false
    if (isEditing != other.isEditing) return false

    return true
  }

  override fun hashCode(): Int {
    // A null model hashes to 0, so null info with isEditing true gives 31*0 + 1231 = 1231.
    var result = setupAccountInfoModel.hashCode()
    result = 31 * result + isEditing.hashCode()
    return result
  }

  override fun toString(): String {
    return "SignUpEmailFragmentArgs(setupAccountInfoModel=$setupAccountInfoModel, isEditing=$isEditing)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpEmailFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel the app's own
      // model class when get is called.
      bundle.classLoader = SignUpEmailFragmentArgs::class.java.classLoader
      val __setupAccountInfoModel : SetupAccountInfoModel?
      if (bundle.containsKey("setupAccountInfoModel")) {
        // A present key is read only if the model type is Parcelable or Serializable; otherwise
        // fromBundle throws UnsupportedOperationException instead of returning.
        if (Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
          __setupAccountInfoModel = bundle.get("setupAccountInfoModel") as SetupAccountInfoModel?
        } else {
          throw UnsupportedOperationException(SetupAccountInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __setupAccountInfoModel = null
      }
      val __isEditing : Boolean
      if (bundle.containsKey("isEditing")) {
        __isEditing = bundle.getBoolean("isEditing")
      } else {
        // An absent key means editing, so a bundle holding only setupAccountInfoModel yields
        // isEditing = true.
        __isEditing = true
      }
      return SignUpEmailFragmentArgs(__setupAccountInfoModel, __isEditing)
    }
  }
}
