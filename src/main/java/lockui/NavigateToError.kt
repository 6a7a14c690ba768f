package lockui

import app.ui.navigation.LockAction

/** Goes to the error screen of a failed opening. */
enum class NavigateToError : LockAction {
    CONNECTION
}
