package app.sync3

/**
 * How a BLE write is sent. TaggedHolder.writeChunks maps it by ordinal to the peripheral's write
 * type, so the order of the constants matters.
 */
enum class WriteMode {
    WithResponse,
    WithoutResponse,
}
