/*
 * Runs lifecycle-callback work whose branch is picked by kind, with target cast to match that
 * branch. A kind-1 instance, on callback d, observes the delegate's fragment's
 * view-lifecycle-owner live data and adds a fresh kind-0 instance to each non-null emitted
 * lifecycle. That kind-0 instance then clears the delegate's binding when callback b fires. Kinds
 * other than 0 and 1 call resumeWith on target with a successful Unit from callback s.
 */
package app.callbacks

import Dh.i_2
import androidx.datastore.preferences.protobuf.L_2
import androidx.lifecycle.J_2
import androidx.lifecycle.k_2
import app.delegate.ViewBindingDelegate

/**
 * Lifecycle observer whose behaviour depends on [kind]: 0 clears the delegate's binding,
 * 1 watches the fragment's view lifecycle, any other value resumes a waiting continuation.
 */
class LifecycleObserver(
    private val target: Any,
    private val kind: Int
) : k_2 {
    private fun onEventCreate(owner: J_2) {

    }

    private fun onEventStart(owner: J_2) {

    }

    private fun onEventResume(owner: J_2) {

    }

    private fun onEventPause(owner: J_2) {

    }

    private fun onEventStop(owner: J_2) {

    }

    private fun onEventDestroy(owner: J_2) {
        when (kind) {
            // Callback b reaches this for every kind, but only kind 0 acts, so only kind-0
            // instances need target to be a delegate here.
            0 -> (target as ViewBindingDelegate<*>).binding = null
            
        }
    }

    private fun onEventAny(owner: J_2) {

    }

    private fun onEventLast(owner: J_2) {

    }

    override fun s(owner: J_2) {
        when (kind) {
            0 -> L_2.d(owner)
            1 -> L_2.d(owner)
            else -> (target as i_2<Unit>).resumeWith(Result.success(Unit))
        }
    }

    override fun t(owner: J_2) {
        when (kind) {
            0 -> onEventStop(owner)
            1 -> onEventStop(owner)
            
        }
    }

    override fun d(owner: J_2) {
        when (kind) {
            0 -> L_2.b(owner)
            // The fragment is passed as the owner of this observation. The lambda's safe calls
            // skip a null view owner; otherwise it adds a kind-0 observer to that owner's
            // lifecycle.
            1 -> (target as ViewBindingDelegate<*>).fragment
                .viewLifecycleOwnerLiveData.e(
                    (target as ViewBindingDelegate<*>).fragment
                ) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.a(LifecycleObserver(            
                        target = target,
                        kind = 0
                    )
                )
            }
            else -> L_2.b(owner)
        }
    }

    override fun a(owner: J_2) {
        L_2.c(owner)
    }

    override fun b(owner: J_2) {
        onEventDestroy(owner)
    }

    override fun j(owner: J_2) {
        onEventAny(owner)
    }
}
