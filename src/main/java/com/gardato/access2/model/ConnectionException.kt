/*
 * Sealed exception for connection failures, with Timeout as its one subclass.
 */
package com.gardato.access2.model

sealed class ConnectionException : RuntimeException() {
    override val message: String? = null

    class Timeout : ConnectionException()

}
