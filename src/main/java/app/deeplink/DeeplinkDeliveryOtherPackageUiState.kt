/*
 * Carries one address string as an immutable value with generated equality.
 */
package app.deeplink

public data class DeeplinkDeliveryOtherPackageUiState(
    val address: String,
)
