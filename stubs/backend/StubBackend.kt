// Stand-in for the courier backend (not the real server): a small in-memory HTTP server on
// 127.0.0.1 that serves the endpoints the app's Retrofit interfaces declare (app/api/AuthApi,
// app/api/LanguageApi, app/api2/OperationApi, app/courier/api/*). Start it with
// StubBackend.start(port), seed it (see Store), point the app's environment at baseUrl, stop() it.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class StubBackend private constructor() : Store() {
    private lateinit var server: HttpServer
    private val routes = ArrayList<Route>()

    /** Called with (phone, code) for each SMS code issued, e.g. to print it. */
    @Volatile var onSms: ((String, String) -> Unit)? = null

    /** http://127.0.0.1:port/ */
    lateinit var baseUrl: String
        private set
    val port: Int get() = server.address.port

    private class Route(val method: String, val path: Regex, val handle: (Request, List<String>) -> Reply)

    private fun route(method: String, path: String, handle: (Request, List<String>) -> Reply) {
        routes += Route(method, Regex(path.replace("{}", "([^/]+)")), handle)
    }

    fun stop() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val request = Request(exchange.requestMethod, exchange.requestURI.rawPath,
                Request.parsePairs(exchange.requestURI.rawQuery), headers, exchange.requestBody.readBytes(), baseUrl)
            dispatch(request)
        } catch (e: ApiError) {
            Reply(e.status, mapOf("code" to e.code, "message" to e.message))
        } catch (e: Exception) {
            Reply(500, mapOf("code" to "UNEXPECTED_ERROR", "message" to e.toString()))
        }
        val body = reply.bytes ?: reply.json?.let { Request.JSON.toJson(it).toByteArray(UTF_8) }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        if (body != null) {
            exchange.responseHeaders.add("Content-Type", if (reply.bytes != null) "application/octet-stream" else "application/json")
        }
        exchange.sendResponseHeaders(reply.status, if (body == null || body.isEmpty()) -1 else body.size.toLong())
        body?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun dispatch(request: Request): Reply {
        val matching = routes.mapNotNull { r -> r.path.matchEntire(request.path)?.let { r to it } }
        if (matching.isEmpty()) throw ApiError(404, "NOT_FOUND", "no endpoint ${request.path}")
        val (route, match) = matching.firstOrNull { it.first.method == request.method }
            ?: throw ApiError(405, "INVALID_DATA", "${request.method} not allowed on ${request.path}")
        val params = match.groupValues.drop(1).map { URLDecoder.decode(it, UTF_8) }
        return synchronized(lock) { route.handle(request, params) }
    }

    // ---- authentication ----

    private fun tokens(session: Session, scope: String) = mapOf(
        "access_token" to session.accessToken, "expires_in" to tokenLifetimeSeconds,
        "refresh_token" to session.refreshToken, "scope" to scope, "token_type" to "Bearer")

    private fun renew(session: Session) {
        session.accessToken = token()
        session.refreshToken = token()
        session.expiresAt = now().plusSeconds(tokenLifetimeSeconds)
    }

    /** The courier that the request's bearer token belongs to: 401 if missing or expired. */
    private fun courier(request: Request): User {
        val token = request.token() ?: throw ApiError(401, "NOT_AUTHENTICATED")
        val session = sessions.firstOrNull { it.accessToken == token } ?: throw ApiError(401, "NOT_AUTHENTICATED")
        if (!now().isBefore(session.expiresAt)) throw ApiError(401, "NOT_AUTHENTICATED", "access token expired")
        val user = users[session.userId] ?: throw ApiError(401, "NOT_AUTHENTICATED")
        if (user.blocked) throw ApiError(403, "USER_BLOCKED")
        return user
    }

    /** The carrier of a partner call (ShippingApi): a carrier API token or a courier's access token. */
    private fun carrier(request: Request): Carrier {
        val token = request.token() ?: throw ApiError(401, "NOT_AUTHENTICATED")
        return carriers.values.firstOrNull { it.apiToken == token } ?: carriers.getValue(courier(request).carrierId)
    }

    private fun checkPin(phone: String, pin: String) {
        val sent = smsCodes[normalizePhone(phone)] ?: throw ApiError(404, "PHONE_CODE_NOT_FOUND")
        if (sent != pin) throw ApiError(400, "INVALID_PIN")
    }

    // ---- JSON shapes (the @Json names of the app's API models) ----

    private fun time(t: LocalDateTime) = t.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).format(ISO_LOCAL_DATE_TIME)

    private fun carrierJson(c: Carrier) = mapOf("id" to c.id, "name" to c.name, "order" to c.order,
        "images" to c.logoUrl?.let { listOf(mapOf("image" to it, "background_color" to null, "updated_at" to null, "type" to "logo")) })

    private fun userJson(u: User) = carriers.getValue(u.carrierId).let { c ->
        mapOf("id" to u.id, "name" to u.name, "role" to COURIER_ROLE, "full_phone_number" to u.phone, "email" to u.email,
            "carrier" to carrierJson(c) + ("allow_provisional_users" to c.allowProvisionalUsers),
            "preferences" to mapOf("notifications" to mapOf("push" to u.pushNotifications, "email" to u.emailNotifications)))
    }

    private fun locationJson(l: Location): Map<String, Any?> {
        val free = boxes.values.filter { it.locationId == l.id && isFree(it) }
        return mapOf("id" to l.id, "large_id" to l.largeId, "code" to l.code, "available_boxes" to free.isNotEmpty(),
            "address" to l.address,
            "boxes_info" to free.distinctBy { it.size to it.model }.map {
                mapOf("size" to it.size, "height" to it.height, "width" to it.width, "length" to it.length, "model" to it.model,
                    "hour_availability" to listOf(mapOf("time" to "now", "availability" to freeShare(l.id, it.size))))
            })
    }

    // No schedule is kept: the share of the location's boxes of that size that are free now.
    private fun freeShare(locationId: Int, size: String): Double =
        boxes.values.filter { it.locationId == locationId && it.size == size }.let { all -> all.count { isFree(it) }.toDouble() / all.size }

    private fun bleJson(b: Box) = mapOf("available" to b.ble, "mac_address" to b.macAddress)

    private fun boxInfoJson(d: Delivery) = boxes.getValue(d.boxId).let { b ->
        mapOf("box_number" to b.number, "size" to b.size, "opening_code" to d.openingCode, "ble" to bleJson(b), "lock_id" to b.lockId)
    }

    /** ShippingApi's TransactionInfoApiModel. */
    private fun shippingInfoJson(d: Delivery) = boxes.getValue(d.boxId).let { b ->
        mapOf("box_number" to b.number, "opening_code" to d.openingCode, "gardato_id" to d.id.toString(),
            "delivery_id" to d.id.toString(), "ble" to bleJson(b), "lock_id" to b.lockId)
    }

    private fun page(request: Request, items: List<Any>, offset: Int, limit: Int): Map<String, Any?> {
        fun link(o: Int) = request.baseUrl + request.path.removePrefix("/") + "?" +
            (request.query + mapOf("offset" to "$o", "limit" to "$limit")).entries.joinToString("&") {
                it.key + "=" + java.net.URLEncoder.encode(it.value, UTF_8)
            }
        return mapOf("count" to items.size, "next" to if (offset + limit < items.size) link(offset + limit) else null,
            "previous" to if (offset > 0) link(maxOf(0, offset - limit)) else null,
            "results" to items.drop(offset).take(limit))
    }

    private fun paging(request: Request): Pair<Int, Int> =
        maxOf(0, request.query["offset"]?.toIntParam("offset") ?: 0) to
            (request.query["limit"]?.toIntParam("limit") ?: PAGE_SIZE).coerceIn(1, 100)

    // ---- deliveries ----

    private fun ownDelivery(user: User, id: String): Delivery =
        deliveries[id.toLongOrNull()]?.takeIf { it.courierId == user.id } ?: throw ApiError(404, "TRANSACTION_NOT_AVAILABLE")

    private fun carrierDelivery(carrier: Carrier, id: String): Delivery =
        deliveries[id.toLongOrNull()]?.takeIf { it.carrierId == carrier.id } ?: throw ApiError(404, "TRANSACTION_NOT_AVAILABLE")

    private fun active(d: Delivery): Delivery =
        d.takeIf { it.status == Status.ACTIVE } ?: throw ApiError(400, "TRANSACTION_NOT_AVAILABLE")

    /** A parcel in its box (delivered) or being collected can be opened. */
    private fun openable(d: Delivery): Delivery =
        d.takeIf { it.status == Status.ACTIVE || it.status == Status.COLLECTED } ?: throw ApiError(400, "TRANSACTION_NOT_AVAILABLE")

    private fun cancel(d: Delivery) { active(d).status = Status.CANCELLED }

    /** Moves the parcel to another free box of the same size or larger, with a new code. */
    private fun retry(d: Delivery, attempts: Int) {
        active(d)
        if (boxes.getValue(d.boxId).timesOut) throw ApiError(408, "REQUEST_TIMEOUT")
        if (attempts > MAX_RETRIES || d.retries >= MAX_RETRIES) throw ApiError(400, "RETRY_MAX_TRIES_EXCEEDED")
        val old = boxes.getValue(d.boxId)
        val next = freeBox(d.locationId, except = old.id) { it.height * it.width * it.length >= old.height * old.width * old.length }
            ?: throw ApiError(400, "BOX_NOT_AVAILABLE")
        d.boxId = next.id
        d.openingCode = digits(6)
        d.retries++
    }

    private fun incident(d: Delivery, reason: String) {
        d.incidents += reason
        boxes.getValue(d.boxId).outOfService = true
    }

    private fun boxIncident(d: Delivery, parts: Map<String, Part>) {
        incident(d, parts.need("reason"))
        d.incidentImages += parts["image"]?.bytes
    }

    private fun bleOpening(d: Delivery): Reply {
        val box = boxes.getValue(openable(d).boxId)
        if (!box.ble) throw ApiError(400, "UNSUPPORTED_LOCK")
        return Reply(200, bytes = openCommand(box.lockId, box.number))
    }

    private fun location(query: Map<String, String>): Location {
        val found = query["label_code"]?.let { code -> locations.values.firstOrNull { it.code.equals(code, ignoreCase = true) } }
            ?: query["location_id"]?.let { locations[it.toIntOrNull()] }
            ?: query["address"]?.trim()?.takeIf { it.isNotEmpty() }?.let { a ->
                locations.values.firstOrNull { it.address.contains(a, true) || it.postalCode.equals(a, true) }
            }
        return found ?: throw ApiError(404, "LOCATION_NOT_FOUND")
    }

    private fun boolPart(value: String?) = value?.trim()?.equals("true", ignoreCase = true) ?: false

    private fun registerRoutes() {
        // -- users/v1 (app/api/AuthApi, LanguageApi) --
        route("POST", "/users/v1/login") { r, _ ->
            val form = r.form()
            val user = userByPhone(form.need("username"))?.takeIf { it.password == form.need("password") }
                ?: throw ApiError(401, "INVALID_CREDENTIALS")
            if (user.blocked) throw ApiError(403, "USER_BLOCKED")
            val session = Session(user.id, "", now(), "").also { renew(it); sessions += it }
            Reply(200, tokens(session, form["scope"] ?: ""))
        }
        route("POST", "/users/v1/refresh-token") { r, _ ->
            val form = r.form()
            val session = sessions.firstOrNull { it.refreshToken == form.need("refresh_token") }
                ?: throw ApiError(401, "INVALID_REFRESH_TOKEN")
            if (users[session.userId]?.blocked != false) throw ApiError(403, "USER_BLOCKED")
            renew(session)
            Reply(200, tokens(session, form["scope"] ?: ""))
        }
        route("POST", "/users/v1/logout") { r, _ ->
            sessions.removeIf { it.accessToken == r.token() }
            Reply(204)
        }
        route("POST", "/users/v1/sms-verifications") { r, _ ->
            val phone = normalizePhone(r.form().need("phone"))
            if (phone.length < 6) throw ApiError(400, "INVALID_PHONE")
            smsCodes[phone] = digits(6).also { code -> onSms?.invoke(phone, code) }
            Reply(204)
        }
        route("GET", "/users/v1/sms-verifications") { r, _ ->
            val sent = smsCodes[normalizePhone(r.query.need("phone"))] ?: throw ApiError(404, "PHONE_CODE_NOT_FOUND")
            Reply(200, mapOf("success" to (sent == r.query.need("introduced_pin"))))
        }
        route("POST", "/users/v1/reset-password") { r, _ ->
            val form = r.form()
            checkPin(form.need("phone"), form.need("code"))
            val user = userByPhone(form.need("phone")) ?: throw ApiError(404, "USER_NOT_FOUND")
            user.password = form.need("password")
            smsCodes.remove(user.phone)
            sessions.removeIf { it.userId == user.id }
            Reply(204)
        }
        val setLanguage: (Request, List<String>) -> Reply = { r, _ -> courier(r).language = r.form().need("language"); Reply(204) }
        route("PUT", "/users/v1/me/language", setLanguage)
        route("PATCH", "/users/v1/me/language", setLanguage)

        // -- couriers/v1, v2 (app/courier/api/AuthApi, CourierApi, BleOpeningApi) --
        route("POST", "/couriers/v1/users/check-registered-phone") { r, _ ->
            if (userByPhone(r.form().need("phone")) != null) Reply(200) else throw ApiError(404, "PHONE_UNREGISTERED")
        }
        route("POST", "/couriers/v1/users") { r, _ ->
            val body = r.json()
            fun text(name: String) = body[name] as? String ?: throw ApiError(400, "INVALID_PARAMS", "$name is required")
            val phone = text("phone")
            if (userByPhone(phone) != null) throw ApiError(400, "PHONE_ALREADY_REGISTERED")
            checkPin(phone, text("introduced_pin"))
            if (body["tos"] != true) throw ApiError(400, "INVALID_DATA", "terms not accepted")
            val carrierId = (body["carrier_id"] as? Number)?.toInt()?.takeIf { it in carriers }
                ?: throw ApiError(400, "INVALID_PARAMS", "unknown carrier")
            if (text("email").isNotEmpty() && users.values.any { it.email.equals(text("email"), true) })
                throw ApiError(400, "EMAIL_ALREADY_IN_USE")
            addUser(phone, text("password"), carrierId, text("name"), text("email"))
            smsCodes.remove(normalizePhone(phone))
            Reply(201)
        }
        route("GET", "/couriers/v2/carriers") { r, _ ->
            val country = r.query["country"]
            val sort = r.query["sort"] ?: "name"
            var list = carriers.values.filter { country.isNullOrEmpty() || it.country.equals(country, true) }
                .sortedWith(if (sort.trimStart('-') == "order") compareBy({ it.order ?: Int.MAX_VALUE }, { it.name }) else compareBy { it.name })
            if (sort.startsWith("-")) list = list.reversed()
            Reply(200, mapOf("results" to list.map(::carrierJson)))
        }
        route("GET", "/couriers/v1/users/me") { r, _ -> Reply(200, userJson(courier(r))) }
        route("PATCH", "/couriers/v1/users/me") { r, _ ->
            val user = courier(r)
            val body = r.json()
            (body["carrier_id"] as? Number)?.toInt()?.let {
                if (it !in carriers) throw ApiError(400, "INVALID_PARAMS", "unknown carrier")
                user.carrierId = it
            }
            (body["name"] as? String)?.let { user.name = it }
            (body["email"] as? String)?.let { user.email = it }
            (body["notifications"] as? Map<*, *>)?.let { n ->
                (n["push"] as? Boolean)?.let { user.pushNotifications = it }
                (n["email"] as? Boolean)?.let { user.emailNotifications = it }
            }
            Reply(204)
        }
        route("DELETE", "/couriers/v1/users/me") { r, _ ->
            val user = courier(r)
            users.remove(user.id)
            sessions.removeIf { it.userId == user.id }
            Reply(204)
        }
        route("GET", "/couriers/v1/users/me/carrier/blocks/active") { r, _ ->
            val carrierId = courier(r).carrierId
            Reply(200, mapOf("carrier_id" to carrierId.toString(), "blocks" to activeBlocks(carrierId).map {
                mapOf("id" to it.id, "start_date" to time(it.start), "end_date" to time(it.end))
            }))
        }
        route("GET", "/couriers/v1/deliveries") { r, _ ->
            val user = courier(r)
            val (offset, limit) = paging(r)
            val list = deliveries.values.filter { it.courierId == user.id && it.status == Status.ACTIVE }
                .sortedWith(compareByDescending<Delivery> { it.createdAt }.thenByDescending { it.id })
                .map { d ->
                    val l = locations.getValue(d.locationId)
                    mapOf("id" to d.id, "recipient_name" to d.recipientName, "tracking_codes" to listOf(d.tracking),
                        "address" to mapOf("city" to l.city, "postal_code" to l.postalCode, "line1" to l.address),
                        "date_delivery" to time(d.createdAt), "is_cancelable" to true,
                        "opening_mode" to if (boxes.getValue(d.boxId).ble) "ble" else "keypad")
                }
            Reply(200, page(r, list, offset, limit))
        }
        route("POST", "/couriers/v1/deliveries") { r, _ ->
            val user = courier(r)
            val parts = r.multipart()
            val locationId = parts.need("location_id").trim().toIntParam("location_id")
            val phone = parts["recipient_phone"]?.text.orEmpty()
            if (boolPart(parts["location_must_belong_to_user"]?.text) &&
                recipients.none { it.locationId == locationId && it.phone == normalizePhone(phone) && it.active })
                throw ApiError(400, "WRONG_USER_LOCATION")
            val size = parts["size"]?.text?.trim()?.uppercase()
            // A parcel identified by its label's photo comes with the picture (tracking_img) and no tracking.
            val tracking = if ("tracking_img" in parts) parts["tracking"]?.text?.trim().orEmpty() else parts.need("tracking").trim()
            val d = createDelivery(user.carrierId, user.id, locationId, tracking,
                parts["recipient_name"]?.text.orEmpty(), phone, Status.ACTIVE) {
                freeBox(locationId) { size == null || size == "UNKNOWN" || it.size == size }
            }
            Reply(201, mapOf("relationships" to mapOf("transaction_id" to d.id), "attributes" to boxInfoJson(d)))
        }
        route("POST", "/couriers/v1/deliveries/{}/cancel/") { r, p -> cancel(ownDelivery(courier(r), p[0])); Reply(204) }
        route("POST", "/couriers/v1/deliveries/{}/retries") { r, p ->
            val d = ownDelivery(courier(r), p[0])
            r.form().need("reason")
            retry(d, r.query["attempts"]?.toIntParam("attempts") ?: 0)
            Reply(200, boxInfoJson(d))
        }
        route("POST", "/couriers/v1/deliveries/{}/keypad-opening") { r, p ->
            Reply(200, mapOf("opening_code" to openable(ownDelivery(courier(r), p[0])).openingCode))
        }
        route("POST", "/couriers/v1/deliveries/{}/box-incident") { r, p ->
            boxIncident(ownDelivery(courier(r), p[0]), r.multipart())
            Reply(204)
        }
        route("POST", "/couriers/v(?:1|2)/deliveries/{}/ble-opening") { r, p -> bleOpening(ownDelivery(courier(r), p[0])) }
        route("GET", "/couriers/v1/locations") { r, _ -> courier(r); Reply(200, locationJson(location(r.query))) }
        route("GET", "/couriers/v1/locations/{}/users") { r, p ->
            courier(r)
            val locationId = p[0].toIntOrNull()?.takeIf { it in locations } ?: throw ApiError(404, "LOCATION_NOT_FOUND")
            val q = r.query["query"].orEmpty().trim()
            val digits = q.filter { it.isDigit() }
            val (offset, limit) = paging(r)
            val list = recipients.filter { it.locationId == locationId }
                .filter { q.isEmpty() || it.name.contains(q, true) || (digits.length >= 3 && it.phone.contains(digits)) }
                .map { mapOf("name" to it.name, "full_phone_number" to it.phone, "is_active" to it.active) }
            Reply(200, page(r, list, offset, limit))
        }
        route("GET", "/couriers/v1/announcements") { r, _ ->
            courier(r)
            val items = if (r.query["type"] != "new_location") emptyList() else
                locations.values.filter { it.announcedAt != null }.sortedByDescending { it.announcedAt }
            Reply(200, mapOf("last_update" to time(items.firstOrNull()?.announcedAt ?: nowUtc()), "items" to items.map {
                mapOf("type" to "new_location", "last_update" to time(it.announcedAt!!), "data" to mapOf(
                    "location_code" to it.code, "location_id" to it.id.toString(), "postal_code" to it.postalCode, "address" to it.address))
            }))
        }

        // -- partner calls with an explicit Authorization (app/courier/api/ShippingApi) --
        route("GET", "/v1/me") { r, _ -> carrier(r).let { Reply(200, mapOf("id" to it.id, "name" to it.name)) } }
        route("GET", "/v1/doors") { r, _ ->
            carrier(r)
            val phone = normalizePhone(r.query.need("phone_number"))
            val location = recipients.filter { it.phone == phone && it.active }.map { locations.getValue(it.locationId) }
                .firstOrNull { l -> doors.any { it.locationId == l.id } } ?: throw ApiError(404, "LOCATION_NOT_FOUND")
            Reply(200, mapOf("id" to location.id, "code" to location.code, "status" to "active", "address" to location.address,
                "doors" to doors.filter { it.locationId == location.id }.map { d ->
                    mapOf("id" to d.id, "description" to d.description, "picture" to d.picture, "is_installed" to d.installed,
                        "paired_at" to time(d.pairedAt), "devices" to d.devices.map {
                            mapOf("id" to it.id, "model" to it.model, "sku" to it.sku, "mac_address" to it.macAddress)
                        })
                }))
        }
        route("POST", "/v1/accesses/{}/ble-opening") { r, p ->
            carrier(r)
            val door = doors.firstOrNull { d -> d.devices.any { it.id == p[0] } } ?: throw ApiError(404, "DEVICE_NOT_FOUND")
            val phone = normalizePhone((r.json()["phone_number"] as? String).orEmpty())
            if (recipients.none { it.locationId == door.locationId && it.phone == phone && it.active })
                throw ApiError(403, "PERMISSION_DENIED")
            Reply(200, bytes = openCommand(p[0], 0))
        }
        route("POST", "/v(?:2|3)/deliveries/{}/ble-opening") { r, p -> bleOpening(carrierDelivery(carrier(r), p[0])) }
        route("GET", "/v1/locks/{}/box/location") { r, p ->
            carrier(r)
            val box = boxes.values.firstOrNull { it.lockId == p[0] } ?: throw ApiError(404, "LOCK_NOT_FOUND")
            Reply(200, locationJson(locations.getValue(box.locationId)))
        }
        route("POST", "/v2/deliveries") { r, _ ->
            val carrier = carrier(r)
            val form = r.form()
            // A location_id of 0 is the app's "no id kept" (a link without one): the label code finds the location then.
            val location = form["location_id"]?.takeIf { it != "0" }?.let { id -> locations[id.toIntOrNull()] ?: throw ApiError(400, "WRONG_LOCATION_ID") }
                ?: locations.values.firstOrNull { it.code.equals(form.need("label_code"), true) } ?: throw ApiError(400, "WRONG_LABEL_CODE")
            val phone = normalizePhone(form.need("recipient_phone"))
            val recipient = recipients.firstOrNull { it.locationId == location.id && it.phone == phone && it.active }
            if (form["location_must_belong_to_user"] == "true" && recipient == null) throw ApiError(400, "WRONG_USER_LOCATION")
            if (recipient == null && phone in autoCreationForbidden) throw ApiError(400, "USER_AUTOCREATION_FORBIDDEN")
            val dims = listOf("height", "width", "length").map { form[it]?.toIntParam(it) ?: 0 }
            val d = createDelivery(carrier.id, null, location.id, form.need("tracking"), recipient?.name.orEmpty(), phone, Status.ACTIVE) {
                freeBox(location.id) { it.height >= dims[0] && it.width >= dims[1] && it.length >= dims[2] }
            }
            Reply(201, shippingInfoJson(d))
        }
        route("POST", "/v2/deliveries/{}/keypad-opening") { r, p ->
            Reply(200, mapOf("opening_code" to openable(carrierDelivery(carrier(r), p[0])).openingCode))
        }
        route("GET", "/v1/locations/{}/collections") { r, p ->
            val carrier = carrier(r)
            val (offset, limit) = paging(r)
            val list = deliveries.values.filter { it.carrierId == carrier.id && it.locationId.toString() == p[0] && it.status == Status.TO_COLLECT }
                .map { d ->
                    val b = boxes.getValue(d.boxId)
                    mapOf("id" to d.id, "recipient_name" to d.recipientName, "box" to mapOf("id" to b.id, "box_number" to b.number,
                        "lock" to mapOf("id" to b.lockId, "control_methods" to listOf(if (b.ble) "ble" else "keypad"))))
                }
            Reply(200, page(r, list, offset, limit))
        }
        route("POST", "/v2/deliveries/{}/collection") { r, p ->
            val d = carrierDelivery(carrier(r), p[0])
            if (d.status != Status.TO_COLLECT) throw ApiError(400, "TRANSACTION_NOT_AVAILABLE")
            // The label is the location's code or, from the collections list, the box's lock id.
            val label = r.form().need("label_code")
            if (!locations.getValue(d.locationId).code.equals(label, true) && boxes.getValue(d.boxId).lockId != label)
                throw ApiError(400, "WRONG_LABEL_CODE")
            d.status = Status.COLLECTED
            Reply(200, shippingInfoJson(d))
        }
        route("POST", "/v2/deliveries/{}/cancel-collection/") { r, p ->
            val d = carrierDelivery(carrier(r), p[0])
            if (d.status != Status.COLLECTED) throw ApiError(400, "TRANSACTION_NOT_AVAILABLE")
            d.status = Status.TO_COLLECT
            Reply(204)
        }
        route("POST", "/v2/deliveries/{}/collection-incident/") { r, p ->
            incident(carrierDelivery(carrier(r), p[0]), (r.json()["issue"] as? String) ?: throw ApiError(400, "INVALID_PARAMS"))
            Reply(204)
        }
        route("POST", "/v1/deliveries/{}/cancel/") { r, p ->
            val d = carrierDelivery(carrier(r), r.query.need("gardato_id"))
            if (d.tracking != p[0]) throw ApiError(404, "PARCEL_NOT_FOUND")
            cancel(d)
            Reply(204)
        }
        route("GET", "/v2/deliveries/{}/location-info/") { r, p ->
            Reply(200, mapOf("location_code" to locations.getValue(carrierDelivery(carrier(r), p[0]).locationId).code))
        }
        route("GET", "/v1/deliveries/{}/location-info/") { r, p ->
            val carrier = carrier(r)
            val d = deliveries.values.lastOrNull { it.carrierId == carrier.id && it.tracking == p[0] } ?: throw ApiError(404, "PARCEL_NOT_FOUND")
            Reply(200, mapOf("location_code" to locations.getValue(d.locationId).code))
        }
        route("POST", "/v2/deliveries/{}/retries") { r, p ->
            val d = carrierDelivery(carrier(r), p[0])
            r.form().need("reason")
            retry(d, r.query["attempts"]?.toIntParam("attempts") ?: 0)
            val b = boxes.getValue(d.boxId)
            Reply(200, mapOf("box_number" to b.number, "opening_code" to d.openingCode, "ble" to bleJson(b), "lock_id" to b.lockId))
        }
        route("POST", "/v1/deliveries/{}/box-incident") { r, p ->
            boxIncident(carrierDelivery(carrier(r), p[0]), r.multipart())
            Reply(204)
        }

        // -- devices/v1 (app/api2/OperationApi): a device's answer relayed by the app --
        route("POST", "/devices/v1/(.+)") { r, p ->
            // A lock may be named by its MAC (hex digits), as the app knows it from the box's BLE info.
            val deviceId = p[0].substringBefore('/').let { id -> boxes.values.firstOrNull { it.macAddress?.replace(":", "") == id }?.lockId ?: id }
            val command = pendingCommands[deviceId]
            if (command == null || !LockCommands.isAck(deviceKeys.getValue(deviceId), command, r.body))
                Reply(400, mapOf("INVALID_SYNC_DATA" to "no matching command for $deviceId"))
            else {
                pendingCommands.remove(deviceId)
                // A firmware waiting for the lock follows its answer: the whole file, sent once.
                firmwareUpdates.remove(deviceId)?.let { file ->
                    Reply(200, bytes = file, headers = mapOf("Firmware-Total-Bytes" to "${file.size}", "Firmware-Remaining-Bytes" to "${file.size}"))
                } ?: Reply(200)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
        const val MAX_RETRIES = 3
        const val COURIER_ROLE = 1

        /** Starts a server on 127.0.0.1; port 0 picks a free one. */
        @JvmStatic
        fun start(port: Int = 0): StubBackend = StubBackend().apply {
            registerRoutes()
            server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.executor = Executors.newFixedThreadPool(4)
            server.createContext("/") { serve(it) }
            server.start()
            baseUrl = "http://127.0.0.1:${server.address.port}/"
        }

        /** Starts the stand-in alone with a small data set and blocks: args = [port]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: 0)
            backend.onSms = { phone, code -> println("SMS to $phone: $code") }
            val rapid = backend.addCarrier("Rapid Parcels", "ES", order = 1)
            backend.addCarrier("Slow Post", "ES", order = 2)
            backend.addCarrier("Correio Rapido", "PT", order = 1)
            val courier = backend.addUser("+34600000001", "secret1", rapid.id, "Ana Courier", "ana@example.com")
            backend.addUser("+34600000002", "secret2", rapid.id, "Blocked Courier", blocked = true)
            val plaza = backend.addLocation("AB12CD", "Plaza Mayor 1", "28012", "Madrid", announcedAt = backend.nowUtc().minusDays(1))
            backend.addLocation("EF34GH", "Calle Luna 5", "08001", "Barcelona")
            listOf("S", "S", "M", "M", "M", "L").forEachIndexed { i, size -> backend.addBox(plaza.id, i + 1, size) }
            val bleBox = backend.addBox(plaza.id, 7, "M", ble = true)
            backend.addRecipient(plaza.id, "Maria Lopez", "+34611111111")
            backend.addRecipient(plaza.id, "Jorge Ruiz", "+34622222222")
            backend.addDoor(plaza.id, "Main entrance", "door-device-1", macAddress = "C0:FF:EE:00:00:01")
            backend.addDelivery(courier.id, plaza.id, "Maria Lopez", "TRK0001", "S", "+34611111111")
            backend.addCollection(rapid.id, bleBox.id, "Jorge Ruiz", "RET0001")
            println("Stub courier backend (stand-in, in memory) at ${backend.baseUrl}")
            println("courier +34600000001 / secret1; blocked +34600000002 / secret2; location code AB12CD")
            println("partner token of ${rapid.name}: ${rapid.apiToken}")
            CountDownLatch(1).await()
        }
    }
}
