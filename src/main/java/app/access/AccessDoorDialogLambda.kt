/*
 * Flow handlers for the door screen that ignore the throwable: kind 0 logs and shows the LoadError
 * dialog, kind 2 logs and closes the access issue, and kind 1 or any other kind turns loading off.
 */
package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import logging.Logger
import r8.AccessOpenFailure as DialogState
import kotlinx.coroutines.flow.FlowCollector

// Error and completion handlers of the door flows; [kind] selects which one
class AccessDoorDialogLambda(private val model: AccessDoorViewModel, private val kind: Int) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(flow: FlowCollector<*>, throwable: Throwable?) {
        when (kind) {
            0 -> {
                Logger.logError()
                model.setDialogState(DialogState.LoadError)
            }
            1 -> model.setLoading(false)
            2 -> {
                Logger.logError()
                model.closeAccessIssue()
            }
            else -> model.setLoading(false)
        }
    }
}
