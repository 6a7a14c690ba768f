package app.model

import app.ui.ComposeUtils

/**
 * Generated equals covers only accessToken and trackingId, not ComposeUtils state.
 */
data class Delivery(
    val accessToken: String,
    val trackingId: String
) : ComposeUtils()
