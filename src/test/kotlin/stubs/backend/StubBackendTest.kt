// Tests of the stand-in courier backend (stubs/backend, not the real server), over HTTP on 127.0.0.1.
package stubs.backend

import com.squareup.moshi.Moshi
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class StubBackendTest {
    private val backend = StubBackend.start()
    private val http = OkHttpClient()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val carrier = backend.addCarrier("Rapid", "ES")
    private val plaza = backend.addLocation("AB12CD", "Plaza Mayor 1", "28012", "Madrid")

    @After fun stop() = backend.stop()

    private class Answer(val status: Int, val body: Map<*, *>?, val bytes: ByteArray)

    private fun call(method: String, path: String, body: RequestBody? = null, token: String? = null): Answer {
        val request = Request.Builder().url(backend.baseUrl + path).method(method, body)
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        http.newCall(request).execute().use { response ->
            val bytes = response.body!!.bytes()
            val isJson = response.header("Content-Type") == "application/json"
            return Answer(response.code, if (isJson) json.fromJson(String(bytes)) as Map<*, *> else null, bytes)
        }
    }

    private fun form(vararg pairs: Pair<String, String>) =
        FormBody.Builder().apply { pairs.forEach { add(it.first, it.second) } }.build()

    private fun login(phone: String, password: String) =
        call("POST", "users/v1/login", form("username" to phone, "password" to password, "client_id" to "app", "scope" to "courier"))

    @Test
    fun loginThenRefreshAfterTheAccessTokenExpires() {
        backend.tokenLifetimeSeconds = 60
        backend.addUser("+34600000001", "secret", carrier.id, "Ana")
        val tokens = login("+34600000001", "secret").body!!
        assertEquals("Ana", call("GET", "couriers/v1/users/me", token = tokens["access_token"] as String).body!!["name"])

        backend.advanceTime(61)
        val expired = call("GET", "couriers/v1/users/me", token = tokens["access_token"] as String)
        assertEquals(401, expired.status)
        assertEquals("NOT_AUTHENTICATED", expired.body!!["code"])

        val refreshed = call("POST", "users/v1/refresh-token",
            form("client_id" to "app", "refresh_token" to tokens["refresh_token"] as String)).body!!
        assertEquals(200, call("GET", "couriers/v1/users/me", token = refreshed["access_token"] as String).status)
        val reused = call("POST", "users/v1/refresh-token", form("client_id" to "app", "refresh_token" to tokens["refresh_token"] as String))
        assertEquals("INVALID_REFRESH_TOKEN", reused.body!!["code"])
    }

    @Test
    fun blockedUserAndWrongPasswordAreRefused() {
        backend.addUser("+34600000002", "secret", carrier.id, blocked = true)
        assertEquals("USER_BLOCKED", login("+34600000002", "secret").body!!["code"])
        assertEquals("INVALID_CREDENTIALS", login("+34600000002", "wrong").body!!["code"])
    }

    @Test
    fun signUpNeedsTheSmsCodeTheServerSent() {
        call("POST", "users/v1/sms-verifications", form("phone" to "+34600000003", "language" to "es"))
        val code = backend.smsCode("+34600000003")!!
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(false, call("GET", "users/v1/sms-verifications?phone=%2B34600000003&introduced_pin=$wrong").body!!["success"])

        fun signUp(pin: String) = call("POST", "couriers/v1/users", """{"email":"b@x.es","phone":"+34600000003","name":"Bea",
            "password":"pw","introduced_pin":"$pin","carrier_id":${carrier.id},"tos":true,"client_id":"app"}"""
            .toRequestBody("application/json".toMediaType()))
        assertEquals("INVALID_PIN", signUp(wrong).body!!["code"])
        assertEquals(201, signUp(code).status)
        assertEquals(200, login("+34600000003", "pw").status)
    }

    @Test
    fun deliveriesComeInPagesOfTen() {
        val user = backend.addUser("+34600000004", "secret", carrier.id)
        repeat(23) { backend.addBox(plaza.id, it + 1, "S") }
        repeat(23) { backend.addDelivery(user.id, plaza.id, "Recipient $it", "TRK$it", "S") }
        val token = login("+34600000004", "secret").body!!["access_token"] as String

        val sizes = listOf(0, 10, 20).map { offset ->
            val page = call("GET", "couriers/v1/deliveries?offset=$offset&limit=10", token = token).body!!
            assertEquals(23.0, page["count"])
            if (offset == 20) assertNull(page["next"]) else assertNotNull(page["next"])
            (page["results"] as List<*>).size
        }
        assertEquals(listOf(10, 10, 3), sizes)
    }

    @Test
    fun createdDeliveryOpensOverBleWithACommandTheLockAccepts() {
        backend.addUser("+34600000005", "secret", carrier.id)
        val box = backend.addBox(plaza.id, 1, "M", ble = true)
        val token = login("+34600000005", "secret").body!!["access_token"] as String
        val text = "text/plain".toMediaType()
        val created = call("POST", "couriers/v1/deliveries?timestamp=1", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("location_id", "${plaza.id}").addFormDataPart("tracking", "TRK9")
            .addFormDataPart("tracking_image", "label.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
            .addFormDataPart("recipient_name", "Maria").addFormDataPart("recipient_phone", "+34611111111")
            .addPart(MultipartBody.Part.createFormData("location_must_belong_to_user", null, "false".toRequestBody(text)))
            .addFormDataPart("size", "M").build(), token).body!!
        val id = ((created["relationships"] as Map<*, *>)["transaction_id"] as Double).toLong()
        assertEquals(true, ((created["attributes"] as Map<*, *>)["ble"] as Map<*, *>)["available"])

        val command = call("POST", "couriers/v1/deliveries/$id/ble-opening", form(), token).bytes
        val opening = LockCommands.parse(backend.deviceKey(box.lockId), command)!!
        assertEquals(box.lockId to 1, opening.deviceId to opening.boxNumber)
        assertNull(LockCommands.parse(ByteArray(16), command))
    }
}
