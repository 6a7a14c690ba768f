/*
 * A ResultState step telling whether loading is under way.
 */
package app.coroutines5

data class LoadingResult(val isLoading: Boolean) : ResultState()
