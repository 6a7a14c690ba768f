/*
 * Fragment event handler. Kind 0 casts the event to Boolean and sets the action button's enabled
 * state. Other kinds cast the event to NavDirections and pass it, with the nav controller, to
 * performActionIfAvailable. A null or mismatched event throws from the cast.
 */
package app.presentation.auth

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.util6.CommonHelpers.Companion.performActionIfAvailable
import com.gardato.pro.presentation.features.auth.SignUpNameFragment

class SignUpNameLambda(val fragment: SignUpNameFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    (event as Boolean).let {
                        binding.actionButton.isEnabled = it
                    }
                }

                else -> {
                    performActionIfAvailable(findNavController(), event as NavDirections)
                }
            }
        }
    }
}
