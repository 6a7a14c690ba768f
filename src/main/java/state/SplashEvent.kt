package state

/**
 * One-shot events the splash view model sends after the update check.
 */
sealed class SplashEvent {
    object Login : SplashEvent()
    object Home : SplashEvent()
}
