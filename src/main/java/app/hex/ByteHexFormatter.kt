package app.hex

/**
 * Formatea un byte como „%02X“ (dos dígitos hexadecimales, mayúsculas)
 */
object ByteHexFormatter: (Number) -> String {
    override fun invoke(p1: Number): String {
        // toByte keeps the low 8 bits first, so 300 gives 2C and -1 gives FF.
        return String.format("%02X", p1.toByte())
    }
}
