/*
 * A closed set of Bluetooth LE error types, with one subclass per kind of failure, so a when over
 * them can cover every case. The base class and each subclass override cause and message to return
 * null, which leaves the concrete type as the only information an instance carries.
 */
package com.gardato.ble.data.exceptions

sealed class BleExceptions : RuntimeException() {
    override val cause: Throwable? get() = null
    override val message: String? get() = null

    class BluetoothGenericException : BleExceptions() {
        override val cause: Throwable? get() = null
        override val message: String? get() = null
    }

    class UnmetRequirementException : BleExceptions() {
        override val cause: Throwable? get() = null
        override val message: String? get() = null
    }

    class NotConnectedException : BleExceptions() {
        override val cause: Throwable? get() = null
        override val message: String? get() = null
    }

    class GattRequestRejectedException : BleExceptions() {
        override val cause: Throwable? get() = null
        override val message: String? get() = null
    }

    class GattStatusException : BleExceptions() {
        override val cause: Throwable? get() = null
        override val message: String? get() = null
    }

    class UnknownException : BleExceptions() {
        override val cause: Throwable? get() = null
        override val message: String? get() = null
    }
}
