/*
 * Handles a result returned to the lock fragment, and the operation type decides how the untyped
 * value is read. Type 0 expects a CancellationResultUiModel. It tracks a delivery-failure event,
 * adds a cancel or incident confirmation event by the result type's ordinal, and then uses the
 * navigation ordinal to either finish with failure or navigate to the report. Any other type
 * expects a Boolean: it clears the dialog-shown flag and, when the value is true, requests a new
 * box for an unusable box.
 */
package app.delivery.nav

import app.delivery.analytics.toAnalyticsValue
import app.gardato.retrieval.FailureReason
import app.delivery.domain.NewBoxReason
import analytics.EventKey
import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1Fragment
import com.gardato.pro.presentation.features.delivery.models.CancellationResultUiModel

internal class OpenLockResultCallback constructor(
    private val fragment: OpenLock1Fragment,
    private val operationType: Int,
    ){

    operator fun invoke(value:Any?) {
        when (operationType) {
            0 -> {
                // A null value, or a value of any other type, throws at this cast.
                val result:CancellationResultUiModel=value as CancellationResultUiModel
                val viewModel = fragment.viewModel
                    val type = result.type
                    val navigation = result.navigation
                    // The reason stays UNKNOWN for every event and finish below, whatever the
                    // result's type.
                    val reason = FailureReason.UNKNOWN

                    viewModel.analytics().track(
                        UiEvent.DELIVERY_FAILURE,
                        mapOf(EventKey.REASON to reason.toAnalyticsValue())
                    )

                    // Extra confirmation event depending on the cancellation type
                    when (type.ordinal) {
                        0 -> viewModel.analytics().track(
                            UiEvent.DELIVERY_CANCEL_CONFIRM,
                            mapOf(EventKey.REASON to reason.toAnalyticsValue())
                        )

                        1 -> viewModel.analytics().track(
                            UiEvent.DELIVERY_INCIDENT_CONFIRM,
                            mapOf(EventKey.REASON to reason.toAnalyticsValue())
                        )
                    }

                    // Ordinals 0 and 2 both finish with the same reason, 1 opens the report, and
                    // any other ordinal does nothing.
                    when (navigation.ordinal) {

                        0 -> {
                            viewModel.finishWithFailure(
                                reason
                            )
                        }

                        1 -> {
                            viewModel.navigateToReport()
                        }

                        2 -> {
                            viewModel.finishWithFailure(
                                reason
                            )
                        }
                    }


            }

            else -> {
                val now=value as Boolean
                fragment.viewModel.setDialogShown(false)
                // setDialogShown(false) runs for both values, so false only clears the flag.
                if (now)  {
                    fragment.viewModel.requestNewBox(NewBoxReason.UNUSABLE_BOX)
                }

            }

        }
    }
}
