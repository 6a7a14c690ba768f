/*
 * An event carrying a token, tracking and gardato ids, and a public box-opened flag. Its toString
 * lists all four fields under "Shipping".
 */
package app.gardato.retrieval

import shared.Event

internal data class ShippingInfo(
    val accessToken: String,
    val trackingId: String,
    val gardatoId: String,
    val hasBoxBeenOpened: Boolean,
) : Event() {

    override fun toString(): String =
        "Shipping(accessToken=$accessToken, trackingId=$trackingId, gardatoId=$gardatoId, hasBoxBeenOpened=$hasBoxBeenOpened)"
}
