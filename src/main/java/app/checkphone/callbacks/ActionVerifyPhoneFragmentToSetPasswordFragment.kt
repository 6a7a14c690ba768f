/*
 * Describes the navigation action from the phone-verification screen to the password screen,
 * carrying a navigation flow and an account setup model. Navigation reads actionId to pick the
 * destination and arguments to get the values, and the key names written here match the ones
 * VerifyPhoneFragmentArgs.fromBundle looks up.
 */
package app.checkphone.callbacks


import com.gardato.pro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import java.io.Serializable

public data class ActionVerifyPhoneFragmentToSetPasswordFragment(
    public val navigationFlow: NavigationFlow,
    public val setupAccountInfoModel: SetupAccountInfoModel
) : NavDirections {

    public override val actionId: Int = R.id.action_verifyPhoneFragment_to_setPasswordFragment

    /**
     * The getter builds a new Bundle on every read. Each value is stored according to the
     * interface its declared class implements, with Parcelable checked first. An enum class passes
     * the Serializable check because java.lang.Enum implements it. A class with neither interface
     * makes every read throw.
     */
    public override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
            bundle.putParcelable("navigationFlow", navigationFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
            bundle.putSerializable("navigationFlow", navigationFlow as Serializable)
        } else {
            throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
            bundle.putParcelable("setupAccountInfoModel", setupAccountInfoModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupAccountInfoModel::class.java)) {
            bundle.putSerializable("setupAccountInfoModel", setupAccountInfoModel as Serializable)
        } else {
            throw UnsupportedOperationException(SetupAccountInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
