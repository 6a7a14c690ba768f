package com.gardato.lock1.data.api.exception

import errors.ApiErrorType

/**
 * Only error stays a property; code and apiMessage survive only inside the message text.
 */
class OperationException(code: Int, val error: ApiErrorType, apiMessage: String):
    RuntimeException("HTTP error code $code; error: $error; apiMessage: $apiMessage")
