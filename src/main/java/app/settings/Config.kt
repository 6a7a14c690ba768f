package app.settings

/**
 * The Bluetooth settings of a device connection; OtaUpdater sizes its firmware chunks from [mtu]
 * (23 bytes, the smallest BLE MTU, unless a larger one was negotiated).
 */
class Config(val mtu: Int = 23)
