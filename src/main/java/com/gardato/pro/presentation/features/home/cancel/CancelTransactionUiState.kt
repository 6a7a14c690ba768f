package com.gardato.pro.presentation.features.home.cancel

/**
 * What the cancel screen shows: loading, an error, or the delivery's cancellation state as
 * received (false: still to confirm, true: cancelled).
 */
sealed interface UiState {
    data object Loading : UiState
    data object Error : UiState
    data class Received(val data: Boolean) : UiState
}

/** One answer of the cancellation stream: the value, or the failure that replaced it. */
sealed interface LoadState<out T> {
    data class Success<T>(val data: T) : LoadState<T>
    data class Failure(val error: Throwable) : LoadState<Nothing>
}

/** One-off events of the cancel screen; the screen sends none of its own yet. */
sealed interface CancelTransactionEvent
