package reason

import analytics.DeliveryResultCode

/**
 * Why the open-lock screen asks whether the box opened: a cancel/incident choice (DialogAction)
 * or an auto-fix option; [autofixCode] is what analytics reports for it.
 */
interface OpenLockReason {
    val autofixCode: DeliveryResultCode
}
