package app.navigation

import analytics.DeliveryResultCode
import reason.OpenLockReason

/** The auto-fix sheet's options, handed back to the open-lock screen as its result. */
enum class AutofixOption(override val autofixCode: DeliveryResultCode) : OpenLockReason {
    TRY_AGAIN(DeliveryResultCode.AUTOFIX_SIZE),
    BOX_NOT_EMPTY(DeliveryResultCode.AUTOFIX_NO_PACKAGE),
    NO_OPEN(DeliveryResultCode.AUTOFIX_DOOR_NOT_OPENED),
    BOX_DAMAGED(DeliveryResultCode.AUTOFIX_BOX_DAMAGED),
    OTHER_INCIDENTS(DeliveryResultCode.AUTOFIX_INCIDENT),
    REOPEN_DOOR(DeliveryResultCode.AUTOFIX_CLOSED),
    DIDNT_OPENED(DeliveryResultCode.AUTOFIX_OPEN_WITH_CODE),
}
