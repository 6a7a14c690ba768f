/*
 * An event subtype of FirmwareOperationEvent that carries only an operation id.
 */
package operation

data class FirmwareSent(
    val operationId: String,
) : FirmwareOperationEvent()
