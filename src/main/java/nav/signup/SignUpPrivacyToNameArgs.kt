/*
 * Navigation directions for the action
 * R.id.action_signUpPrivacyPolicy_fragment_to_signUpName_fragment, carrying one
 * SetupAccountInfoModel. Each read of arguments builds a new Bundle holding the model under the
 * key setupAccountInfoModel.
 */
package nav.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable

data class SignUpPrivacyToNameArgs(
    val setupAccountInfoModel: SetupAccountInfoModel
) : NavDirections {

    override val actionId: Int = R.id.action_signUpPrivacyPolicy_fragment_to_signUpName_fragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is made on the class, not the instance, so the same branch is taken on
            // every read, and Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
                bundle.putParcelable("setupAccountInfoModel", setupAccountInfoModel as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
                    // If the model type is neither Parcelable nor Serializable, every read of
                    // arguments throws UnsupportedOperationException.
                    throw UnsupportedOperationException(
                        SetupAccountInfoModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key matches the Parcelable branch, so the receiving side reads one name
                // either way.
                bundle.putSerializable("setupAccountInfoModel", setupAccountInfoModel as Serializable)
            }
            return bundle
        }

    override fun toString(): String =
        "ActionSignUpPrivacyPolicyFragmentToSignUpNameFragment(setupAccountInfoModel=$setupAccountInfoModel)"
}
