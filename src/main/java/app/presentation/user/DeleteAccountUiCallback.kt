package app.presentation.user

import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.util6.CommonHelpers
import com.gardato.pro.presentation.features.user.DeleteAccountFragment

class DeleteAccountUiCallback(
    private val fragment: DeleteAccountFragment,
    val mode: Int
) : Function1<Any, Unit> {
    private fun onLoading(doNothing: Boolean) {
        // While loading is true the button stays disabled, so it cannot be tapped again until
        // loading ends.
        fragment.binding.actionButton.isEnabled = !doNothing
    }

    /**
     * Mode 0 expects NavDirections and navigates. Any other mode expects a Boolean loading flag. A
     * value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any) {
        if (mode != 0) {
            onLoading(value as Boolean)
        } else {
            val dest = NavHostFragment.findNavController(fragment)
            CommonHelpers.performActionIfAvailable(dest, value as NavDirections)
        }
    }
}
