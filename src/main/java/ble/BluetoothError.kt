package ble

/** The Bluetooth failures that ComposeUtils.statusToErrorCode maps statuses to. */
enum class BluetoothError {
    MissingBluetoothConnectPermission,
    NotConnected,
    ProfileServiceNotBound,
    WriteNotAllowed,
    WriteRequestBusy,
    Unknown
}
