/*
 * Zero-argument callback bound to the view model. Kinds 0 and 1 both call handleContinue, and any
 * other kind launches the vandalized-box flow.
 */
package app.delivery.unsuccess

import androidx.lifecycle.viewModelScope
import app.model.BoxStatus
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import kotlinx.coroutines.launch

class UnSuccessTransactionViewModelAction(
    private val model: UnSuccessTransactionViewModel,
    private val kind: Int,
) :
    () -> Unit {
    override fun invoke() {

        when (kind) {
            0 -> model.handleContinue()
            1 -> model.handleContinue()
            else -> {
                BoxStatus.EMPTY_BOX
                // Launching in viewModelScope on the model's dispatcher ties the report to the
                // view model's lifetime, so clearing the view model cancels it.
                model.viewModelScope.launch(model.dispatcher) {
                    UnSuccessTransactionVandalizedBoxFlow(model)(this)
                }
            }
        }

    }
}
