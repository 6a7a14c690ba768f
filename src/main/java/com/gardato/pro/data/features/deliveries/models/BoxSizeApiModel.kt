package com.gardato.pro.data.features.deliveries.models

/**
 * Box size as the backend sends it. A size the app does not know reads as UNKNOWN, the fallback
 * of the enum adapter that the Moshi instance registers.
 */
enum class BoxSizeApiModel {
    S,
    M,
    L,
    UNKNOWN
}
