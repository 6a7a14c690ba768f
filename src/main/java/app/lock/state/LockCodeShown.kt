package app.lock.state

/**
 * Lock code state that shows the box by its number.
 */
data class LockCodeShown(val code: Int) : LockCodeState()
