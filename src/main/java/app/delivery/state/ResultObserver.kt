/*
 * Hands a result stored on a back stack entry to a callback when the observed lifecycle resumes.
 * The result lives in the entry's SavedStateHandle under result-<requestCode>. It is removed right
 * after the callback, so each stored result is delivered once.
 */
package app.delivery.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import androidx.navigation.NavBackStackEntry

class ResultObserver(
    private val requestCode: Int,
    private val viewModel: NavBackStackEntry,
    private val callback: (Any?) -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // For requestCode 7 the key is result-7, and whatever stores the result must use the
            // same format.
            val resultKey = "result-$requestCode"
            val savedStateRegistry = viewModel.savedStateHandle
            if (savedStateRegistry.contains(resultKey)) {
                // A key that is present but holds null makes the !! throw NullPointerException
                // instead of reaching the callback.
                val result = savedStateRegistry.get<Any>(resultKey)!!
                callback(result)
                // Removal follows the callback, so if the callback throws, the result stays and is
                // offered again on the next resume.
                savedStateRegistry.remove<Any>(resultKey)
            }
        }
    }
}
