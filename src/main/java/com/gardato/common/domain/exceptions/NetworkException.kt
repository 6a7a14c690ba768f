/*
 * Runtime exception for a failed HTTP call; apiMessage is kept only inside the message string.
 */
package com.gardato.common.domain.exceptions

import api.error.ErrorCode

class NetworkException(
    val statusCode: Int,
    val cbCode: ErrorCode,
    apiMessage: String?
) : RuntimeException("HTTP error code $statusCode; cbCode: $cbCode; apiMessage: $apiMessage")
