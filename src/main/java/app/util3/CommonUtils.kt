/*
 * Collects unrelated helpers for the interfaces this class implements. Static companion functions
 * turn Base64, hex and UTF-8 text into k_2 values. Other companion functions read styled text
 * resources and build a line path and a list adapter. Instance methods parse settings JSON with
 * defaults, resolve language tags, combine two resolver results into a sign, and collapse repeated
 * runs in stack traces. Shared state is limited to the mutable instance field and a lazily created
 * float array stored on B.v_2. No method depends on another being called first.
 */
package app.util3

import B.H0_2
import ag.L_2
import ag.Q_2
import ag.f_2
import ag.s_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import com.gardato.pro.data.features.locations.models.BoxEntityModel
import di.k_2
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

open class CommonUtils : ji.l, Dc.e_2, Ec.a_2, ReceiverValue, SourceFile, Ua.c_2, p2.b_2, f1.c_2 {

    companion object {
        @JvmField
        var instance: CommonUtils? = null

        @JvmStatic
        fun decodeBase64(s: String): k_2? {
            // Ignore trailing '=' padding and whitespace.
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // The size is taken from the trimmed length, so inner whitespace can make it too
            // large. For example, 11 characters give 66 / 8 = 8 bytes.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            for (pos in 0 until limit) {
                val c = s[pos]
                val bits: Int
                if (c in 'A'..'Z') {
                    bits = c.code - 65
                } else if (c in 'a'..'z') {
                    bits = c.code - 97 + 26
                } else if (c in '0'..'9') {
                    bits = c.code - 48 + 52
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    continue
                } else {
                    return null
                }

                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // A leftover of 1 character holds only 6 bits, which is not a whole byte, so the input
            // is rejected. A leftover of 2 characters gives one byte and 3 give two. For example,
            // 11 characters are 2 full groups (6 bytes) plus 3 more (2 bytes), so 8 bytes in all.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }
                3 -> {
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return k_2(out)

            // Copy the decoded bytes to a new, right-sized array.
            return k_2(out.copyOf(outCount))
        }

        @JvmStatic
        fun getTextArray(context: Context, attrSet: AttributeSet?, styleable: IntArray): Array<CharSequence?> {
            // Slots whose attribute has no resource id stay null. The result has one slot per
            // styleable entry.
            val textArray = arrayOfNulls<CharSequence>(styleable.size)
            val typedArray = context.obtainStyledAttributes(attrSet, styleable)
            for (i in textArray.indices) {
                val resourceId = typedArray.getResourceId(i, -1)
                if (resourceId != -1) {
                    textArray[i] = context.resources.getText(resourceId)
                }
            }
            // The typed array is recycled after the loop and must not be read after this point.
            typedArray.recycle()
            return textArray
        }

        @JvmStatic
        fun getCachedFloats(): FloatArray {
            // Created on first call with 91 entries. Every later call returns the same shared
            // array, so writes are seen by every caller.
            var result = B.v_2.s
            if (result == null) {
                result = FloatArray(91)
                B.v_2.s = result
            }
            return result
        }

        @JvmStatic
        fun decodeHex(s: String): k_2 {
            // Each byte needs two characters, so an odd length throws IllegalArgumentException.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                // The first character's value is shifted up four bits and added to the second's to
                // form one byte.
                val d1 = (ei.b_2.a(s[i * 2]) shl 4)
                val d2 = ei.b_2.a(s[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return k_2(result)
        }
        @JvmStatic
        fun encodeUtf8(string: String): k_2 {
            val result = k_2(string.toByteArray(Charsets.UTF_8))
            // The source string is kept on the result's B field next to its UTF-8 bytes.
            result.B = string
            return result
        }
        @JvmStatic
        fun createListAdapter(): s_2 {
            val moshiBuilder = Sh.m_2(1)
            moshiBuilder.a(f_2(6))
            val jsonMapper = L_2(moshiBuilder)
            // The adapter is requested for a MutableList of BoxEntityModel rather than a single
            // model.
            val type = Q_2.f(MutableList::class.java, BoxEntityModel::class.java)
            return jsonMapper.b(type, cg.c_2.a, null)
        }
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
        @JvmStatic
        fun wrapBytes(bytes: ByteArray): k_2 {
            val length = bytes.size
            // The bounds check covers the whole array, offset 0 to its size, before the bytes are
            // wrapped.
            W2.u.x(bytes.size.toLong(), 0, length.toLong())
            return k_2(th.b_2.i(bytes, 0, length))
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when no package has this name. The signatures field can
        // itself be null.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun a(): KotlinType {
        // Any call throws IllegalStateException.
        throw IllegalStateException("This method should not be called")
    }

    override fun c(s: String): Locale {
        val locale = Locale.forLanguageTag(s)
        // Locale.forLanguageTag yields "und" for an ill-formed tag. The problem is only logged,
        // and the undetermined locale is still returned.
        if (locale.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $s is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
        }
        return locale
    }

    @Throws(JSONException::class)
    override fun d(helper: app.support2.A_2, json: JSONObject): Dc.c_2 {
        // Each opt call falls back to its default when the key is missing.
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)

        val uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)

        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)

        val backoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // An absent "session" object is read as empty, so its limit defaults to 8.
        val sessionJson = if (json.has("session"))
            json.getJSONObject("session") else JSONObject()

        val sessionConfig =
            H0_2(sessionJson.optInt("max_custom_exception_events", 8))

        // Unlike "session", the "features" object is required; getJSONObject throws JSONException
        // when it is absent.
        val features = json.getJSONObject("features")
        val featureFlags = Dc.b_2(
            /* collectReports = */ features.optBoolean("collect_reports", true),
            /* collectAnrs = */ features.optBoolean("collect_anrs", false),
            /* collectBuildIds = */ features.optBoolean("collect_build_ids", false)
        )

        val expiresAt = if (json.has("expires_at"))
            // Without "expires_at", expiry is now plus cacheDuration seconds, computed in Long
            // milliseconds. For example, the default 3600 gives 3,600,000 ms, one hour ahead.
            json.optLong("expires_at") else (cacheDuration * 1000L) + System.currentTimeMillis()
        return Dc.c_2(
            expiresAt,
            sessionConfig,
            featureFlags,
            uploadRatePerMinute,
            backoffBase,
            backoffStepDuration
        )
    }

    override fun f(o: Any): Any {
        // Any argument that is not a ByteArray throws ClassCastException.
        val data = (o as ByteArray)
        val contentType = Oh.A_2.b("application/octet-stream")
        val length = data.size
        Ph.c_2.c(data.size.toLong(), 0, length.toLong())
        return Oh.I_2(contentType, length, data, 0)
    }

    override fun g(context: Context, s: String, resolver: Ua.b_2): Mb.m_2 {
        val res = Mb.m_2()
        res.a = resolver.j(context, s)
        res.b = resolver.d(s, true, context)
        // The sign is 0 only when both results are 0, 1 when a is below b, and -1 otherwise. For
        // example, 2 and 5 give 1, 5 and 2 give -1, and 3 and 3 also give -1.
        res.c = if (res.a == 0 && res.b == 0) {
            0
        } else if (res.a < res.b) 1 else -1
        return res
    }

    override fun getCurrent(): f1.b_2 {
        return f1.b_2(u0.a_2.d(f1.a_2(Locale.getDefault())))
    }

    /**
     * Shortens traces in which a run of frames repeats, as in deep recursion. Take the trace A B A
     * B A B C. A and B are kept singly. At index 2, A was last seen at 0, and the next two frames
     * match, so the run A B is copied. The same happens at index 4, and then C is kept. All 7
     * frames survive here; runs are only dropped once ten copies of a sequence have been kept.
     */
    override fun o(elements : Array<StackTraceElement>) : Array<out StackTraceElement?> {
        // Last index at which each element was seen.
        val stackEntries = HashMap<StackTraceElement, Int>()
        val strippedStack = arrayOfNulls<StackTraceElement>(elements.size)
        var strippedIndex = 0
        // How many times the current repeated sequence has been kept.
        var repetitions = 1
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val previousIndex = stackEntries[element]
            var lastIndex = i
            var isRepeated = false
            if (previousIndex != null) {
                val sequenceSize = i - previousIndex
                // A run is only tested when a full copy of it fits before the end. A partial
                // repeat at the end is kept one frame at a time.
                if (i + sequenceSize <= elements.size) {
                    // The run starting here repeats the run starting at previousIndex.
                    isRepeated = true
                    for (k in 0 until sequenceSize) {
                        if (elements[previousIndex + k] != elements[i + k]) {
                            isRepeated = false
                            break
                        }
                    }
                }
            }
            if (isRepeated) {
                val sequenceSize = i - previousIndex!!
                // Keep at most 10 copies of a repeated sequence.
                if (repetitions < 10) {
                    // The first occurrence, kept frame by frame, counts as the first of the ten
                    // copies. Copies beyond that are skipped, but index i still jumps past them.
                    System.arraycopy(elements, i, strippedStack, strippedIndex, sequenceSize)
                    strippedIndex += sequenceSize
                    repetitions++
                }
                lastIndex = sequenceSize - 1 + i
            } else {
                strippedStack[strippedIndex] = elements[i]
                strippedIndex++
                repetitions = 1
            }
            // Only the first frame of each run has its index recorded. The other frames keep their
            // earlier positions.
            stackEntries[element] = i
            i = lastIndex + 1
        }
        val stackTrace = arrayOfNulls<StackTraceElement>(strippedIndex)
        System.arraycopy(strippedStack, 0, stackTrace, 0, strippedIndex)
        // Only return the stripped copy when something was removed.
        return if (strippedIndex < elements.size) {
            stackTrace
        } else {
            elements
        }
    }
}
