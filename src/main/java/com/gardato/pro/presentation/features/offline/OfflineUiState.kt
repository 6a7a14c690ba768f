package com.gardato.pro.presentation.features.offline

/** What the offline screen shows: the failure (with a retry) or a reload under way. */
sealed interface OfflineUiState

data object OfflineFailureEvent : OfflineUiState

data object ReloadStartedEvent : OfflineUiState

/** One-off events of the offline screen. */
sealed interface OfflineEvent

/** The reload fetched the app's settings: the app is back online. */
data object ReloadSucceededEvent : OfflineEvent
