package com.gardato.pro.presentation.features.news

import com.gardato.pro.data.features.deliveries.models.NewApiModel

/** The new locations announced to couriers, newest first, as the backend lists them. */
data class LocationUiState(val locations: List<NewApiModel> = emptyList())

/** One-off events of the new locations screen; it sends none of its own yet. */
sealed interface NewLocationsEvent
