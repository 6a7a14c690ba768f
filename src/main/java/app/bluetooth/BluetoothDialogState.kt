package app.bluetooth

/** The Bluetooth dialog (e.g. turn Bluetooth on) a screen shows, if any. */
interface BluetoothDialogState
