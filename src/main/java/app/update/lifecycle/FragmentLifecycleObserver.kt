/*
 * Lifecycle observer whose behaviour depends on kind. Kind 0 calls L_2 hooks and clears the
 * holder's observer on destroy. Any other kind watches the fragment's view lifecycle owner on
 * create and forwards start and stop to the holder's AppUpdateLifecycleObserver, if one is set.
 * Every kind calls L_2.d on pause.
 */
package app.update.lifecycle

import androidx.datastore.preferences.protobuf.L_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.delivery.navigation.CallbackObserver
import app.callbacks.CallbackLambda
import fragments.FragmentHolder
import com.gardato.pro.presentation.common.base.BaseComposeFragment

class FragmentLifecycleObserver(
    val holder: FragmentHolder,
    val kind: Int
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // The non-zero branch requires holder.fragment to be a BaseComposeFragment, or the cast
        // throws. That fragment also acts as the LiveData owner.
        when(kind) {
            0 -> L_2.b(owner)
            else -> (holder.fragment as BaseComposeFragment).viewLifecycleOwnerLiveData.observe(holder.fragment as BaseComposeFragment,
                    CallbackObserver(CallbackLambda(holder, 8), 0x0f))
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        L_2.d(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        when(kind) {
            // A null observer skips forwarding, and a non-null observer of another type makes the
            // cast throw.
            0 -> L_2.c(owner)
            else -> (holder.observer as AppUpdateLifecycleObserver?)?.onStart(owner)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        when(kind) {
            0 -> {}
            else -> (holder.observer as AppUpdateLifecycleObserver?)?.onStop(owner)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        when(kind) {
            0 -> {}
        }
    }

    private fun onPauseHook(owner: LifecycleOwner) { }
    private fun onStopHook(owner: LifecycleOwner) { }
    private fun onDestroyViewHook(owner: LifecycleOwner) { }

    override fun onDestroy(owner: LifecycleOwner) {
        when(kind) {
            // After this, forwarding in onStart and onStop on this holder sees null and does
            // nothing.
            0 -> holder.observer = null
            else -> {}
        }
    }

    private fun onSaveHook(owner: LifecycleOwner) { }
}
