package app.deeplink

/**
 * The courier's answer on the deliver-another-package screen: deliver at the reused location
 * (Accepted) or not (Rejected).
 */
sealed class DeeplinkEvent {
    object Accepted : DeeplinkEvent()

    object Rejected : DeeplinkEvent()
}
