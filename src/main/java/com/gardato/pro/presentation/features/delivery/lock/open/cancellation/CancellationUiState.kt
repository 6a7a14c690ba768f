package com.gardato.pro.presentation.features.delivery.lock.open.cancellation

/** The cancellation screen: idle, or with the survey link where the courier gives the reason. */
sealed interface UiState {
    data object Idle : UiState
    data class Survey(val url: String) : UiState
}

/** The courier's choice on the cancellation screen. */
enum class Action {
    CANCEL,
    REOPEN,
    REPORT_PROBLEM,
}
