package app.lock.state

/**
 * One-off open-lock events that are not dialogs of their own: Completed ends the lock flow; the
 * others are answered by the screen's actions (app.delivery.lock.OpenLockActions).
 */
sealed class OpenLockEvent : DialogEvent() {
    data object Completed : OpenLockEvent()
    /** The auto-fix option was chosen: the screen opens the auto-fix sheet. */
    data object AutoFix : OpenLockEvent()
    /** The door did not open and the backend gave another box: the screen asks about it by number. */
    data object AnotherBox : OpenLockEvent()
    /** A request about the box timed out: the screen offers to try again. */
    data object TimedOut : OpenLockEvent()
}
