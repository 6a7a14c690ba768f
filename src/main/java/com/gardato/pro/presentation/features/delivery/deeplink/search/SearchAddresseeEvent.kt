package com.gardato.pro.presentation.features.delivery.deeplink.search

/** The recipient search's one-off events. */
sealed interface SearchAddresseeEvent
