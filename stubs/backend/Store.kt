// Stand-in for the courier backend (not the real server): its in-memory data and the seeding API
// (addCarrier, addUser, addLocation, addBox, addRecipient, addDelivery, addCollection, addDoor,
// addCarrierBlock) that tests and StubBackend.main use. Nothing is persisted.
package stubs.backend

import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class Carrier(val id: Int, val name: String, val country: String, val order: Int?,
              val allowProvisionalUsers: Boolean, val logoUrl: String?, val apiToken: String)

class User(val id: Long, val phone: String, var password: String, var name: String, var email: String,
           var carrierId: Int, var blocked: Boolean) {
    var pushNotifications = true
    var emailNotifications = true
    var language: String? = null
}

class Location(val id: Int, val code: String, val address: String, val postalCode: String, val city: String,
               val largeId: String?, val announcedAt: LocalDateTime?)

/** A locker box; [lockId] names its lock, [ble] tells whether it opens over Bluetooth (else keypad). */
class Box(val id: Int, val locationId: Int, val number: Int, val size: String, val height: Int, val width: Int,
          val length: Int, val model: String, val lockId: String, val ble: Boolean, val macAddress: String?) {
    var outOfService = false
    /** While set, the box's locker does not answer: a request for another try times out (408). */
    var timesOut = false
}

class Recipient(val locationId: Int, val name: String, val phone: String, val active: Boolean)

enum class Status { ACTIVE, CANCELLED, TO_COLLECT, COLLECTED }

class Delivery(val id: Long, val courierId: Long?, val carrierId: Int, val locationId: Int, var boxId: Int,
               val tracking: String, val recipientName: String, val recipientPhone: String,
               var openingCode: String, var status: Status, val createdAt: LocalDateTime) {
    var retries = 0
    val incidents = ArrayList<String>()
    /** The photos sent with the box incidents (null where one came without). */
    val incidentImages = ArrayList<ByteArray?>()
}

class DoorDevice(val id: String, val model: String, val sku: String?, val macAddress: String?)

class Door(val id: String, val locationId: Int, val description: String, val picture: String,
           val installed: Boolean, val devices: List<DoorDevice>, val pairedAt: LocalDateTime)

class CarrierBlock(val id: String, val carrierId: Int, val start: LocalDateTime, val end: LocalDateTime)

class Session(val userId: Long, var accessToken: String, var expiresAt: Instant, var refreshToken: String)

open class Store {
    /** Lifetime of an access token, in seconds. */
    @Volatile var tokenLifetimeSeconds = 3600L
    @Volatile private var clockOffsetSeconds = 0L
    protected val lock = Any()
    private val random = SecureRandom()
    private var nextId = 1L

    val carriers = LinkedHashMap<Int, Carrier>()
    val users = LinkedHashMap<Long, User>()
    val locations = LinkedHashMap<Int, Location>()
    val boxes = LinkedHashMap<Int, Box>()
    val recipients = ArrayList<Recipient>()
    val deliveries = LinkedHashMap<Long, Delivery>()
    val doors = ArrayList<Door>()
    val carrierBlocks = ArrayList<CarrierBlock>()
    val sessions = ArrayList<Session>()
    /** Last SMS code sent to each phone (what the phone would receive). */
    val smsCodes = HashMap<String, String>()
    /** Secret key of each lock or door device, shared with its stand-in. */
    val deviceKeys = HashMap<String, ByteArray>()
    /** Commands issued and not yet acknowledged, by device id. */
    val pendingCommands = HashMap<String, ByteArray>()
    /** Firmware files by lock id, handed to the app with the relay's answer to the lock's next acknowledgement. */
    val firmwareUpdates = HashMap<String, ByteArray>()
    private var commandCounter = 0L
    /** Recipient phones the backend may not create a user for (a partner delivery to one is refused). */
    val autoCreationForbidden = HashSet<String>()

    fun now(): Instant = Instant.now().plusSeconds(clockOffsetSeconds)
    fun nowUtc(): LocalDateTime = LocalDateTime.ofInstant(now(), ZoneOffset.UTC)

    /** Moves the server's clock on, e.g. past the access token lifetime. */
    fun advanceTime(seconds: Long) { clockOffsetSeconds += seconds }

    protected fun newId(): Long = synchronized(lock) { nextId++ }
    protected fun token(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    protected fun digits(n: Int): String = (1..n).joinToString("") { random.nextInt(10).toString() }

    // ---- seeding ----

    fun addCarrier(name: String, country: String = "ES", order: Int? = null,
                   allowProvisionalUsers: Boolean = false, logoUrl: String? = null): Carrier = synchronized(lock) {
        Carrier(newId().toInt(), name, country.uppercase(), order, allowProvisionalUsers, logoUrl, token())
            .also { carriers[it.id] = it }
    }

    fun addUser(phone: String, password: String, carrierId: Int, name: String = "Courier",
                email: String = "", blocked: Boolean = false): User = synchronized(lock) {
        require(carrierId in carriers) { "no carrier $carrierId" }
        require(userByPhone(phone) == null) { "phone $phone is taken" }
        User(newId(), normalizePhone(phone), password, name, email, carrierId, blocked).also { users[it.id] = it }
    }

    fun addLocation(code: String, address: String, postalCode: String = "", city: String = "",
                    largeId: String? = null, announcedAt: LocalDateTime? = null): Location = synchronized(lock) {
        Location(newId().toInt(), code, address, postalCode, city, largeId, announcedAt).also { locations[it.id] = it }
    }

    /** A box; with [ble] its lock opens over Bluetooth and [lockKey] gives the key its stand-in checks with. */
    fun addBox(locationId: Int, number: Int, size: String = "M", ble: Boolean = false,
               lockId: String = "lock-$locationId-$number", model: String = "locker"): Box = synchronized(lock) {
        require(locationId in locations) { "no location $locationId" }
        val (h, w, l) = when (size) { "S" -> Triple(10, 35, 45); "L" -> Triple(60, 35, 45); else -> Triple(30, 35, 45) }
        val mac = if (ble) "C0:FF:EE:%02X:%02X:%02X".format(locationId and 0xff, number and 0xff, (number shr 8) and 0xff) else null
        deviceKeys.getOrPut(lockId) { ByteArray(16).also(random::nextBytes) }
        Box(newId().toInt(), locationId, number, size, h, w, l, model, lockId, ble, mac).also { boxes[it.id] = it }
    }

    fun addRecipient(locationId: Int, name: String, phone: String, active: Boolean = true): Recipient = synchronized(lock) {
        Recipient(locationId, name, normalizePhone(phone), active).also { recipients += it }
    }

    /** A parcel a courier has left in a free box of [size] at the location. */
    fun addDelivery(courierId: Long, locationId: Int, recipientName: String, tracking: String,
                    size: String = "M", recipientPhone: String = ""): Delivery = synchronized(lock) {
        val courier = users[courierId] ?: error("no user $courierId")
        createDelivery(courier.carrierId, courierId, locationId, tracking, recipientName, recipientPhone, Status.ACTIVE) {
            freeBox(locationId) { it.size == size }
        }
    }

    /** A parcel waiting in a box for the carrier to collect (collections). */
    fun addCollection(carrierId: Int, boxId: Int, recipientName: String, tracking: String): Delivery = synchronized(lock) {
        val box = boxes[boxId] ?: error("no box $boxId")
        createDelivery(carrierId, null, box.locationId, tracking, recipientName, "", Status.TO_COLLECT) {
            box.takeIf { isFree(it) }
        }
    }

    fun addDoor(locationId: Int, description: String, deviceId: String, model: String = "access2",
                macAddress: String? = null, installed: Boolean = true): Door = synchronized(lock) {
        require(locationId in locations) { "no location $locationId" }
        deviceKeys.getOrPut(deviceId) { ByteArray(16).also(random::nextBytes) }
        Door("door-${newId()}", locationId, description, "", installed,
            listOf(DoorDevice(deviceId, model, null, macAddress)), nowUtc()).also { doors += it }
    }

    fun addCarrierBlock(carrierId: Int, start: LocalDateTime, end: LocalDateTime): CarrierBlock = synchronized(lock) {
        CarrierBlock("block-${newId()}", carrierId, start, end).also { carrierBlocks += it }
    }

    /** A partner delivery to [phone] that matches no recipient of its location is refused with USER_AUTOCREATION_FORBIDDEN. */
    fun forbidAutoCreation(phone: String) = synchronized(lock) { autoCreationForbidden += normalizePhone(phone) }

    /** The code last sent by SMS to [phone], as the phone's owner would read it. */
    fun smsCode(phone: String): String? = synchronized(lock) { smsCodes[normalizePhone(phone)] }

    /** The key of a lock or door device, for its stand-in. */
    fun deviceKey(deviceId: String): ByteArray = synchronized(lock) { deviceKeys.getValue(deviceId).copyOf() }

    fun user(phone: String): User? = synchronized(lock) { userByPhone(phone) }

    // ---- shared logic (callers hold the lock) ----

    protected fun normalizePhone(phone: String): String = phone.filter { it.isDigit() || it == '+' }

    protected fun userByPhone(phone: String): User? = normalizePhone(phone).let { p -> users.values.firstOrNull { it.phone == p } }

    protected fun isFree(box: Box): Boolean = !box.outOfService &&
        deliveries.values.none { it.boxId == box.id && (it.status == Status.ACTIVE || it.status == Status.TO_COLLECT) }

    /** A free box at the location, the smallest of those [fits] accepts. */
    protected fun freeBox(locationId: Int, except: Int? = null, fits: (Box) -> Boolean = { true }): Box? =
        boxes.values.filter { it.locationId == locationId && it.id != except && isFree(it) && fits(it) }
            .minWithOrNull(compareBy({ it.height * it.width * it.length }, { it.number }))

    protected fun activeBlocks(carrierId: Int): List<CarrierBlock> =
        nowUtc().let { t -> carrierBlocks.filter { it.carrierId == carrierId && !t.isBefore(it.start) && t.isBefore(it.end) } }

    protected fun createDelivery(carrierId: Int, courierId: Long?, locationId: Int, tracking: String,
                                 recipientName: String, recipientPhone: String, status: Status,
                                 pick: () -> Box?): Delivery {
        if (locationId !in locations) throw ApiError(404, "LOCATION_NOT_FOUND")
        if (activeBlocks(carrierId).isNotEmpty()) throw ApiError(403, "CARRIER_BLOCKED")
        if (tracking.isNotEmpty() && deliveries.values.any { it.tracking == tracking && it.carrierId == carrierId && it.status != Status.CANCELLED })
            throw ApiError(400, "DUPLICATED_TRACKINGS")
        val box = pick() ?: throw ApiError(400, "BOX_NOT_AVAILABLE")
        return Delivery(newId(), courierId, carrierId, locationId, box.id, tracking, recipientName,
            normalizePhone(recipientPhone), digits(6), status, nowUtc()).also { deliveries[it.id] = it }
    }

    /** Signs a fresh opening command for [deviceId] and remembers it until the device acknowledges it. */
    protected fun openCommand(deviceId: String, boxNumber: Int): ByteArray =
        LockCommands.open(deviceKeys.getValue(deviceId), deviceId, boxNumber, ++commandCounter)
            .also { pendingCommands[deviceId] = it }
}
