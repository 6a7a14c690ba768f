package lockui

import app.ui.navigation.LockAction

/** Shows or hides the auto-fix sheet. */
data class AutoFixSheetVisibility(val visible: Boolean) : LockAction
