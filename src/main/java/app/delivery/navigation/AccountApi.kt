package app.delivery.navigation

/**
 * Holds the source that the environments list is loaded from.
 */
class AccountApi(val source: Any?)
