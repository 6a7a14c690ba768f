package app.carrier2

/**
 * What the user does on the carrier picker; the view model's onAction handles each kind.
 */
abstract class CarrierAction
