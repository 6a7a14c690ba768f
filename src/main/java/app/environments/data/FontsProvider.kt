/*
 * A multipurpose adapter that holds one untyped target object and implements many unrelated
 * callbacks. Each method casts target to the type it needs and forwards the call or works on it: a
 * content provider client, a connection aggregator, a curve spec, a preference store, an operation
 * service or a float buffer. Which methods work on an instance depends entirely on what the
 * constructor or a caller stored in target, and a mismatched cast fails with ClassCastException.
 * The companion keeps one shared instance backed by a preference store. It also parses SVG path
 * data into Compose PathNode commands, using a holder instance's target as a growable FloatArray
 * for the numbers.
 */
package app.environments.data

import app.coroutines.BoundedCurveSpec
import app.coroutines.CurveSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatDecayAnimationSpec
import app.coroutines.FailureWithCode
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatAnimationSpec as SharedFloatCurve
import app.dispatch.DecayCalculator
import app.dispatch.DecayDefaults
import com.squareup.moshi.Moshi

import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import graphics.vector.ParseTables
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo

import androidx.compose.foundation.gestures.ScrollScope

import connection.ConnectionAggregator
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener

import com.google.android.gms.common.api.internal.OnConnectionFailedListener as FailureHandler

import keymap.BaseKeyMapping
import keymap.KeyMapping

import androidx.compose.ui.input.key.Key

import fling.FlingAnimations
import fling.FlingContinuation
import fling.FlingHandler
import fling.FlingProgress

import com.squareup.moshi.internal.Util
import okhttp3.ConnectionPool
import errormapping.ErrorCodes
import api.error.ErrorCode as ErrorReason
import network.NetworkErrors
import operation.AcceptedResult
import operation.CompletedResult
import operation.OperationRequest
import operation.OperationResult
import app.api2.OperationApi as OperationService
import settings.Settings
import settings.SettingsJsonTransform
import defaults.DefaultSettingsJsonTransform
import settingsv3.SettingsV3JsonTransform
import time.Clock
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.service.zai
import com.google.android.gms.tasks.TaskCompletionSource
import text.TypefaceTarget
import typeface.TypefaceListener
import provider.ProviderHandle
import content.ContentQuery
import cache.LocalDataSource
import lru.LruMap
import androidx.compose.ui.unit.Density
import config.PropertyLookup
import app.prefs.PrefsStore as ConfigStore
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.KeyEvent

import com.gardato.access2.data.api.exception.MalformedOperationException
import com.gardato.access2.data.api.exception.OperationException
import com.gardato.access2.data.api.exception.UnknownOperationResultException
import com.gardato.common.domain.exceptions.NetworkException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.TelemetryData

import java.util.ArrayList
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

class FontsProvider : FailureWithCode, CurveSpec, ProviderHandle, FlingHandler, OnConnectionFailedListener, RemoteCall<Any, Any>, TypefaceListener, ConnectionCallbacks, ContentQuery, KeyMapping {
    /**
     * The single backing object for every method. It is public and mutable, so callers can replace
     * it in place; parsePath does this when it swaps in a larger FloatArray.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so the caller must assign it before any method that casts it;
     * getOrCreateInstance does this right after construction.
     */
    constructor() {
    }

    /**
     * Stores any object as target without checking it; the first method whose cast does not match
     * is where a wrong type shows up.
     */
    constructor(o: Any?) {
        target = o
    }

    /**
     * Stores a DecayCalculator built from DecayDefaults.friction and the given density.
     */
    constructor(b: Density) {
        target = DecayCalculator(DecayDefaults.friction, b)
    }

    /**
     * Picks target by a selector code: 12 gives a pattern cache, 16 a weak-keyed set, 26 a
     * connection pool, and any other value a nested FontsProvider built with 12. For example,
     * FontsProvider(7) ends up with target = FontsProvider(12), which is the shape matchesPattern
     * needs, since it casts target to FontsProvider and calls getPattern on it.
     */
    constructor(i: Int) {
        when (i) {
            12 -> {
                // The store is replaced by an LruMap keyed by regex text; getPattern reads this
                // map directly under the cache's monitor, so its type must stay LruMap<String,
                // Pattern>.
                val lds = LocalDataSource(8, false)
                lds.store = LruMap<String, Pattern>(134, 0.75f, true)
                target = lds
            }
            // Backed by a WeakHashMap, so the set does not keep its elements reachable on its own.
            16 -> target = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
            // An OkHttp pool keeping at most 5 idle connections, each for up to 5 minutes.
            26 -> target = ConnectionPool(
                5, 5L,
                TimeUnit.MINUTES,
            )
            else -> target = FontsProvider(12)
        }
    }

    /**
     * Reports false whatever target holds.
     */
    override fun isSupported(): Boolean {
        return false
    }

    /**
     * Sends the telemetry in target to the client's service as a one-way binder call. The parcel
     * holds the interface token, then a presence flag (0 when target is null, or 1 followed by the
     * parcelled TelemetryData). It goes out as transaction 1 with flag 1 (one-way) and no reply
     * parcel. If transact throws, the exception propagates and the task is never given a result.
     */
    override fun accept(o: Any, o1: Any) {
        val receiver = o as BaseGmsClient<*>
        @Suppress("UNCHECKED_CAST") val param2 = o1 as TaskCompletionSource<Any?>
        val client = receiver.getService() as zai
        val data = Parcel.obtain()
        // The !! makes a null descriptor fail here, before anything is written or sent.
        data.writeInterfaceToken(client.asBinder().interfaceDescriptor!!)
        val telemetry = target as TelemetryData?
        if (telemetry == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            telemetry.writeToParcel(data, 0)
        }
        // The parcel comes from a pool, and finally returns it even when transact throws.
        try {
            client.asBinder().transact(1, data, null, 1)
        } finally {
            data.recycle()
        }
        param2.setResult(null)
    }

    /**
     * Merges the connection hint into the aggregator's bundle while holding the aggregator's lock,
     * the same lock that setConnectionResult and onConnectionSuspended take. The first bundle is
     * adopted as is; later non-null ones are copied into it with putAll, so later keys overwrite
     * earlier ones. For example, hints {a=1} then {a=2, b=3} leave {a=2, b=3}.
     */
    override fun onConnected(p: Bundle?) {
        val receiver = target as ConnectionAggregator
        receiver.lock.lock()
        try {
            if (receiver.connectionHint == null) {
                receiver.connectionHint = p
            } else if (p != null) {
                receiver.connectionHint?.putAll(p)
            }

            // Success is recorded before updateState runs, so the aggregator recomputes its state
            // from the new result while still locked.
            receiver.primaryResult = ConnectionResult.RESULT_SUCCESS
            ConnectionAggregator.updateState(receiver)
        } finally {
            receiver.lock.unlock()
        }
    }

    /**
     * Forwards to the BoundedCurveSpec in target. durationNanos, evaluateCurve, evaluateTimedCurve
     * and interpolate all require target to be that type.
     */
    override fun durationNanos(p1: AnimationVector?, p2: AnimationVector?, p3: AnimationVector?): Long {
        return (target as BoundedCurveSpec).durationNanos(p1, p2, p3)
    }

    /**
     * A null target makes this a no-op.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    /**
     * Maps a key event to an integer command by its modifiers, checked in a fixed order:
     * Shift+Ctrl, then Ctrl, then Shift, then Alt. Only the first matching group is looked at, so
     * Ctrl+Alt+Backspace takes the Ctrl branch and yields 22 rather than the Alt value 24. A null
     * event throws at the !! check.
     */
    override fun translateKeyEvent(event: KeyEvent?): Int {
        val key: Int
        if (event!!.isShiftPressed && event.isCtrlPressed) {
            // Wraps the raw Android key code so it can be compared with the Compose Key constants.
            val keyCode = Key(event.keyCode)
            key = if (keyCode == Key.DirectionLeft) 35
            else if (keyCode == Key.DirectionRight) 36
            else if (keyCode == Key.DirectionUp) 38
            else if (keyCode == Key.DirectionDown) 37
            else 0
        } else if (event.isCtrlPressed) {
            val keyCode = Key(event.keyCode)
            key = if (keyCode == Key.DirectionLeft) 4
            else if (keyCode == Key.DirectionRight) 3
            else if (keyCode == Key.DirectionUp) 6
            else if (keyCode == Key.DirectionDown) 5
            else if (keyCode == Key.H) 20
            else if (keyCode == Key.Delete) 23
            else if (keyCode == Key.Backspace) 22
            else if (keyCode == Key.Backslash) 43
            else 0
        } else if (event.isShiftPressed) {
            val keyCode = Key(event.keyCode)
            key = if (keyCode == Key.MoveHome) 41
            else if (keyCode == Key.MoveEnd) 42
            else 0
        } else if (event.isAltPressed) {
            val keyCode = Key(event.keyCode)
            key = if (keyCode == Key.Backspace) 24
            else if (keyCode == Key.Delete) 25
            else 0
        } else {
            key = 0
        }
        // Zero means this table has no entry, so the event goes to the BaseKeyMapping in target;
        // this table itself never returns 0.
        if (key != 0) return key else return (target as BaseKeyMapping).translateKeyEvent(event)
    }

    /**
     * Queries the held ContentProviderClient with the fixed selection "query = ?", filled from
     * selectionArgs, and passes no sort order and no cancellation signal. With no client it
     * returns null without querying. A RemoteException is logged and also yields null, so callers
     * cannot tell the two cases apart.
     */
    override fun queryCursor(uri: Uri, columns: Array<out String>?, selectionArgs: Array<out String>?): Cursor? {
        val contentProviderClient = (target as ContentProviderClient?) ?: return null
        try {
            return contentProviderClient.query(uri, columns, "query = ?", selectionArgs, null, null)
        } catch (ex: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", ex)
        }
        return null
    }

    override fun evaluateCurve(
        playTimeNanos: Long,
        initialValue: AnimationVector?,
        targetValue: AnimationVector?,
        initialVelocity: AnimationVector?
    ): AnimationVector? {
        return (target as BoundedCurveSpec).evaluateCurve(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Ignores index and returns target cast to FloatAnimationSpec, so every index gets the same
     * spec.
     */
    override fun get(index: Int): FloatAnimationSpec? {
        return target as SharedFloatCurve
    }

    override fun animateValue(
        initialVelocity: ScrollScope?,
        `object`: Float,
        i: Float,
        coroutineContext: FlingProgress?,
        interruptionHandling: FlingContinuation?
    ): Any? {
        // A new state starting at value 0 with initial velocity i; animateDecay drives it using
        // target as the FloatDecayAnimationSpec, and the other arguments pass through unchanged.
        val object2 = AnimationState(0.0f, i)

        return FlingAnimations.animateDecay(initialVelocity, `object`, object2, (target as FloatDecayAnimationSpec), coroutineContext, interruptionHandling)
    }

    override fun interpolate(start: AnimationVector?, stop: AnimationVector?, p3: AnimationVector?): AnimationVector? {
        return (target as BoundedCurveSpec).interpolate(start, stop, p3)
    }

    /**
     * Returns a compiled Pattern for the regex text, compiling each text once and reusing it
     * afterwards. Only the lookup runs inside synchronized(cache); compiling and put run after the
     * lock is released, so concurrent misses on the same text may each compile it, and the later
     * put replaces the earlier entry. An invalid regex throws PatternSyntaxException from compile
     * and nothing is cached. Target must be the LocalDataSource built by constructor code 12.
     */
    fun getPattern(s: String): Pattern {
        val cache = target as LocalDataSource
        var pattern: Pattern? = synchronized(cache) {
            @Suppress("UNCHECKED_CAST")
            (cache.store as LruMap<String, Pattern>)[s]
        }
        if (pattern == null) {
            pattern = Pattern.compile(s)
            (target as LocalDataSource).put(s, pattern)
        }
        return pattern
    }

    override fun evaluateTimedCurve(
        playTimeNanos: Long,
        initialValue: AnimationVector?,
        targetValue: AnimationVector?,
        initialVelocity: AnimationVector?
    ): AnimationVector? {
        return (target as BoundedCurveSpec).evaluateTimedCurve(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * The lookup is built with this instance, the key and the argument 1, but it is invoked only
     * when the prefs contain the key; otherwise the result is null. Whatever the lookup returns is
     * cast to String.
     */
    fun getCachedProperty(property: String): String? {
        val lookup = PropertyLookup(this, property, 1)
        return (if ((target as ConfigStore).prefs.contains(property)) lookup.invoke() else null) as String?
    }

    /**
     * An empty national-number pattern never matches. Otherwise the Pattern comes through the
     * nested FontsProvider in target, so repeated checks against the same metadata reuse one
     * compiled Pattern. The result is true only when the whole sequence matches, not just a
     * prefix.
     */
    fun matchesPattern(sequence: CharSequence, e: PhoneNumberDesc): Boolean {
        val pattern = e.nationalNumberPattern
        return if (pattern.isEmpty()) false else (target as FontsProvider).getPattern(pattern).matcher(sequence).run {
            lookingAt() && matches()
        }
    }

    /**
     * Sends the request's method and payload through the operation service and turns the HTTP
     * outcome into a result or an exception. Every non-success code throws. On success, 200 gives
     * the shared completed result, 202 gives an accepted result carrying the body bytes, and any
     * other success code, such as 201 or 204, throws UnknownOperationResultException.
     */
    suspend fun executeOperation(c: OperationRequest): OperationResult {
        val request = c.payload
        val method = c.method
        val invoker = target as OperationService
        val tapiResponse = invoker.sendOperation(method, request)
        // raw() is the underlying OkHttp response. Its code and isSuccessful, which is true for
        // 200 to 299, drive every branch below.
        val zHead = tapiResponse.raw()
        val httpCode = zHead.code
        if (!zHead.isSuccessful) {
            val zBody = tapiResponse.errorBody()
            // throw takes the value of the whole if expression, so each branch only builds the
            // exception to be thrown.
            throw if (httpCode == 400) {
                val string = zBody?.string()
                // A null, empty or whitespace-only body counts as no detail and yields
                // NetworkException with UNKNOWN.
                val error = if (string != null && !string.isBlank()) string else null
                if (error == null) {
                    NetworkException(httpCode, ErrorReason.UNKNOWN, null)
                } else {
                    try {
                        // Reads the body as a generic JSON map. A body with exactly one top-level
                        // key hands that key to ErrorCodes.fromKey.
                        val mapper = Moshi.Builder().build()
                        val result2 = mapper.adapter<Any>(
                            Map::class.java,
                            Util.NO_ANNOTATIONS,
                            null
                        ).fromJson(error)!!
                        val param = (result2 as Map<*, *>).keys
                        // Zero keys or more than one key throw here. The catch below turns this
                        // into MalformedOperationException carrying the raw body, and it does the
                        // same for a JSON syntax error, a null parse result or a non-string key.
                        if (param.size != 1) {
                            throw IllegalStateException("Multiple errors are not supported")
                        }
                        val errorCode = ErrorCodes.fromKey(param.first() as String)
                        OperationException(httpCode, errorCode, null)
                    } catch (e3: Exception) {
                        MalformedOperationException(error, e3)
                    }
                }
            } else {
                // Other failure codes, for example 404 or 500, are turned into an exception by
                // NetworkErrors from the error body.
                NetworkErrors.from(zBody, httpCode, null)
            }
        }
        // Only successful responses reach this point.
        return when (httpCode) {
            200 -> CompletedResult.instance
            // The body must be a ByteArray: a null body fails at !!, and any other type fails the
            // cast.
            202 -> AcceptedResult(tapiResponse.body()!! as ByteArray)
            else -> throw UnknownOperationResultException("Unknown operation result with http code $httpCode")
        }
    }

    /**
     * Forwards the failure unchanged to the listener held in target.
     */
    override fun onConnectionFailed(p1: ConnectionResult) {
        (target as FailureHandler).onConnectionFailed(p1)
    }

    /**
     * Chooses the JSON transform by settings_version. Only version 3 gets SettingsV3JsonTransform;
     * any other number logs an error and falls back to DefaultSettingsJsonTransform(5). A missing
     * or non-integer settings_version throws JSONException from getInt before any transform is
     * chosen. The Clock in target is passed to buildFromJson.
     */
    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): Settings {
        val version = obj.getInt("settings_version")
        val jsonTransform: SettingsJsonTransform = if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version "
                        + version
                        + ". Using default settings values.",
                null
            )
            DefaultSettingsJsonTransform(5)
        } else {
            SettingsV3JsonTransform()
        }
        return jsonTransform.buildFromJson(target as Clock, obj)
    }

    /**
     * Uses the same lock as onConnected but leaves the hint alone: the given result replaces
     * primaryResult and the aggregator recomputes its state before the lock is released.
     */
    override fun setConnectionResult(result: ConnectionResult) {
        (target as ConnectionAggregator).run {
            lock.lock()
            try {
                primaryResult = result
                ConnectionAggregator.updateState(this)
            } finally {
                lock.unlock()
            }
        }
    }

    /**
     * Invalidates the target, passing false, only when updateTypeface returns true.
     */
    override fun applyTypeface(param1: Typeface?) {
        val container = (target as TypefaceTarget)
        if (container.updateTypeface(param1)) {
            container.invalidate(false)
        }
    }

    /**
     * Runs entirely under the aggregator's lock, which finally releases even on the early return.
     */
    override fun onConnectionSuspended(param1: Int) {
        (target as ConnectionAggregator).run {
            val locked = lock
            locked.lock()
            try {
                // Suspension goes to the listener once. A repeat, a null secondaryResult or a
                // false secondaryResult!!.isSuccess clears the flag and notifies through the aggregator
                // instead.
                if (suspended || secondaryResult == null || !secondaryResult!!.isSuccess) {
                    suspended = false
                    ConnectionAggregator.notifySuspended(this, param1)
                    return
                }
                // First suspension while the secondary result is successful: the flag is set so
                // the next call takes the aggregator path, and the listener is told directly.
                // Sequence: call 1 with suspended false reaches the listener, then call 2 clears
                // the flag and goes through notifySuspended.
                suspended = true
                listener.onConnectionSuspended(param1)
            } finally {
                locked.unlock()
            }
        }
    }

    /**
     * Writes the value's string form under the key, then adds the key to the set stored at
     * rc_keys, so the store records which keys were written this way. A null value is stored as
     * the text "null", because toString on null returns it. Adding a key that is already in the
     * set leaves the set unchanged.
     */
    fun setProperty(value: Any?, property: String) {
        val remoteConfigString = value.toString()
        val store = target as ConfigStore
        store.write(property, remoteConfigString)
        @Suppress("UNCHECKED_CAST")
        store.putIfNonNull(
            (store.getValue("rc_keys", HashSet<String>()) as Set<String>) + property,
            "rc_keys"
        )
    }

    /**
     * Clears every preference while holding both this object's monitor and the store's lock.
     * apply() changes the in-memory preferences at once and writes to disk in the background, so
     * the disk copy may not be cleared yet when this returns.
     */
    @Synchronized
    fun clearAll() {
        (target as PreferenceStore).run {
            val locked = lock
            locked.lock()
            try {
                preferences.edit().clear().apply()
                return
            } finally {
                locked.unlock()
            }
        }
    }

    companion object {
        /**
         * The shared instance; getOrCreateInstance fills it on the first successful call and
         * returns it afterwards.
         */
        @JvmField
        var instance: FontsProvider? = null

        /**
         * Always passes the application context, so the store is created from it whatever context
         * the caller hands in.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FontsProvider {
            return getOrCreateInstance(context.applicationContext)
        }

        /**
         * Returns the existing instance, or builds one whose target is a PreferenceStore. The
         * instance is published only after initialize and refresh have run. If either of them
         * throws, instance stays null and a later call tries again.
         */
        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(context: Context): FontsProvider {
            val existing = instance
            if (existing != null) {
                return existing
            }
            val created = FontsProvider()
            val store = PreferenceStore.create(context)
            created.target = store
            store.initialize()
            store.refresh()
            instance = created
            return created
        }

        /**
         * Parses SVG path data into path commands, using the holder's float array as a growable buffer.
         */
        @JvmStatic
        fun parsePath(holder: FontsProvider, s: String): ArrayList<Any?> {
            // holder.target must already hold a FloatArray. It is reused for every command's
            // numbers and grows by doubling, and the grown array stays in holder for later calls.
            val out: ArrayList<Any?> = ArrayList()
            var index = 0
            // end is exclusive and only shrinks during trimming; all scanning below stops at it.
            var end = s.length

            // trim
            while (index < end && s[index] <= ' ') {
                index++
            }
            // Trailing whitespace is cut the same way. Both scans treat every char with code 32 or
            // less as whitespace.
            while (end > index && s[end - 1] <= ' ') {
                end--
            }

            // Number of floats gathered for the current command; it is reset for each command that
            // takes numbers and passed to appendCommand.
            var count = 0
            while (index < end) {
                var next = 0
                var cmd = '\u0000'

                // Skip to next command; 'e' is left out since it belongs to exponent notation
                while (true) {
                    next = index + 1
                    cmd = s[index]
                    // OR with 0x20 lowercases ASCII letters, so 'M' (77) becomes 'm' (109).
                    val lower = cmd.code or 0x20
                    // The product is zero or negative exactly when lower lies between 'a' and 'z':
                    // for 'm', (109-122)*(109-97) = -13*12 = -156, while '1' gives
                    // (49-122)*(49-97) = 3504 and is skipped. Any ASCII letter except 'e' is
                    // taken, so letters that are not path commands reach appendCommand and throw
                    // there.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // Reaching the end without a letter means no command; the outer loop then
                    // moves past and stops.
                    if (next >= end) {
                        cmd = '\u0000'
                        break
                    }
                    index = next
                }
                if (cmd == '\u0000') {
                    index = next
                    continue
                }
                // Z and z take no numbers. Every other command reads floats until a token fails to
                // parse or the input ends.
                if (cmd.code or 0x20 != 'z'.code) {
                    count = 0
                    while (true) {
                        // Skip whitespace until otherwise.
                        while (next < end && s[next] <= ' ') {
                            next++
                        }

                        // Read float token; the end index is packed in the high 32 bits, the float bits in the low 32 bits
                        val value: Long = run parse@{
                            // NaN in the low half means no number was read; the argument loop
                            // below stops on it.
                            val nanBits = Float.NaN.toRawBits().toLong() and 0xffffffffL
                            if (next == end) {
                                return@parse (next.toLong() shl 32) or nanBits
                            }
                            var ch = s[next]
                            val negative = ch == '-'
                            var digitsStart = next
                            if (negative) {
                                digitsStart = next + 1
                                // A lone '-', or a '-' not followed by a digit or '.', yields NaN
                                // with the index just past the sign.
                                if (digitsStart == end) {
                                    return@parse (digitsStart.toLong() shl 32) or nanBits
                                }
                                ch = s[digitsStart]
                                // Subtracting '0' and comparing as a Char makes the difference
                                // unsigned 16-bit: a char below '0' wraps to a large value, so one
                                // >= '\n' test rejects everything except the digits 0 to 9.
                                if ((ch.code - 48).toChar() >= '\n' && ch != '.') {
                                    return@parse (digitsStart.toLong() shl 32) or nanBits
                                }
                            }
                            val textLength = s.length
                            var signBits = 0L
                            var integerEnd = digitsStart
                            var mantissa = 0L
                            // Collects the integer digits into mantissa. Beyond 19 digits the Long
                            // can wrap; the truncation step below rebuilds it from the text in
                            // that case.
                            while (integerEnd != end) {
                                val digit = ch.code - 48
                                if (digit.toChar() >= '\n') {
                                    break
                                }
                                mantissa = mantissa * 10L + digit
                                if (++integerEnd < textLength) {
                                    ch = s[integerEnd]
                                    continue
                                }
                                ch = '\u0000'
                            }
                            // Significant-digit count so far, covering the integer part only at
                            // this point.
                            var digitCount = integerEnd - digitsStart
                            val fractionStart: Int
                            var fractionEnd: Int
                            var exponent: Int
                            if (integerEnd != end && ch == '.') {
                                fractionStart = integerEnd + 1
                                fractionEnd = fractionStart
                                // Read four fraction digits at once while they are all digits
                                while (end - fractionEnd >= 4) {
                                    // Puts four UTF-16 chars into one Long, 16 bits each, so a
                                    // single arithmetic test can both check and convert them.
                                    val chunk = s[fractionEnd].code.toLong() or
                                            (s[fractionEnd + 1].code.toLong() shl 16) or
                                            (s[fractionEnd + 2].code.toLong() shl 32) or
                                            (s[fractionEnd + 3].code.toLong() shl 48)
                                    val shifted = chunk - 13511005043687472L
                                    // Yields -1 unless all four chars are digits, in which case
                                    // the multiply and shift produce their four-digit value. A
                                    // non-digit ends the block loop, and the digit-by-digit loop
                                    // below finishes the fraction.
                                    val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                        -1
                                    } else {
                                        ((shifted * 281475406208040961L) ushr 48).toInt()
                                    }
                                    if (fourDigits < 0) {
                                        break
                                    }
                                    mantissa = mantissa * 10000L + fourDigits
                                    fractionEnd += 4
                                }
                                var fractionChar = if (fractionEnd < textLength) s[fractionEnd] else '\u0000'
                                while (fractionEnd != end) {
                                    val digit = fractionChar.code - 48
                                    if (digit.toChar() >= '\n') {
                                        break
                                    }
                                    mantissa = mantissa * 10L + digit
                                    fractionChar = if (++fractionEnd < textLength) s[fractionEnd] else '\u0000'
                                }
                                // exponent becomes minus the fraction length, and digitCount grows
                                // by that length: "12.345" gives mantissa 12345, exponent -3 and
                                // digitCount 5.
                                exponent = fractionStart - fractionEnd
                                digitCount -= exponent
                                ch = fractionChar
                            } else {
                                fractionStart = integerEnd
                                fractionEnd = fractionStart
                                exponent = 0
                            }
                            // No digits at all, as in "." or "-.", yields NaN with the index after
                            // the dot.
                            if (digitCount == 0) {
                                return@parse (fractionEnd.toLong() shl 32) or nanBits
                            }
                            var position: Int
                            var explicitExponent: Int
                            // Optional exponent with a sign. Accumulation stops once the value
                            // reaches 1024, which keeps the Int bounded. For "1.5e3" the exponent
                            // becomes -1 + 3 = 2 and the mantissa 15.
                            if ((ch.code or 0x20) == 'e'.code) {
                                position = fractionEnd + 1
                                val sign = if (position < textLength) s[position] else '\u0000'
                                val negativeExponent = sign == '-'
                                if (negativeExponent || sign == '+') {
                                    position = fractionEnd + 2
                                }
                                var expChar = s[position].code
                                explicitExponent = 0
                                while (position != end) {
                                    expChar -= 48
                                    if (expChar.toChar() >= '\n') {
                                        break
                                    }
                                    if (explicitExponent < 1024) {
                                        explicitExponent = explicitExponent * 10 + expChar
                                    }
                                    expChar = if (++position < textLength) s[position].code else 0
                                }
                                if (negativeExponent) {
                                    explicitExponent = -explicitExponent
                                }
                                exponent += explicitExponent
                            } else {
                                position = fractionEnd
                                explicitExponent = 0
                            }
                            // More than 19 significant digits: keep only what fits below 10^18
                            var truncated = false
                            if (digitCount > 19) {
                                var zeroChar = s[digitsStart]
                                var scan = digitsStart
                                // Leading zeros and the dot are not significant, so zeros are
                                // subtracted from the count first. The mantissa is rebuilt only if
                                // more than 19 digits still remain.
                                while (position != end && (zeroChar == '0' || zeroChar == '.')) {
                                    if (zeroChar == '0') {
                                        digitCount--
                                    }
                                    if (++scan < textLength) {
                                        zeroChar = s[scan]
                                        continue
                                    }
                                    zeroChar = '\u0000'
                                }
                                if (digitCount > 19) {
                                    var digitChar = s[digitsStart]
                                    // Rebuilds the mantissa from integer digits until it reaches
                                    // 10^18, then from fraction digits if there is room. exponent
                                    // is then set so the kept digits scale back to the full value,
                                    // including the explicit exponent. truncated also turns off
                                    // the fast path below.
                                    mantissa = 0L
                                    while (digitsStart != integerEnd) {
                                        if (mantissa.toULong() >= 1000000000000000000UL) {
                                            break
                                        }
                                        mantissa = mantissa * 10L + (digitChar.code - 48)
                                        digitChar = if (++digitsStart < textLength) s[digitsStart] else '\u0000'
                                    }
                                    if (mantissa.toULong() >= 1000000000000000000UL) {
                                        exponent = integerEnd - digitsStart + explicitExponent
                                    } else {
                                        var fractionChar = s[fractionStart]
                                        var scanEnd = fractionStart
                                        while (scanEnd != fractionEnd && mantissa.toULong() < 1000000000000000000UL) {
                                            mantissa = mantissa * 10L + (fractionChar.code - 48)
                                            fractionChar = if (++scanEnd < textLength) s[scanEnd] else '\u0000'
                                        }
                                        exponent = fractionStart - scanEnd + explicitExponent
                                    }
                                    truncated = true
                                }
                            }
                            // Exact fast path: small mantissa and small power of ten
                            if (-10 <= exponent && exponent < 11 && !truncated) {
                                // Every integer up to 2^24 is exact in a Float, so one multiply or
                                // divide by a table entry gives the result: "1.5e3" is 15 times
                                // the entry at index 2.
                                if (mantissa.toULong() <= 16777216UL) {
                                    val f = mantissa.toFloat()
                                    var result = if (exponent < 0) {
                                        f / ParseTables.powersOfTen[-exponent]
                                    } else {
                                        f * ParseTables.powersOfTen[exponent]
                                    }
                                    if (negative) {
                                        result = -result
                                    }
                                    return@parse (position.toLong() shl 32) or (result.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                            // A nonzero mantissa outside the fast path is normalized so its top
                            // bit is set. It is then multiplied by a 64-bit table factor, keeping
                            // the high 64 bits of the 128-bit product, and the bits are assembled
                            // into a Double that is narrowed to Float. Exponents outside -126 to
                            // 127 skip this and use the platform parser.
                            if (mantissa != 0L) {
                                if (-126 <= exponent && exponent < 128) {
                                    val factor = ParseTables.mantissas[exponent + 325]
                                    val leadingZeros = mantissa.countLeadingZeroBits()
                                    val normalized = mantissa shl leadingZeros
                                    val low = normalized and 0xffffffffL
                                    val high = normalized ushr 32
                                    val factorLow = factor and 0xffffffffL
                                    val factorHigh = factor ushr 32
                                    val cross = factorHigh * low
                                    val product = high * factorHigh +
                                            ((high * factorLow + ((low * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                            (cross ushr 32)
                                    // upperBit shows whether the product's top bit is set. The
                                    // shift keeps the significand plus one spare bit, which is
                                    // used for rounding.
                                    val upperBit = (product ushr 63).toInt()
                                    val significand = product ushr (upperBit + 9)
                                    var binaryShift = leadingZeros + (upperBit xor 1)
                                    val lowBits = product and 0x1ffL
                                    // Rounding is ambiguous here, so the platform parser decides
                                    if (lowBits == 511L || lowBits == 0L && (significand and 3L) == 1L) {
                                        val parsed = s.substring(next, position).toFloat()
                                        return@parse (position.toLong() shl 32) or (parsed.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    // Rounds half up by adding one and dropping the spare bit. If
                                    // that carries to 2^53, the value is set to 2^52 and the
                                    // binary shift is lowered by one.
                                    var rounded = (significand + 1L) ushr 1
                                    if (rounded >= 9007199254740992L) {
                                        binaryShift--
                                        rounded = 4503599627370496L
                                    }
                                    val fraction = rounded and 0x10000000000000L.inv()
                                    val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - binaryShift
                                    // A biased exponent outside the normal Double range falls
                                    // through to the platform parser below.
                                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                        val bits = (biasedExponent shl 52) or fraction
                                        if (negative) {
                                            signBits = Long.MIN_VALUE
                                        }
                                        val f = Double.fromBits(bits or signBits).toFloat()
                                        return@parse (position.toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                                // Handles exponents out of range and the ambiguous rounding case:
                                // String.toFloat parses the exact token text from next to
                                // position.
                                val parsed = s.substring(next, position).toFloat()
                                return@parse (position.toLong() shl 32) or (parsed.toRawBits().toLong() and 0xffffffffL)
                            }
                            (position.toLong() shl 32) or ((if (negative) -0.0f else 0.0f).toRawBits().toLong() and 0xffffffffL)
                        }
                        // Unpacks the end index, where scanning resumes, and the float bits.
                        next = (value ushr 32).toInt()
                        val floatVal = Float.fromBits((value and 0xFFFFFFFFL).toInt())
                        // Only real numbers are stored. The array doubles once it is full:
                        // capacity 4 becomes 8 after the fourth value, and holder.target is
                        // replaced so later commands and calls reuse the larger array.
                        if (!floatVal.isNaN()) {
                            val buffer = holder.target as FloatArray
                            val nextCount = count + 1
                            buffer[count] = floatVal
                            if (nextCount >= buffer.size) {
                                holder.target = FloatArray(nextCount * 2)
                                System.arraycopy(buffer, 0, holder.target as FloatArray, 0, buffer.size)
                            }
                            count = nextCount
                        }

                        // Consume the ',' separators following the float value
                        while (next < end && s[next] == ',') {
                            next++
                        }
                        // A NaN ends this command's numbers, and this is how the next letter is
                        // reached: for "M10,20L5 5", parsing at 'L' fails without moving, so index
                        // stays on 'L' and M is emitted with count 2.
                        if (next >= end || floatVal.isNaN()) {
                            index = next
                            break
                        }
                    }
                } else {
                    // For Z, scanning resumes one char past the letter.
                    index = next
                }

                // add command
                appendCommand(out, cmd, holder.target as FloatArray, count)
            }
            return out
        }

        /**
         * Turns one command letter and its first n floats into PathNodes, adding one node for each
         * full group of numbers. Fewer floats than one group add nothing, and a letter outside the
         * SVG path command set throws.
         */
        private fun appendCommand(list: ArrayList<Any?>, cmd: Char, f: FloatArray, n: Int) {
            if (cmd == 'z' || cmd == 'Z') list.add(Close) else if (cmd == 'm') {
                // moveTo: relative
                val m = n - 2
                if (m >= 0) {
                    // For 'm 1 2 3 4', this adds RelativeMoveTo(1, 2); the loop below adds
                    // RelativeLineTo(3, 4), since later pairs after a move are line-tos in SVG.
                    list.add(RelativeMoveTo(f[0], f[1]))
                    var i = 2 // lineTo
                    while (i <= m) {
                        list.add(RelativeLineTo(f[i], f[i + 1]))
                        i += 2
                    }
                }
            } else if (cmd == 'M') {
                // moveTo: absolute
                val m = n - 2
                if (m >= 0) {
                    list.add(MoveTo(f[0], f[1]))
                    var i = 2
                    while (i <= m) {
                        list.add(LineTo(f[i], f[i + 1]))
                        i += 2
                    }
                }
            } else if (cmd == 'l') {
                // lineTo: relative
                val m = n - 2
                var i = 0
                while (i <= m) {
                    list.add(RelativeLineTo(f[i], f[i + 1]))
                    i += 2
                }
            } else if (cmd == 'L') {
                // lineTo: absolute
                val m = n - 2
                var i = 0
                while (i <= m) {
                    list.add(LineTo(f[i], f[i + 1]))
                    i += 2
                }
            } else if (cmd == 'h') {
                // Horizontal lineTo: relative
                val m = n - 1
                // With n = 0 the range 0..-1 is empty, so nothing is added; the same holds for H,
                // v and V.
                for (i in 0..m) {
                    list.add(RelativeHorizontalTo(f[i]))
                }
            } else if (cmd == 'H') {
                // Horizontal lineTo: absolute
                val m = n - 1
                for (i in 0..m) {
                    list.add(HorizontalTo(f[i]))
                }
            } else if (cmd == 'v') {
                // Vertical lineTo: relative
                val m = n - 1
                for (i in 0..m) {
                    list.add(RelativeVerticalTo(f[i]))
                }
            } else if (cmd == 'V') {
                // Vertical lineTo: absolute
                val m = n - 1
                for (i in 0..m) {
                    list.add(VerticalTo(f[i]))
                }
            } else if (cmd == 'c') {
                // Cubic: relative
                val m = n - 6
                var i = 0
                while (i <= m) {
                    list.add(RelativeCurveTo(f[i], f[i + 1], f[i + 2], f[i + 3], f[i + 4], f[i + 5]))
                    i += 6
                }
            } else if (cmd == 'C') {
                // Cubic: absolute
                val m = n - 6
                var i = 0
                while (i <= m) {
                    list.add(
                        CurveTo(
                            f[i],
                            f[i + 1],
                            f[i + 2],
                            f[i + 3],
                            f[i + 4],
                            f[i + 5]
                        )
                    )
                    i += 6
                }
            } else if (cmd == 's') {
                // Smooth cubic: relative
                val m = n - 4
                var i = 0
                while (i <= m) {
                    list.add(RelativeReflectiveCurveTo(f[i], f[i + 1], f[i + 2], f[i + 3]))
                    i += 4
                }
            } else if (cmd == 'S') {
                // Smooth cubic: absolute
                val m = n - 4
                var i = 0
                while (i <= m) {
                    list.add(ReflectiveCurveTo(f[i], f[i + 1], f[i + 2], f[i + 3]))
                    i += 4
                }
            } else if (cmd == 'q') {
                // Quadratic: relative
                val m = n - 4
                var i = 0
                while (i <= m) {
                    list.add(RelativeQuadTo(f[i], f[i + 1], f[i + 2], f[i + 3]))
                    i += 4
                }
            } else if (cmd == 'Q') {
                // Quadratic: absolute
                val m = n - 4
                var i = 0
                while (i <= m) {
                    list.add(QuadTo(f[i], f[i + 1], f[i + 2], f[i + 3]))
                    i += 4
                }
            } else if (cmd == 't') {
                // Smooth quadratic: relative
                val m = n - 2
                var i = 0
                while (i <= m) {
                    list.add(RelativeReflectiveQuadTo(f[i], f[i + 1]))
                    i += 2
                }
            } else if (cmd == 'T') {
                // Smooth quadratic: absolute
                val m = n - 2
                var i = 0
                while (i <= m) {
                    list.add(ReflectiveQuadTo(f[i], f[i + 1]))
                    i += 2
                }
            } else if (cmd == 'a') {
                // SVG Arc: relative
                val m = n - 7
                var i = 0
                while (i <= m) {
                    list.add(
                        RelativeArcTo(
                            f[i], f[i + 1], f[i + 2], java.lang.Float.compare(f[i + 3], 0.0f) != 0,
                            java.lang.Float.compare(f[i + 4], 0.0f) != 0, f[i + 5], f[i + 6]
                        )
                    )
                    i += 7
                }
            } else if (cmd == 'A') {
                // SVG Arc: absolute
                val m = n - 7
                var i = 0
                while (i <= m) {
                    list.add(
                        ArcTo(
                            f[i], f[i + 1], f[i + 2], java.lang.Float.compare(f[i + 3], 0.0f) != 0,
                            java.lang.Float.compare(f[i + 4], 0.0f) != 0, f[i + 5], f[i + 6]
                        )
                    )
                    i += 7
                }
            } else {
                // Reached by any other letter that parsePath picked up as a command, for example
                // 'x'.
                throw IllegalArgumentException("Unknown command for: $cmd")
            }
        }
    }
}
