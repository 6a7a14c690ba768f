/*
 * Reports the current box as vandalized and processes the outcome. It builds incident params from
 * the retrieval's access token and box id. It then wraps an UnSuccessTransactionStateUpdater in a
 * SuspendAdapter and passes that, together with an ActionSuspendLambda, to x_2. The resulting flow
 * is collected with UnSuccessTransactionSuccessHandler.
 */
package app.delivery.unsuccess

import Gh.x_2
import app.bluetooth.mapper.SuspendAdapter
import app.coroutines3.ActionSuspendLambda
import app.model.BoxStatus
import app.model.RequestIncidentDomainModel
import app.transaction.IncidentParams
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import kotlinx.coroutines.CoroutineScope

class UnSuccessTransactionVandalizedBoxFlow(
    private val model: UnSuccessTransactionViewModel
) {
    suspend operator fun invoke(p1: CoroutineScope) {

        // The non-null assertion and the cast throw if shippingInfoUiModel is null or info is not
        // TransactionInfo.Retrieval, and both checks run before any state change.
        val name = model.getNavArgs().shippingInfoUiModel!!.info as TransactionInfo.Retrieval

        x_2(
                SuspendAdapter(
                UnSuccessTransactionStateUpdater(
                    model,
                    IncidentParams(
                        RequestIncidentDomainModel(
                            accessToken = name.accessToken,
                            boxId = name.boxId,
                            boxStatus = BoxStatus.VANDALIZED_BOX
                        )
                    )
                )
            ),
                ActionSuspendLambda(
                    model,
                    null,
                    1
                )
            )
            .collect(UnSuccessTransactionSuccessHandler(model, 0))
    }
}
