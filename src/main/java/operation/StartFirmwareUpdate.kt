/*
 * A firmware event that marks an update start for one operation id.
 */
package operation

data class StartFirmwareUpdate(
    val operationId: String,
) : FirmwareOperationEvent()
