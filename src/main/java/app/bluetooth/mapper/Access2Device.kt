package app.bluetooth.mapper

/**
 * A building door ("Access2") reached over Bluetooth. Callers cast it to [Access2DeviceImpl] for
 * its connection and frames.
 */
interface Access2Device
