package app.delivery.ui2

/**
 * Marks a holder of delivery UI helpers such as DeliveryUiUtils; it declares no members.
 */
interface DeliveryUiComponent
