/*
 * A dialog event asking to confirm a cancel, carrying a DeliveryResultCode source.
 */
package app.lock.state

import analytics.DeliveryResultCode

data class ConfirmCancel(val source: DeliveryResultCode) : DialogEvent()
