package app.command

/**
 * The opening of a door device: the [command] the backend issued for it, and [relay], which hands
 * what the device answered back to the backend.
 */
class ByteConsumer(val command: ByteArray, val relay: suspend (ByteArray) -> Unit)
