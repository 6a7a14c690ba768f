package app.ui4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * One step of a flow that loads something: loading, the failure, or the loaded value.
 */
sealed interface Resource<out T> {
    object Loading : Resource<Nothing>
    class Failure(val error: Throwable) : Resource<Nothing>
    class Content<T>(val value: T) : Resource<T>
}

/** Loading first, then each value, or the failure that ends the flow. */
fun <T> Flow<T>.asResource(): Flow<Resource<T>> =
    map<T, Resource<T>> { Resource.Content(it) }
        .onStart { emit(Resource.Loading) }
        .catch { emit(Resource.Failure(it)) }

/** Collects a resource flow, handing each step to its handler. */
suspend fun <T> Flow<Resource<T>>.collectFlow(
    onLoading: () -> Unit,
    onError: (Throwable) -> Unit,
    onContent: (T) -> Unit
) = collect {
    when (it) {
        Resource.Loading -> onLoading()
        is Resource.Failure -> onError(it.error)
        is Resource.Content -> onContent(it.value)
    }
}
