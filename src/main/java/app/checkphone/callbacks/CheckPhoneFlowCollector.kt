/*
 * Turns the send-code request from CheckPhoneCoroutine into a flow and collects it, handing each
 * outcome to handlers bound to the same view model.
 */
package app.checkphone.callbacks

import app.dispatch.DispatchLambda
import app.dispatch.SwitchLambda
import app.ui4.buildFlowFrom
import app.ui4.collectFlow
import com.gardato.pro.presentation.features.password.CheckPhoneFragmentViewModel
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import kotlinx.coroutines.CoroutineScope

class CheckPhoneFlowCollector(
    private val model: CheckPhoneFragmentViewModel,
    private val accountInfo: SetupAccountInfoModel,
    private val flow: NavigationFlow
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // buildFlowFrom wraps the suspend block that calls the repository. collectFlow receives
        // three handlers in order: SwitchLambda built with 2, model::onError, and DispatchLambda
        // built with 14. The caller stays suspended until collection returns.
        buildFlowFrom {
            CheckPhoneCoroutine(
                model,
                accountInfo,
                flow
            )()
        }.collectFlow(
            SwitchLambda(model, flow, accountInfo, 2),
            model::onError,
            DispatchLambda(model, 14)
        )
    }

}
