package app.model


/**
 * A partner transaction to look the location up for: its access token and trackingId.
 */
data class Delivery(
    val accessToken: String,
    val trackingId: String
)
