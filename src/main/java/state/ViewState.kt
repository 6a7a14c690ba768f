package state

import scanning.Analytics

/** A locker request kept for a retry: whether it is pending, may be retried, its lock id and method. */
data class ViewState(
    val isPending: Boolean,
    val canRetry: Boolean,
    val lockId: String?,
    val method: Analytics?,
)
