package com.gardato.pro.presentation.features.delivery.error

/** One-off events of the failure screen's channel; the compiled screen sends none yet. */
sealed interface UnSuccessTransactionEvent
