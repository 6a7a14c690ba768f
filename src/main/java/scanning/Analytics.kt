package scanning

/** How the courier gave the location code: typed (control code) or scanned from the QR code. */
enum class Analytics {
    CONTROL_CODE,
    QR_CODE,
}
