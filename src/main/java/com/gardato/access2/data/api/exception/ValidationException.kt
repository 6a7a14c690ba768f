/*
 * Plain runtime exception carrying only a message, with no cause attached.
 */
package com.gardato.access2.data.api.exception

class ValidationException(message: String) : RuntimeException(message)
