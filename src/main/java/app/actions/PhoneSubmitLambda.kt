/*
 * Suspending block that passes phoneNumber to the view model's onPhoneChanged. A null number makes
 * it do nothing, and the scope argument goes unused.
 */
package app.actions

import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import kotlinx.coroutines.CoroutineScope

internal class PhoneSubmitLambda /* Kotlin function */(
    private val phoneNumber: String?,
    private val viewModel: PhoneInputViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneNumber?.let { viewModel.onPhoneChanged(it) }
    }
}
