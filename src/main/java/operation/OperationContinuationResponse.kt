package operation

/**
 * The backend's answer to an OperationContinuationRequest: another command for the lock
 * (OperationContinueResponse), a firmware file to send (UpdateFirmwareResponse) or Idle when the
 * operation is done.
 */
sealed class OperationContinuationResponse
