package state

/**
 * What the splash screen shows; [logo] turns true once the start checks have completed.
 */
data class SplashState(val logo: Boolean = false)
