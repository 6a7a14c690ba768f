package delivery

/** The courier's deliveries; the Bluetooth opening screen is built with it. */
class DeliveryRepository
