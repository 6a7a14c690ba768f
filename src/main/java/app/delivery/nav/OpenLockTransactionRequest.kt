/*
 * Builds the lock-opening request from the navigation arguments and runs it as a flow. The
 * shipping info's transaction info picks DeliveryRequest, RetrievalRequest, or DeliveryAttempt
 * when it is absent, and each one carries the lock id, reason, retry flag and attempts. The
 * request goes into OpenLockActionContinuation and is wrapped with OpenLockRetryPolicy(4), a start
 * action, a step handler and a completion action. ResultCollector then collects it, and errors go
 * to OpenLockNetworkErrorHandler with type 0.
 */
package app.delivery.nav

import app.gardato.retrieval.DeliveryAttempt
import app.gardato.retrieval.DeliveryRequest
import app.delivery.domain.NewBoxReason
import app.gardato.retrieval.RetrievalRequest
import app.flow.ResultCollector
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel

class OpenLockTransactionRequest (private val model:OpenLock1ViewModel,
                                  private val reason: NewBoxReason)
{
    suspend operator fun invoke(){

        val transactionInfo = model.navArgs.shippingInfo
        // The Delivery branch also casts navArgs.transaction to the Delivery UI model to get the
        // brand, so a mismatch between the two arguments throws here.
        val request= when ( val transactionInfoInner=transactionInfo?.transactionInfo ) {
            is TransactionInfo.Delivery -> DeliveryRequest(
                transactionInfoInner.id,
                (model.navArgs.transaction as TransactionInfoUiModel.Shipping.Delivery).brand,
                reason,
                model.isRetry,
                model.lockId(),
                model.attempts
            )

            is TransactionInfo.Retrieval -> RetrievalRequest(
                transactionInfoInner.id,
                model.lockId(),
                reason,
                model.isRetry,
                model.attempts
            )

            null -> DeliveryAttempt(
                model.lockId(),
                reason,
                model.isRetry,
                model.attempts
            )

        }
        val openLockAction= B4.m_2(OpenLockActionContinuation(model, request, null))
        val guardedFlow = G2.b_2(openLockAction, OpenLockRetryPolicy(4, null))
        val preparedFlow = Gh.x_2(OpenLockStartAction(model, null), guardedFlow)
        val observedFlow = Gh.v_2(preparedFlow, OpenLockStepHandler(model, null, 2))
        val finalFlow = Gh.x_2(observedFlow, OpenLockCompletionAction(model, null))
        Gh.x_2(finalFlow) { e -> OpenLockNetworkErrorHandler(model, 0)(this, e) }
            .a(ResultCollector(23, model, reason))


    }


    }
