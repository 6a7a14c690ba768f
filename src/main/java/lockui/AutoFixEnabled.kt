package lockui

import app.ui.navigation.LockAction

/** The courier picked an auto-fix option; [canAutofix] says whether the box can fix itself. */
data class AutoFixEnabled(val canAutofix: Boolean) : LockAction
