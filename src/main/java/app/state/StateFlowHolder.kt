package app.state

import androidx.lifecycle.LifecycleOwner
import app.environments.data.FontsProvider
import app.livedata.LiveEvent

/**
 * A screen's state as its view model posts it and its fragment observes it: the values, the
 * errors (messages the screen shows) and the loading flag, each a one-shot [LiveEvent]. Posting
 * is safe from any thread; observers get each post once, on the main thread. The view models
 * build it from FontsProvider(errorReporter) and a tag (0 or 1), kept as [provider] and [tag];
 * neither changes what is posted.
 */
class StateFlowHolder(val provider: FontsProvider, val tag: Int) {
    val values = LiveEvent<Any>()
    val errors = LiveEvent<Any>()
    val loading = LiveEvent<Boolean>()

    /**
     * Without [onLoading], the loading flag is not observed by this call.
     */
    fun observe(
        owner: LifecycleOwner,
        onValue: (Any) -> Any?,
        onError: (Any) -> Any?,
        onLoading: ((Boolean) -> Any?)?
    ) {
        values.observe(owner) { onValue(it) }
        errors.observe(owner) { onError(it) }
        if (onLoading != null) {
            loading.observe(owner) { onLoading(it) }
        }
    }

    fun postState(value: Any) = values.postValue(value)

    fun postError(error: Any) = errors.postValue(error)

    fun deliverEvent(event: Any) = postError(event)

    fun setLoading(isLoading: Boolean) = loading.postValue(isLoading)
}
