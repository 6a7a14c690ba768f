package app.lock.state

/**
 * Lock code state before the code is there: Idle until a request starts, Loading while it runs.
 */
sealed class LoadingStatus : LockCodeState() {
    data object Idle : LoadingStatus()
    data object Loading : LoadingStatus()
}
