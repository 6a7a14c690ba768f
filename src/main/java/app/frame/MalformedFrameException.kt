/*
 * An exception for a malformed frame, whose message can embed the frame bytes along with a reason.
 * Its kind chooses both the byte formatter and the fillInStackTrace behaviour. Kinds 1 to 3 return
 * the exception unchanged, and other kinds use the default.
 */
package app.frame

import B6.FrameFormat
import I4.ByteHexFormatter

class MalformedFrameException : Throwable {
    val kind: Int

    // Kinds 1 to 3 do not capture a stack trace.
    override fun fillInStackTrace(): Throwable = when (kind) {
        1 -> firstFillIn()
        2 -> secondFillIn()
        3 -> thirdFillIn()
        else -> super.fillInStackTrace()
    }

    @Synchronized
    private fun firstFillIn(): Throwable = this

    @Synchronized
    private fun secondFillIn(): Throwable = this

    @Synchronized
    private fun thirdFillIn(): Throwable = this

    constructor(message: String, kind: Int) : super(message) {
        this.kind = kind
    }

    constructor(frame: ByteArray, reason: String, kind: Int) : this(
        message = "Malformed frame: '${frameToString(frame, kind)}' with reason: '$reason'",
        kind = kind,
    )
}

private fun frameToString(frame: ByteArray, kind: Int): String {
    val formatter: (Byte) -> CharSequence = when (kind) {
        // Kind 4 formats bytes with FrameFormat, and every other kind, including 1 to 3, uses
        // ByteHexFormatter.
        4 -> FrameFormat.INSTANCE
        else -> ByteHexFormatter.INSTANCE
    }
    // Formatted bytes are joined with single spaces, so three bytes give three tokens separated by
    // two spaces.
    return frame.joinToString(separator = " ", transform = formatter)
}
