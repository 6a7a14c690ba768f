/*
 * Carries the navigation from the carrier-country screen to the carrier screen. Each read of
 * arguments packs the account setup model and the editing flag into a new Bundle, under keys the
 * receiving side must look up by the same names.
 */
package taldevel


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionSignUpCarrierCountryFragmentToSignUpCarrierFragment(
    val setupAccountInfoModel: SetupAccountInfoModel,
    val isEditing: Boolean
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable. If the model implements neither, reading
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
            result.putParcelable("setupAccountInfoModel", setupAccountInfoModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
            result.putSerializable("setupAccountInfoModel", setupAccountInfoModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                SetupAccountInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        result.putBoolean("isEditing", isEditing)
        return result
    }

    override val actionId: Int get() = R.id.action_signUpCarrierCountryFragment_to_signUpCarrierFragment
}
