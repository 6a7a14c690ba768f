package quamenex

import app.delivery.phone.DeliveryPhoneEffect
import validation.FlowStepError

/** The phone screen asks for the number, or waits while the delivery is created. */
enum class PhoneScreenState { AskingPhone, Loading }

/** The number is [missing] characters short of nine. */
data class PhoneTooShortError(val missing: Int) : FlowStepError()

/** The number is no valid phone number. */
object PhoneInvalidError : FlowStepError()

/** Closes what the phone screen shows over itself. */
object DismissPhoneEffect : DeliveryPhoneEffect()
