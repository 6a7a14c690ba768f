/*
 * Scan-link intent whose code serves as its label and whose image URI serves as its URI. Equality
 * and hash use both fields.
 */
package app.callbacks2

import java.net.URI

class ToDeliveryAddresseeNameAction(
    val code: String?,
    val imageUri: URI?,
) : ScanLinkIntent() {
    override fun getLabel(): String? = code

    override fun getUri(): URI? = imageUri

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToDeliveryAddresseeNameAction) return false

        if (code != other.code) return false
        if (imageUri != other.imageUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        // Null fields count as 0, so with both null the hash is 0.
        result = 31 * result + (imageUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToDeliveryAddresseeName(code=$code, imageUri=$imageUri)"
    }
}
