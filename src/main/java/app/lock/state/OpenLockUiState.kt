/*
 * The immutable screen state for opening a lock. Every field has a default, so callers build
 * variants with copy and change only the fields that differ.
 */
package app.lock.state

import lock.LockType

data class OpenLockUiState(
    val lockNumber: Int = 0,
    val addressee: String = "",
    val lockCodeState: LockCodeState = LoadingStatus.Idle,
    val type: LockType = LockType.Default,
    val cancellable: Boolean = true,
    val isReportBoxDamageEnabled: Boolean = false,
    val showFullLoading: Boolean = false,
    val showChangeLockerDialog: ChangeLockerDialog = ChangeLockerDialog.Hidden,
    val dialogState: LockDialogState = OpenLockUiEvent,
    val autoFixUsed: Boolean = false,
) {
    companion object {
        /**
         * The shared starting state, built from all defaults: lock 0, empty addressee, Idle code
         * state and hidden dialogs.
         */
        val INITIAL = OpenLockUiState()
    }
}
