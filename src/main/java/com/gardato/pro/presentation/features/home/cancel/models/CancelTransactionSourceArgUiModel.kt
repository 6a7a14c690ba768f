package com.gardato.pro.presentation.features.home.cancel.models

/**
 * Screen a cancellation was started from, passed to the cancel screen as the "source" argument
 * (an enum, so it travels as Serializable). The cancel screen maps each one to its CancelFlow.
 */
enum class CancelTransactionSourceArgUiModel {
    OpenLock,
    ParcelList,
    AutoFix
}
