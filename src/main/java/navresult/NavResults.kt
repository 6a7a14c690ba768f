package navresult

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.delivery.state.ResultObserver

/**
 * Hands [callback] each result stored as "result-[requestCode]" in the saved state of the back
 * stack entry of [destinationId], when that entry resumes, for as long as [owner] lives.
 */
fun NavController.observeNavResult(owner: LifecycleOwner, destinationId: Int, requestCode: Int, callback: (Any?) -> Unit) {
    val entry = getBackStackEntry(destinationId)
    val observer = ResultObserver(requestCode, entry, callback)
    entry.lifecycle.addObserver(observer)
    owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
    })
}
