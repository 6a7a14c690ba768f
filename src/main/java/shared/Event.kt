package shared

/**
 * Base of a request to cancel a transaction (Delivery, ShippingInfo, RetrievalWithAccess): which
 * transaction, and whether its box was already opened.
 */
abstract class Event
