/*
 * Unchecked exception that carries an OperationError; its message joins the HTTP code, the error
 * and the API message.
 */
package com.gardato.lock1.data.api.exception

import operation.OperationError

class OperationException(code: Int, val error: OperationError, apiMessage: String):
    RuntimeException("HTTP error code $code; error: $error; apiMessage: $apiMessage") {
    override val message: String get() = super.message!!
}
