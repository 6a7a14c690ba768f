// Stand-in for the courier backend (not the real server): request parsing (query, form, JSON,
// multipart) and the error shape the app's error models read ({"code": ..., "message": ...}).
package stubs.backend

import com.squareup.moshi.Moshi
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.nio.charset.StandardCharsets.UTF_8

/** An error answer: the app maps `code` onto api.error.ErrorCode (APIError / NetworkException). */
class ApiError(val status: Int, val code: String, message: String? = null) : Exception(message ?: code)

/** An answer: a JSON value (maps, lists, strings, numbers), raw bytes, or no body; [headers] besides. */
class Reply(val status: Int, val json: Any? = null, val bytes: ByteArray? = null, val headers: Map<String, String> = emptyMap())

/** A part of a multipart/form-data body. */
class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, UTF_8)
}

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val body: ByteArray,
    val baseUrl: String
) {
    fun header(name: String): String? = headers[name.lowercase()]

    /** The Authorization value less a "Bearer " prefix. */
    fun token(): String? = header("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

    fun form(): Map<String, String> = parsePairs(String(body, UTF_8))

    @Suppress("UNCHECKED_CAST")
    fun json(): Map<String, Any?> = try {
        JSON.fromJson(String(body, UTF_8)) as? Map<String, Any?>
    } catch (e: Exception) {
        null
    } ?: throw ApiError(400, "INVALID_DATA", "a JSON object is expected")

    /** Parts by name. Parsed on bytes read as ISO-8859-1, which maps each byte to one char. */
    fun multipart(): Map<String, Part> {
        val type = header("Content-Type") ?: ""
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() }
            ?: throw ApiError(400, "INVALID_DATA", "multipart body expected")
        val text = String(body, ISO_8859_1)
        val parts = LinkedHashMap<String, Part>()
        for (chunk in text.split("--$boundary").drop(1)) {
            if (chunk.startsWith("--")) break
            val head = chunk.removePrefix("\r\n").substringBefore("\r\n\r\n")
            val content = chunk.removePrefix("\r\n").substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val lines = head.split("\r\n").associate { it.substringBefore(':').lowercase() to it.substringAfter(':').trim() }
            val disposition = lines["content-disposition"] ?: continue
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
            val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            parts[name] = Part(name, fileName, lines["content-type"], content.toByteArray(ISO_8859_1))
        }
        return parts
    }

    companion object {
        val JSON = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

        fun parsePairs(text: String?): Map<String, String> =
            if (text.isNullOrEmpty()) emptyMap()
            else text.split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), UTF_8)
            }
    }
}

fun Map<String, String>.need(name: String): String =
    this[name] ?: throw ApiError(400, "INVALID_PARAMS", "$name is required")

@JvmName("needPart")
fun Map<String, Part>.need(name: String): String =
    this[name]?.text ?: throw ApiError(400, "INVALID_PARAMS", "$name is required")

fun String.toIntParam(name: String): Int =
    toIntOrNull() ?: throw ApiError(400, "INVALID_PARAMS", "$name must be a number")
