package app.navigation

/**
 * How the box was being opened when the cancellation screen was reached.
 */
enum class CancellationSource {
    KEYPAD,
    BLE,
}
