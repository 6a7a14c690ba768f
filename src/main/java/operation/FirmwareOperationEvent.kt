package operation

/**
 * Progress of a lock firmware update, emitted while an operation runs: StartFirmwareUpdate,
 * FirmwareSent and FirmwareUpdated.
 */
sealed class FirmwareOperationEvent
