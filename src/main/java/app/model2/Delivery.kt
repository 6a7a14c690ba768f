/*
 * Bundles an access token with a tracking id; data-class equality compares just these two, never
 * ViewFinder state.
 */
package app.model2

import app.support.ViewFinder

data class Delivery(
    val accessToken: String,
    val trackingId: String
)
    : ViewFinder(
        layout = 22
    )
