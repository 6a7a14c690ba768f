package app.model


/**
 * A partner transaction to look the location up for: its access token and gardatoId.
 */
data class Retrieval(
    val accessToken: String,
    val gardatoId: String
)
