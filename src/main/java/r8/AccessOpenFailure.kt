package r8

import app.gardato.common.ScreenHelpers

/** The dialog of a door opening: none, a failure by its cause, or a retry under way. */
sealed class AccessOpenFailure : ScreenHelpers() {
    data object Default : AccessOpenFailure()
    data object REJECTED : AccessOpenFailure()
    data object NETWORK_ERROR : AccessOpenFailure()
    data object BLUETOOTH_ERROR : AccessOpenFailure()
    data object RETRYING : AccessOpenFailure()
    data object LoadError : AccessOpenFailure()
}
