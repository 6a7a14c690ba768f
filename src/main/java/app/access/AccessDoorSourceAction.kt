/*
 * Callbacks for leaving the cancel survey; the dialog state must be an OpenCancelSurvey, or the
 * cast throws.
 */
package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import r8.OpenCancelSurvey
import analytics.EventKey
import analytics.UiEvent
import app.ui.base.DialogUiModel

// Actions taken when the access issue survey is left; [kind] selects which one
class AccessDoorSourceAction(
    private val model: AccessDoorViewModel,
    private val state: DialogUiModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val source = (state as OpenCancelSurvey).source
                // The first two source ordinals close the access issue, the third only dismisses
                // the dialog, and any other ordinal does nothing.
                when (source.ordinal) {
                    0, 1 -> model.closeAccessIssue()
                    2 -> model.dismissDialog()
                }
            }
            else -> {
                val source = (state as OpenCancelSurvey).source
                // The dismiss event is tracked before the dialog is dismissed.
                model.analytics().trackEvent(UiEvent.ACCESS_TYPE_FORM_DISMISS, mapOf(EventKey.SOURCE to source.analyticsValue))
                model.dismissDialog()
            }
        }
    }
}
