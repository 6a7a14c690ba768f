package app.util

import analytics.DeliveryResultCode
import app.gardato.retrieval.FailureReason
import reason.OpenLockReason

/** The analytics code of an open-lock reason. */
fun OpenLockReason.toAutofixCode(): DeliveryResultCode = autofixCode

/** The analytics code of a cancellation's failure reason: the code of the same name, else OTHER. */
fun FailureReason.toCancelReasonCode(): DeliveryResultCode =
    DeliveryResultCode.values().firstOrNull { it.name == name } ?: DeliveryResultCode.OTHER
