// Stand-in for a Bluetooth lock ("Lock1") or building door ("Access2"), not a real device: a Kable
// AndroidPeripheral with no radio, for the host where there is no Bluetooth. It takes the opening
// commands that the stub backend issued for it (stubs.backend.LockCommands, signed with its device
// key) in the chunks the app writes, carries them out (openings) and answers on its notify
// characteristic as the device would: the acknowledgement the backend checks, or "NAK1" for a
// command it can't verify. Bytes written to its firmware characteristic are kept (firmware).
// A device out of range (reachable = false) fails to connect.
@file:OptIn(com.juul.kable.ExperimentalApi::class)

package stubs.ble

import com.juul.kable.AndroidPeripheral
import com.juul.kable.Characteristic
import com.juul.kable.Descriptor
import com.juul.kable.DiscoveredService
import com.juul.kable.State
import com.juul.kable.WriteType
import com.juul.kable.characteristicOf
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onSubscription
import stubs.backend.LockCommands

class StandInPeripheral(
    override val address: String,
    private val deviceKey: ByteArray,
    private val commandCharacteristic: Characteristic,
    private val answerCharacteristic: Characteristic,
    private val firmwareCharacteristic: Characteristic? = null,
    /** Door frames end with one 0x00. */
    private val terminated: Boolean = false,
) : AndroidPeripheral, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) {
    val openings = mutableListOf<LockCommands.Opening>()
    val firmware = ByteArrayOutputStream()
    var reachable = true
    private val received = ByteArrayOutputStream()
    private val answers = MutableSharedFlow<ByteArray>(extraBufferCapacity = 16)

    override val state = MutableStateFlow<State>(State.Disconnected())
    override val identifier: String get() = address
    override val name: String? = "stand-in $address"
    override val services: StateFlow<List<DiscoveredService>?> = MutableStateFlow(emptyList())
    override val type = AndroidPeripheral.Type.LowEnergy
    override val mtu: StateFlow<Int?> = MutableStateFlow(23)

    override suspend fun connect(): CoroutineScope {
        if (!reachable) throw IOException("device $address not found")
        state.value = State.Connected
        return this
    }

    override suspend fun disconnect() {
        state.value = State.Disconnected()
    }

    override suspend fun write(characteristic: Characteristic, data: ByteArray, writeType: WriteType) {
        if (state.value != State.Connected) throw IOException("$address is not connected")
        when {
            same(characteristic, commandCharacteristic) -> receive(data)
            firmwareCharacteristic != null && same(characteristic, firmwareCharacteristic) -> firmware.write(data)
        }
    }

    override fun observe(characteristic: Characteristic, onSubscription: suspend () -> Unit): Flow<ByteArray> {
        require(same(characteristic, answerCharacteristic)) { "$address notifies only on $answerCharacteristic" }
        return answers.onSubscription { onSubscription() }
    }

    /** A command arrives in chunks: "GDO1" | id length | id | box | counter | MAC (see LockCommands). */
    private suspend fun receive(chunk: ByteArray) {
        received.write(chunk)
        val bytes = received.toByteArray()
        if (bytes.size < 5) return
        val length = 4 + 1 + (bytes[4].toInt() and 0xff) + 2 + 8 + 16 + if (terminated) 1 else 0
        if (bytes.size < length) return
        received.reset()
        val command = bytes.copyOf(if (terminated) length - 1 else length)
        val opening = LockCommands.parse(deviceKey, command)
        if (opening == null) {
            answers.emit("NAK1".toByteArray())
        } else {
            openings += opening
            answers.emit(LockCommands.ack(deviceKey, command))
        }
    }

    private fun same(a: Characteristic, b: Characteristic) =
        a.serviceUuid == b.serviceUuid && a.characteristicUuid == b.characteristicUuid

    override suspend fun maximumWriteValueLengthForType(writeType: WriteType): Int = 20
    override suspend fun rssi(): Int = -60
    override suspend fun read(characteristic: Characteristic): ByteArray = ByteArray(0)
    override suspend fun read(descriptor: Descriptor): ByteArray = ByteArray(0)
    override suspend fun write(descriptor: Descriptor, data: ByteArray) {}
    override fun requestConnectionPriority(priority: AndroidPeripheral.Priority): Boolean = true
    override suspend fun requestMtu(mtu: Int): Int = 23

    companion object {
        /** Stand-ins by MAC address, which the tests fill. */
        val devices = HashMap<String, StandInPeripheral>()

        /** A lock: commands on the OTA control characteristic, answers on the OTA data one, firmware chunks as OtaUpdater writes them. */
        fun lock(mac: String, deviceKey: ByteArray) = StandInPeripheral(mac, deviceKey,
            characteristicOf("9a939c7d-561b-afa5-891b-3b1b82848f65", "878b94df-ed87-873e-fe97-0673c3e44273"),
            characteristicOf("9a939c7d-561b-afa5-891b-3b1b82848f65", "d486987c-1dee-701f-21d0-06786824cc59"),
            characteristicOf("1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0", "984227f3-34fc-4045-a5d0-2c581f81a153"),
        ).also { devices[mac] = it }

        /** A door: NULL-terminated frames on its write characteristic, answers on its notify one. */
        fun door(mac: String, deviceKey: ByteArray) = StandInPeripheral(mac, deviceKey,
            characteristicOf("13d12fb0-6b53-418c-b4cd-435b7f48c970", "2477edd0-7429-4b97-b023-f6e8b4ba54c1"),
            characteristicOf("13d12fb0-6b53-418c-b4cd-435b7f48c970", "7a6be667-2a14-40e1-a6fd-8036ec747879"),
            terminated = true,
        ).also { devices[mac] = it }
    }
}
