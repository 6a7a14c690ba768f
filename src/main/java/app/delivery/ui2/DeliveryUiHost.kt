package app.delivery.ui2

/**
 * What hosts the delivery UI helpers; DeliveryUiUtils takes one and reads nothing from it.
 */
interface DeliveryUiHost
