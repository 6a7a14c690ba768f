package app.lock.state

/**
 * What the open-lock screen shows for the box's lock code: Show with the code, TryAgain with the
 * recovery it asks for, LockCodeShown with the box number, or a LoadingStatus while nothing is known.
 */
sealed class LockCodeState
