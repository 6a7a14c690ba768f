package app.lock.state

/** How many digits the lock's code has. */
data class LockCodeDigits(val value: Int)
