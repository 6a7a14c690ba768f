/*
 * Callback for the set-password fragment whose argument type depends on __appAliasForm. With 0 it
 * takes a Boolean and sets the action button's enabled state. With any other value it takes
 * NavDirections and passes them, with the fragment's NavController, to
 * CommonHelpers.performActionIfAvailable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
package app.checkphone.callbacks

import app.util6.CommonHelpers
import com.gardato.pro.presentation.features.password.SetPasswordFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDirections

class SetPasswordEnabledLambda (
    private val fragment: SetPasswordFragment,
    private val __appAliasForm: Int
) : Function1<Any, Unit> {

    override operator fun invoke(p1: Any) {
        when (__appAliasForm) {
            0 -> {
                p1 as Boolean
                fragment.baseBinding.actionButton.let {
                    // The Boolean is inverted: true disables the button and false enables it.
                    it.isEnabled = !p1
                }
            }
            else -> {
                val action = p1 as NavDirections
                val navController = NavHostFragment.findNavController(fragment)
                CommonHelpers.performActionIfAvailable(navController, action)
            }
        }
    }

}
