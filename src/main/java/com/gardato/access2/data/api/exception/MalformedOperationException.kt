/*
 * Runtime exception for an operation that could not be read, keeping its cause.
 */
package com.gardato.access2.data.api.exception

class MalformedOperationException(
    message: String,
    originalError: Throwable
) : RuntimeException(message, originalError)
