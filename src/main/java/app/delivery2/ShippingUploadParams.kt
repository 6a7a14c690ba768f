/*
 * Holds the values for a shipping image upload: transaction, image URI, reason and an access token
 * that may be null.
 */
package app.delivery2

import java.net.URI

data class ShippingUploadParams(
    val isShipping: Boolean,
    val transactionId: String,
    val image: URI,
    val accessToken: String?,
    val reason: String,
) {
    override fun toString(): String =
        "Params(isShipping=$isShipping, transactionId=$transactionId, image=$image, " +
            "accessToken=$accessToken, reason=$reason)"
}
