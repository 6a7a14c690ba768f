package app.ui.navigation

/** What the Bluetooth opening screen's view model hands its screen to do (navigate, show a sheet). */
interface LockAction
