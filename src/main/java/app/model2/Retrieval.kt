package app.model2

import app.support.ViewFinder

/**
 * Only accessToken and gardatoId count for equality; the ViewFinder state never does.
 */
data class Retrieval(
    val accessToken: String,
    val gardatoId: String
)
: ViewFinder(
    layout = 22
)
