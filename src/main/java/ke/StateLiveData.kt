package ke

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import item.ref.ItemHolder

/**
 * A list screen's state as LiveData: loading, an error (a string resource) or the listed items.
 * Built with items it starts with them, else with a non-zero error, else loading.
 */
class StateLiveData(items: List<ItemHolder>?, @StringRes error: Int) : LiveData<StateLiveData.State>(
    if (items != null) State.Content(items) else if (error != 0) State.Error(error) else State.Loading
) {
    sealed interface State {
        object Loading : State
        data class Error(@StringRes val message: Int) : State
        data class Content(val items: List<ItemHolder>) : State
    }

    fun resetToLoading() = postValue(State.Loading)

    fun updateToErrorState(@StringRes message: Int) = postValue(State.Error(message))

    fun updateToContent(items: List<ItemHolder>) = postValue(State.Content(items))

    /** Calls the handler of each state [owner] sees; a null [onLoading] ignores loading. */
    fun observeState(
        owner: LifecycleOwner,
        onContent: (List<ItemHolder>) -> Unit,
        onError: (Int) -> Unit,
        onLoading: (() -> Unit)?
    ) = observe(owner) { state ->
        when (state) {
            is State.Content -> onContent(state.items)
            is State.Error -> onError(state.message)
            State.Loading -> onLoading?.invoke()
        }
    }
}
