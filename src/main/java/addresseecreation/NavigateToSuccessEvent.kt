package addresseecreation

import delivery.addressee.DeliveryAddresseeEvent

/** The creation ended with no screen of its own to show: the recipient screen closes. */
class NavigateToSuccessEvent : DeliveryAddresseeEvent()
