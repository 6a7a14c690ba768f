/*
 * Hands a phone input collector to the view model through its event channel; run suspends until
 * send returns.
 */
package app.phone.input

import auth.phone.PhoneInputCollector
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel

class PhoneInputSubmitter(
    val viewModel: PhoneInputViewModel,
    val collector: PhoneInputCollector
) {
    suspend fun run() {
        viewModel.eventChannel.send(collector)
    }
}
