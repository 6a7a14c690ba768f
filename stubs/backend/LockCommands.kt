// Stand-in for the courier backend (not the real server): the byte format of the opening commands
// that its ble-opening endpoints issue, shared with the Bluetooth lock / door stand-ins, which
// check a command with the device key and answer with an acknowledgement.
package stubs.backend

import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * command = "GDO1" | u8 id length | device id (UTF-8) | u16 box number | u64 counter | MAC
 * ack     = "ACK1" | MAC of the command
 * MAC = the first 16 bytes of HMAC-SHA256 with the device key.
 */
object LockCommands {
    class Opening(val deviceId: String, val boxNumber: Int, val counter: Long)

    private val MAGIC = "GDO1".toByteArray()
    private val ACK = "ACK1".toByteArray()

    fun open(key: ByteArray, deviceId: String, boxNumber: Int, counter: Long): ByteArray {
        val id = deviceId.toByteArray()
        val head = ByteBuffer.allocate(4 + 1 + id.size + 2 + 8)
            .put(MAGIC).put(id.size.toByte()).put(id).putShort(boxNumber.toShort()).putLong(counter).array()
        return head + mac(key, head)
    }

    /** The opening a command carries, or null when it is malformed or not signed with [key]. */
    fun parse(key: ByteArray, command: ByteArray): Opening? {
        if (command.size < 4 + 1 + 2 + 8 + 16 || !command.copyOf(4).contentEquals(MAGIC)) return null
        val head = command.copyOf(command.size - 16)
        if (!mac(key, head).contentEquals(command.copyOfRange(head.size, command.size))) return null
        val buffer = ByteBuffer.wrap(head, 4, head.size - 4)
        val id = ByteArray(buffer.get().toInt() and 0xff)
        if (buffer.remaining() != id.size + 10) return null
        buffer.get(id)
        return Opening(String(id), buffer.short.toInt() and 0xffff, buffer.long)
    }

    /** What a device answers after it has carried out [command]. */
    fun ack(key: ByteArray, command: ByteArray): ByteArray = ACK + mac(key, command)

    fun isAck(key: ByteArray, command: ByteArray, answer: ByteArray): Boolean = answer.contentEquals(ack(key, command))

    private fun mac(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data).copyOf(16)
}
