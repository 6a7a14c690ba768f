package app.codec

// Growable int buffer used as a stack, as a list of int triples, or (mode 2) as a bit vector.
class BitWriter {
    /**
     * In modes 0 and 1, size counts ints. In bit mode it counts bits.
     */
    var size: Int = 0
    lateinit var data: IntArray
    val mode: Int

    constructor(capacity: Int) {
        mode = 0
        data = IntArray(capacity)
    }

    constructor(mode: Int, flags: Byte) {
        this.mode = mode
        // Bit mode leaves data unassigned, so it must be set before writeBit or toString, or the
        // lateinit access throws.
        if (mode != 2) data = IntArray(10)
    }

    /**
     * On an empty stack, size becomes -1 before arr[-1] throws ArrayIndexOutOfBoundsException.
     */
    fun pop(): Int {
        val arr: IntArray = this.data
        val idx = size - 1
        size = idx
        return arr[idx]
    }

    fun push(v: Int) {
        var arr = data
        if (size >= arr.size) {
            data = java.util.Arrays.copyOf(arr, arr.size * 2)
            arr = data
        }
        arr[size++] = v
    }

    // Writes x and y offset by idx, followed by idx itself.
    fun pushTriple(x: Int, y: Int, idx: Int) {
        val base = size
        // Grows by doubling when the triple would reach the last slot.
        if (base + 3 >= data.size) {
            data = java.util.Arrays.copyOf(data, data.size * 2)
        }
        // Example: pushTriple(5, 7, 2) stores 7, 9, 2.
        data[base] = x + idx
        data[base + 1] = y + idx
        data[base + 2] = idx
        size = base + 3
    }

    // Writes four values.
    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        val base = size
        if (base + 4 >= data.size) {
            data = java.util.Arrays.copyOf(data, data.size * 2)
        }
        data[base] = a
        data[base + 1] = b
        data[base + 2] = c
        data[base + 3] = d
        size = base + 4
    }

    // Emits n bits of value x.
    fun writeBits(x: Int, n: Int) {
        for (i in 0 until n) {
            // extract 1 bit from the left side
            val shift = n - i - 1
            // The most significant of the n low bits goes first, so writeBits(5, 3) emits 1, 0, 1.
            val bit = (x ushr shift) and 1

            writeBit(bit == 1)
        }
    }

    fun writeBit(value: Boolean) {
        // auto-grow buffer
        if (size == data.size * 8) {
            data = java.util.Arrays.copyOf(data, data.size + 32)
        }
        if (value) {
            // Bit i goes into int i/8 under mask 0x80 >>> (i%8), so only the low 8 bits of each
            // int are used. For example, bit 9 sets 0x40 in data[1].
            data[size / 8] = data[size / 8] or (0x80 ushr (size % 8))
        }
        size++
    }

    // Quicksort by x ascending, then y ascending. Elements are packed as triples.
    fun sortRange(lo: Int, hi: Int) {
        if (lo >= hi) return
        var i = lo - 3
        var t = lo
        while (t < hi) {
            val xt = data[t]
            val xh = data[hi]
            if (xt < xh || xt == xh && data[t + 1] <= data[hi + 1]) {
                i += 3
                swapEntries(i, t)
            }
            t += 3
        }
        // The pivot moves just past the last entry not greater than it, and both recursive calls
        // leave it out.
        swapEntries(i + 3, hi)
        sortRange(lo, i)
        sortRange(i + 6, hi)
    }

    fun swapEntries(a: Int, b: Int) {
        var temp = data[a]
        data[a] = data[b]
        data[b] = temp

        temp = data[a + 1]
        data[a + 1] = data[b + 1]
        data[b + 1] = temp

        temp = data[a + 2]
        data[a + 2] = data[b + 2]
        data[b + 2] = temp
    }

    override fun toString(): String {
        if (this.mode != 2) return super.toString()
        val sb = StringBuilder()
        for (i in 0 until size) {
            val inByte = i / 8
            val bitPos = 7 - (i % 8)

            val bit = (data[inByte] ushr bitPos) and 1
            val c = if (bit == 1) '1' else '0'
            sb.append(c)
        }
        return sb.toString()
    }
}
