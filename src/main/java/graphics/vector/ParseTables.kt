package graphics.vector

import java.math.BigInteger

/** Tables for reading decimal numbers in path data as floats. */
object ParseTables {
    /** 10^0 to 10^10, each exact as a float. */
    @JvmField
    val powersOfTen = floatArrayOf(1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f)

    /**
     * For each power of ten 10^q, q from -325 to 308 (index q + 325), the top 64 bits of its
     * significand, shifted so that bit 63 is set: 5^q cut to 64 bits for q >= 0, and for q < 0 the
     * quotient 2^b / 5^-q plus one, on 128 bits, cut to its top 64.
     */
    @JvmField
    val mantissas: LongArray = buildMantissas()

    private fun buildMantissas(): LongArray {
        val table = LongArray(634)
        for (i in table.indices) {
            val q = i - 325
            val top = if (q >= 0) {
                BigInteger.valueOf(5).pow(q)
            } else {
                val power = BigInteger.valueOf(5).pow(-q)
                BigInteger.ONE.shiftLeft(power.bitLength() + 127).divide(power).add(BigInteger.ONE)
            }
            table[i] = top.shiftRight(top.bitLength() - 64).toLong()
        }
        return table
    }
}
