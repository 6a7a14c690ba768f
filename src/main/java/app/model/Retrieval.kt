package app.model

import app.ui.ComposeUtils

/**
 * Generated equals covers only accessToken and gardatoId, not ComposeUtils state.
 */
data class Retrieval(
    val accessToken: String,
    val gardatoId: String
) : ComposeUtils()
