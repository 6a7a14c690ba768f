package app.delivery.phone

/** What the phone screen is told to do next. */
abstract class DeliveryPhoneEffect
