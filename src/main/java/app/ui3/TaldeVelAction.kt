/*
 * Turns a fixed index into a view model call usable as a click lambda: 0 confirms, 1 hides the
 * exit confirmation, and any other value, including negatives, cancels.
 */
package app.ui3

import app.carrier2.CancelAction
import app.carrier2.ConfirmAction
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel

class TaldeVelAction(
    val viewModel: SignUpTaldeVelViewModel,
    val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> viewModel.onAction(ConfirmAction)
            1 -> viewModel.setExitConfirmationVisible(false)
            else -> viewModel.onAction(CancelAction)
        }
    }
}
