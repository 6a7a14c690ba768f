package app.lock.state

/** One-off open-lock events that are not dialogs of their own: Completed ends the lock flow. */
sealed class OpenLockEvent : DialogEvent() {
    data object Completed : OpenLockEvent()
}
