/*
 * Holds an OperationError. The message joins the HTTP code, the error and the API message, so it
 * is never null.
 */
package com.gardato.access2.data.api.exception

import operation.OperationError

class OperationException(
    code: Int,
    val error: OperationError,
    apiMessage: String?
) : RuntimeException("HTTP error code $code; error: $error; apiMessage: $apiMessage") {
    /**
     * The constructor always passes a non-null string to super, so the !! here cannot fail.
     */
    override val message: String get() = super.message!!
}
