package app.checkphone.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel

/**
 * Navigation args for CheckPhoneFragment: the flow it runs in and, when there is one, the account
 * info gathered so far.
 */
data class CheckPhoneFragmentArgs(
    val navigationFlow: NavigationFlow,
    val setupAccountInfoModel: SetupAccountInfoModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckPhoneFragmentArgs {
            bundle.classLoader = CheckPhoneFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("navigationFlow")) {
                throw IllegalArgumentException("Required argument \"navigationFlow\" is missing and does not have an android:defaultValue")
            }
            val navigationFlow = bundle.get("navigationFlow") as NavigationFlow?
                ?: throw IllegalArgumentException("Argument \"navigationFlow\" is marked as non-null but was passed a null value.")
            // Nullable with a null default (the forgot-password action leaves it out).
            return CheckPhoneFragmentArgs(navigationFlow, bundle.get("setupAccountInfoModel") as SetupAccountInfoModel?)
        }
    }
}
