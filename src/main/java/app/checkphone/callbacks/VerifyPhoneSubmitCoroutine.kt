package app.checkphone.callbacks

import app.dispatch.SwitchLambda
import app.ui4.AppHelpers
import com.gardato.pro.presentation.features.password.VerifyPhoneFragmentViewModel
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel

/**
 * Verifies the code of [model] and hands the result, errors and loading changes to [viewModel].
 */
suspend fun VerifyPhoneSubmitCoroutine(viewModel: VerifyPhoneFragmentViewModel, model: SetupAccountInfoModel, flow: NavigationFlow) {
    // Handler case 0 receives errors, including INVALID_CODE for a rejected code, and case 1
    // receives loading changes. A successful result goes to SwitchLambda.
    val request = AppHelpers.resultFlow { VerifyPhoneRequestCoroutine(viewModel, model) }
    AppHelpers.collectResult(request, SwitchLambda(viewModel, flow, model, 3), VerifyPhoneResultHandler(viewModel, 0), VerifyPhoneResultHandler(viewModel, 1))
}
