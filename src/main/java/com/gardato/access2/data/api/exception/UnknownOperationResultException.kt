/*
 * Plain runtime exception built from a message alone, with no cause attached.
 */
package com.gardato.access2.data.api.exception

class UnknownOperationResultException(message: String) : RuntimeException(message)
