package delivery.addressee

/** What the recipient creation screen is told to do next. */
abstract class DeliveryAddresseeEvent
