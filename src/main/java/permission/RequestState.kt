package permission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A permission and whether a request for it is pending. markRequested sets state, and
 * ComposeUtils.HandleRequestState resets it when it checks or prompts.
 */
class RequestState(requested: Boolean, val permission: String) {
    val state: MutableState<Boolean> = mutableStateOf(requested)
}
