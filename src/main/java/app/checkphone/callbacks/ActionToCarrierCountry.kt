/*
 * Describes the navigation action to the carrier-country screen, carrying a SetupAccountInfoModel
 * that is packed into a fresh Bundle under the key "setupAccountInfoModel" each time arguments is
 * read.
 */
package app.checkphone.callbacks


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable

data class ActionToCarrierCountry(
    val setupAccountInfoModel: SetupAccountInfoModel
) : NavDirections {

    /**
     * The NavController looks up the destination from this resource ID.
     */
    override val actionId = R.id.action_signUpCarrierFragment_to_signUpCarrierCountryFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check runs by reflection on the declared class, not on the instance. Parcelable wins
        // over Serializable, and a type that is neither throws only when arguments is read, never
        // at construction.
        if (!Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
            if (!Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
                throw UnsupportedOperationException(SetupAccountInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("setupAccountInfoModel", this.setupAccountInfoModel as Serializable)
        } else {
            bundle.putParcelable("setupAccountInfoModel", this.setupAccountInfoModel as Parcelable)
        }
        return bundle
    }

    override fun toString(): String =
        "ActionSetPasswordFragmentToSignUpCarrierCountryFragment(setupAccountInfoModel=$setupAccountInfoModel)"
}
