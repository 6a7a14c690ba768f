/*
 * Applies a value to AccountFragment according to kind, either navigating with it or toggling the
 * action button.
 */
package app.presentation.user

import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.util6.CommonHelpers
import com.gardato.pro.presentation.features.user.AccountFragment

class AccountStateHandler(
    private val fragment: AccountFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 navigates with a NavDirections action, and any other kind expects a Boolean busy flag.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                CommonHelpers.performActionIfAvailable(
                    NavHostFragment.findNavController(fragment),
                    o as NavDirections,
                )
            }

            else -> {
                // For example, true disables the button and false enables it; a null or
                // non-Boolean value makes the cast throw.
                fragment.binding.actionButton.isEnabled = !(o as Boolean)
            }
        }
    }
}
