/*
 * A no-argument callable that, when run, hands the stored flag and callback to the fragment's
 * result tracking, choosing the lock-code-used variant by caseIndex.
 */
package app.delivery.lock

import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment

/**
 * Forwards a dialog result to [OpenLockFragment.trackAndInvokeResult]; variant 0 also passes `true` to the callback.
 */
class DeferredCallback(
    @JvmField val fragment: OpenLockFragment,
    @JvmField val flag: Boolean,
    @JvmField val callback: (Any) -> Any,
    @JvmField val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                fragment.trackAndInvokeResult(flag, lockCodeUsed = true) { callback(it) }
                // Runs only after trackAndInvokeResult returns, whatever that call does with the
                // wrapped callback.
                callback(true)
            }
            else -> {
                fragment.trackAndInvokeResult(flag, lockCodeUsed = false) { callback(it) }
            }
        }
        return Unit
    }
}
