package app.navigation

import analytics.DeliveryResultCode
import reason.OpenLockReason

/** The open-lock screen's cancel dialog choices that go on to the cancellation screen. */
enum class DialogAction(override val autofixCode: DeliveryResultCode) : OpenLockReason {
    CANCEL(DeliveryResultCode.AUTOFIX_CANCELLED),
    INCIDENT(DeliveryResultCode.AUTOFIX_INCIDENT),
}
