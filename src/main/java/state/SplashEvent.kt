package state

import com.google.android.play.core.install.model.AppUpdateType

/**
 * One-shot events the splash view model sends after the update check. Each carries the request code
 * the splash's update handling is called with (the navigation collector hands on `requestCode`):
 * Play's update type, immediate for [Login] and flexible for [Home].
 */
sealed class SplashEvent(val requestCode: Int) {
    object Login : SplashEvent(AppUpdateType.IMMEDIATE)
    object Home : SplashEvent(AppUpdateType.FLEXIBLE)
}
