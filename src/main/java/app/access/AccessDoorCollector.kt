/*
 * One FlowCollector whose emit behaviour is picked by kind, with primary and secondary cast to
 * what that branch needs: a cancel survey for an emitted code, a door-open result forwarded
 * downstream, carrier blocks, dialog choices routed to two callbacks or, for any other kind, a
 * settings snapshot turned into a SettingValue for primary. Every cast is unchecked, so a kind
 * paired with the wrong objects fails with ClassCastException at the first emit.
 */
package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import com.gardato.pro.presentation.features.home.HomeViewModel
import r8.DeliveryAction
import r8.OpenCancelSurvey
import app.access.source.Source
import analytics.EventKey
import app.analytics.Logger2
import analytics.UiEvent
import app.carrier.CarrierBlocks
import app.dialog.DialogChoice
import app.dialog.DialogEvent
import app.helpers.AppHelpers
import app.home.HomeActionLambda
import app.home.state.HomeErrorHandler
import app.result.ActionResult
import app.result.ActionSuccess
import app.gardato.retrieval.FailureReason
import app.settings.SettingValue
import app.settings.SettingsKeys
import app.storage.SettingsSnapshot
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

// Flow collectors shared by the door, home and settings flows; [kind] selects the behaviour
class AccessDoorCollector(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : FlowCollector<Any?> {

    /**
     * Stores the model as primary and the downstream collector as secondary, the reverse of the
     * argument order, which is the layout kind 1 casts to.
     */
    constructor(downstream: FlowCollector<Any?>, model: AccessDoorViewModel) : this(1, model, downstream)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val code = value as String
                val model = primary as AccessDoorViewModel
                val source = secondary as Source
                model.analytics().trackEvent(UiEvent.ACCESS_TYPE_FORM_OPEN, mapOf(EventKey.SOURCE to source.analyticsValue))
                // The NotFound source takes the first title value; every other source takes the
                // second.
                val titleRes = if (source == Source.NotFound) 2131951651 else 2131951652
                model.showSurvey(OpenCancelSurvey(titleRes, code, source))
            }
            1 -> {
                // Equality with ActionSuccess is the only success test; any other result counts as
                // a failure.
                val succeeded = (value as ActionResult) == ActionSuccess
                val model = primary as AccessDoorViewModel
                val downstream = secondary as FlowCollector<Unit>
                if (!succeeded) {
                    Logger2.tree.reset()
                    // A failed result while the screen is closing stops the flow
                    if (model.uiState.value.screenState == DeliveryAction.Closed) {
                        // Throwing here skips the downstream emit below, and kotlinx.coroutines
                        // treats this exception type as cancellation rather than as a failure.
                        throw CancellationException()
                    }
                } else {
                    model.onOpenDoorSuccess()
                }
                downstream.emit(Unit)
            }
            // An empty block list runs the primary action; any blocks put the home model into the
            // error state and report a carrier-blocked failure stamped with the current time in
            // milliseconds.
            2 -> if ((value as CarrierBlocks).blocks.isEmpty()) {
                (primary as HomeActionLambda).invoke()
            } else {
                val model = secondary as HomeViewModel
                model.updateState(HomeErrorHandler)
                model.analytics().trackEvent(
                    UiEvent.DELIVERY_FAILURE,
                    mapOf(
                        EventKey.REASON to AppHelpers.errorCodeToString(FailureReason.CARRIER_BLOCKED),
                        EventKey.EVENT_TIMESTAMP to "${System.currentTimeMillis()}",
                    ),
                )
            }
            3 -> {
                val event = value as DialogEvent
                // Events other than Positive and Negative are ignored.
                if (event == DialogChoice.Positive) {
                    (primary as () -> Unit).invoke()
                } else if (event == DialogChoice.Negative) {
                    (secondary as () -> Unit).invoke()
                }
            }
            else -> {
                val settings = value as SettingsSnapshot
                // The primary setting must be a String; any other value, null included, throws
                // here.
                val setting = SettingValue(settings.get(SettingsKeys.primary) as String)
                (primary as FlowCollector<Any?>).emit(setting)
            }
        }
    }
}
