/*
 * Bundles many unrelated helpers behind one class: each constructor stores a type code and fills
 * two untyped slots, `primary` and `secondary`, for one role. Each method casts those slots to the
 * types its role expects, so a method only works on an instance built by the matching constructor;
 * otherwise it fails with a ClassCastException. The roles include polynomial arithmetic over a
 * ModulusField, barcode binarization and pattern search over a BitMatrix, remote-config and
 * local-override lookups, a persisted installation JSON file, Room preference storage, a SQL query
 * with bind arguments and a SharedPreferences property delegate. Some results are computed once
 * and then cached back into a slot: the binarized matrix in `secondary` and the installation file
 * in `primary`. `toString` and `getString` branch on `type`; every other method relies only on
 * what the slots hold.
 */
package app.gardato.common

import android.content.Context
import android.content.res.Resources
import android.os.RemoteException
import androidx.emoji.widget.EmojiExtractEditText
import androidx.lifecycle.W_2
import androidx.room.RoomDatabase
import androidx.room.t_2
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.Preference
import api.AuthService
import appinstance.AppInstance
import auth.ApiConfig
import barcode.Binarizer
import barcode.BitArray
import barcode.BitMatrix
import bytes.Buffer
import bytes.ByteSequence
import carriers.Carrier
import carriers.CarrierImage
import clients.ListenerClient
import com.gardato.common.android.data.features.inAppUpdates.models.VersionPriority
import com.gardato.pro.data.features.auth.models.CarrierApiModel
import com.gardato.pro.data.features.auth.models.CarrierImageApiModel
import com.gardato.pro.data.features.auth.models.CarriersApiModel
import com.google.android.gms.internal.clearcut.D0_2
import com.google.android.gms.internal.measurement.G_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.u
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.internal.measurement.z1_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.zxing.NotFoundException
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl
import crash.StackTraceTrimmingStrategy
import decoding.LuminanceSource
import decoding.PointCallback
import detector.AlignmentPattern
import detector.AlignmentPatternFinder
import detector.ResultPoint
import emoji.EmojiEditableFactory
import errors.ApiErrors
import events.ListenerKey
import events.NavigateToDeliveryCreated
import executors.CallbackExecutor
import fontrequest.TypefaceResult
import fonts.TypefaceCallback
import futures.SettableFuture
import helpers.AppHelpers
import helpers.MathUtils
import installations.PersistedInstallationEntry
import interpreter.FunctionCall
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.ArrayBlockingQueue
import json.JsonMapper
import json.JsonStrings
import json.ParameterizedTypes
import jsonconfig.MapperConfig
import jsonutil.JsonUtils
import kotlin.math.abs
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.LocalBooleanLookup
import listeners.ResumeOnComplete
import modulus.ModulusField
import network.ApiResponse
import nodes.Node
import nodes.NodeSet
import operation.FailureState
import operation.Operation
import operation.SuccessState
import operationstate.OperationState
import org.json.JSONException
import org.json.JSONObject
import overrides.LocalOverrides
import overridestore.OverrideStore
import preconditions.Preconditions
import prefs.PreferenceStore
import remote.RemoteConfig
import remoteconfig.RemoteConfigHolder
import remotevalues.ConfigGetter
import runnables.TaskRunnable
import saveable.SaverScope
import saveable.StateSaver
import sorting.PriorityComparator
import sqlite.SqlProgram
import sqlite.SqlQuery
import status.StatusHelpers
import tasks.OnCanceledListener
import tasks.TaskCompletionSource
import trimming.FallbackTrimmer
import updatemodel.UpdateStatus
import updaterepo.UpdateRepository
import watchers.EmojiTextWatcher

class TaskHolder : StackTraceTrimmingStrategy, SqlQuery, Operation, ReadWriteProperty<Any?, String?>,
    OnCanceledListener, TypefaceCallback, StateSaver {

    /**
     * Role code set by each constructor; `toString` checks 6 and 23 and `getString` checks 7, and
     * any other value falls back to the generic behaviour.
     */
    var type: Int = 0
    /**
     * Holds whatever the chosen constructor stored: a field, a matrix, a service, a map, a file
     * and so on. It is mutable because some methods fill it lazily.
     */
    var primary: Any? = null
    /**
     * Second slot, paired with `primary`; for the polynomial role it holds the coefficient array,
     * highest degree first.
     */
    var secondary: Any? = null

    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Only the type code is kept; both slots stay null, so any method that casts them fails until
     * they are set.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(primary: Any?, type: Int) {
        this.type = type
        this.primary = primary
    }

    /**
     * Property-delegate role: `getValue`/`setValue` read and write the string stored under `key`
     * in the store's SharedPreferences.
     */
    constructor(store: PreferenceStore, key: String) {
        type = 17
        secondary = store
        primary = key
    }

    /**
     * Resource lookup role: `getString` resolves names as string resources in the package name
     * that owns the given resource id.
     */
    constructor(context: Context) {
        type = 7
        Preconditions.checkNotNull(context)
        val resources = context.resources
        primary = resources
        // Throws Resources.NotFoundException if the id is not present in this context's resources.
        secondary = resources.getResourcePackageName(2131951755)
    }

    constructor(
        service: AppMeasurementDynamiteService,
        measurementParam: com.google.android.gms.internal.measurement.W_2
    ) {
        type = 29
        secondary = service
        primary = measurementParam
    }

    constructor(service: AuthService, config: ApiConfig) {
        type = 14
        primary = service
        secondary = config
    }

    /**
     * Type 10 prepares two y1_2 holders for the node-set methods. Type 16 pairs a W_2 with a
     * SettableFuture and records the initial state at once. Every other code gets a plain lock
     * object and a bounded queue.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            10 -> {
                primary = y1_2(5)
                secondary = y1_2(5)
            }
            16 -> {
                primary = W_2()
                secondary = SettableFuture()
                setState(Operation.INITIAL_STATE)
            }
            else -> {
                primary = Any()
                // The queue is fixed at 512 slots; blocking puts wait and offers fail once it is
                // full.
                secondary = ArrayBlockingQueue<Any?>(512)
            }
        }
    }

    /**
     * Polynomial role: builds a polynomial from coefficients ordered highest degree first and
     * drops leading zeros so that `degree()` is exact.
     */
    constructor(field: ModulusField, coefficients: IntArray) {
        type = 23
        // An empty array has no degree at all, so it is rejected instead of being treated as zero.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        primary = field
        val length = coefficients.size
        var firstNonZero = 1
        // Example: [0, 0, 3, 1] skips two zeros and stores [3, 1]. An all-zero array such as [0,
        // 0] becomes the canonical zero [0]. A single [0] is kept as it is.
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                secondary = intArrayOf(0)
            } else {
                val newLength = length - firstNonZero
                val trimmed = IntArray(newLength)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, newLength)
                secondary = trimmed
            }
        } else {
            // No trimming is needed, so the caller's array is stored directly and later changes to
            // it show through.
            secondary = coefficients
        }
    }

    constructor(query: String, args: Array<Any?>?) {
        type = 4
        primary = query
        secondary = args
    }

    /**
     * Stack-trace role: the given strategies are tried first, and a FallbackTrimmer(6) handles
     * anything still too long.
     */
    constructor(strategies: Array<StackTraceTrimmingStrategy>) {
        type = 3
        primary = strategies
        secondary = FallbackTrimmer(6)
    }

    /**
     * Room role: the adapter is built on the same database so that `insert` and `getLong` share
     * one connection pool.
     */
    constructor(database: WorkDatabase_Impl) {
        type = 0
        primary = database
        secondary = PreferenceInsertionAdapter(database, 1)
    }

    /**
     * A query with no bind arguments; `bindTo` then passes null through to AppHelpers.bind.
     */
    constructor(query: String) : this(query, null)

    /**
     * Installation role: `primary` starts null and `getInstallationFile` fills it on first use.
     */
    constructor(app: AppInstance) {
        type = 13
        secondary = app
    }

    /**
     * Attaches an EmojiTextWatcher to the field and swaps in a shared editable factory, so text
     * typed from now on passes through the emoji handling.
     */
    constructor(text: EmojiExtractEditText) {
        type = 1
        primary = text
        val watcher = EmojiTextWatcher(text, 3)
        secondary = watcher
        text.addTextChangedListener(watcher)
        // Double-checked locking: the unlocked check avoids taking the lock on every construction,
        // and the second check inside the lock keeps two threads from each creating a factory.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // If the layout watcher class cannot be loaded, the error is swallowed.
                        // The factory is still installed, just with `watcherClass` left unset.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        text.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Gradient-stop role: colors and positions are copied pairwise into primitive arrays. Both
     * lists must have the same length and hold Int and Float, or the casts and indexing fail.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        type = 5
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops give evenly spaced positions 0 and 1; the three-stop form below puts the center
     * color at 0.5.
     */
    constructor(startColor: Int, endColor: Int) {
        type = 5
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        type = 5
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    companion object {
        @JvmStatic
        fun of(vararg headerPairs: String): TaskHolder {
            try {
                val keys = arrayOfNulls<ByteSequence>(headerPairs.size)
                val buffer = Buffer()
                var i = 0
                while (i < headerPairs.size) {
                    JsonStrings.writeQuoted(buffer, headerPairs[i])
                    buffer.readByte()
                    keys[i] = buffer.readByteSequence(buffer.size)
                    i++
                }
                return TaskHolder(19, headerPairs.clone(), AppHelpers.optionsOf(keys))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    /**
     * True unless the NodeSets taken from both y1_2 holders are empty; one non-empty set is
     * enough.
     */
    fun hasPendingItems(): Boolean {
        return !(((secondary as y1_2).B as NodeSet).isEmpty() && ((primary as y1_2).B as NodeSet).isEmpty())
    }

    /**
     * Valid because the constructor trims leading zeros: a leading 0 can only remain in the
     * single-element zero polynomial [0].
     */
    fun isZero(): Boolean {
        return (secondary as IntArray)[0] == 0
    }

    /**
     * Passes the state to the W_2 and then settles the future. A SuccessState completes it with
     * the state, and a FailureState fails it with its throwable. Any other state leaves the future
     * pending, so waiters keep blocking until a terminal state arrives.
     */
    fun setState(state: OperationState) {
        (primary as W_2).i(state)
        val isSuccess = state is SuccessState
        val future = secondary as SettableFuture
        if (isSuccess) {
            future.set(state as SuccessState)
        } else if (state is FailureState) {
            future.setException(state.throwable)
        }
    }

    /**
     * Despite its name, this scales every coefficient by `i` using the field's multiply; it does
     * not raise the polynomial to a power. Scaling by 0 returns the field's zero polynomial, and
     * scaling by 1 returns this same instance without copying.
     */
    fun pow(i: Int): TaskHolder {
        val field = primary as ModulusField

        when {
            i == 0 -> {
                return field.zero
            }
            i == 1 -> {
                return this
            }
            else -> {
                val thisCoefficients = secondary as IntArray
                val length = thisCoefficients.size
                val product = IntArray(length)
                for (k in 0 until length) {
                    product[k] = field.multiply(thisCoefficients[k], i)
                }
                // The new instance runs the trimming constructor, so a product whose leading
                // coefficients become 0 is normalized.
                return TaskHolder(field, product)
            }
        }
    }

    /**
     * Multiplies by schoolbook convolution. Coefficient i of this polynomial and coefficient j of
     * `other` contribute to slot i + j, and every step uses the field's add and multiply. Example:
     * a degree-2 polynomial times a degree-1 polynomial has lengths 3 and 2 and a result of length
     * 4, which is degree 3.
     */
    fun multiply(other: TaskHolder): TaskHolder {
        val otherField = other.primary as ModulusField
        val field = primary as ModulusField

        // Coefficients from different fields cannot be combined, so a mismatch is an error rather
        // than a silent wrong result.
        if (!(field == otherField)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (isZero() || other.isZero()) {
            return field.zero
        } else {
            val aCoefficients = secondary as IntArray
            val aLength = aCoefficients.size
            val bCoefficients = other.secondary as IntArray
            val bLength = bCoefficients.size
            val product = IntArray(aLength + bLength - 1)
            for (i in 0 until aLength) {
                val aCoeff = aCoefficients[i]
                for (j in 0 until bLength) {
                    product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]))
                }
            }
            return TaskHolder(field, product)
        }
    }

    /**
     * Result code 0 means a typeface was produced: it is handed to the callback through a
     * TaskRunnable. Any other code is passed on as a failure through NavigateToDeliveryCreated.
     * Both paths run on the stored executor, not on the caller's thread.
     */
    fun onTypefaceResult(result: TypefaceResult) {
        val resultCode = result.resultCode
        val executor = secondary as CallbackExecutor
        val callback = primary as LocalOverrides
        if (resultCode == 0) {
            executor.execute(TaskRunnable(13, callback, result.typeface))
        } else {
            executor.execute(NavigateToDeliveryCreated(resultCode, 1, callback))
        }
    }

    /**
     * Loads the persisted entry from the JSON file named by `getInstallationFile`. A missing file,
     * a read error or malformed JSON all yield an empty JSONObject, so every field falls back to
     * its opt default (null strings, 0 numbers, Status 0). The keys match those written by
     * `writeInstallation`.
     */
    fun readInstallation(): PersistedInstallationEntry {
        val response = ByteArrayOutputStream()
        // Reads in 16 KiB chunks until `read` returns -1; the `use` block closes the stream even
        // if parsing throws.
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getInstallationFile()).use {
                while (true) {
                    val read = it.read(buffer, 0, 16384)
                    if (read < 0) break
                    response.write(buffer, 0, read)
                }
                JSONObject(response.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid: String? = json.optString("Fid", null)
        val status: Int = json.optInt("Status", 0)
        val authToken: String? = json.optString("AuthToken", null)
        val refreshToken: String? = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs: Long = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs: Long = json.optLong("ExpiresInSecs", 0L)
        val fisError: String? = json.optString("FisError", null)
        // The stored ordinal indexes the status values, which reverses `StatusHelpers.ordinal` in
        // `writeInstallation`; an index outside the array throws.
        val registrationStatus = StatusHelpers.values(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return PersistedInstallationEntry(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError,
        )
    }

    /**
     * Walks a Bresenham line from (fromX, fromY) toward (toX, toY) and returns the pixel distance
     * to the end of a black-white-black run, or NaN if none is found.
     */
    fun sampleLineDistance(
        fromX: Int, fromY: Int, toX: Int,
        toY: Int
    ): Float {
        // When the line is steeper than 45 degrees, x and y are swapped so the loop always steps
        // one pixel along the longer axis; `realX`/`realY` swap them back before each image read.
        val steep = abs(toY - fromY) > abs(toX - fromX)
        val x1: Int
        val y1: Int
        val x2: Int
        val y2: Int
        if (steep) {
            x1 = fromY
            y1 = fromX
            x2 = toY
            y2 = toX
        } else {
            x1 = fromX
            y1 = fromY
            x2 = toX
            y2 = toY
        }
        val dx = abs(x2 - x1)
        val dy = abs(y2 - y1)
        // Integer error term. Example: with dx = 10 and dy = 4 it starts at -5, and y advances one
        // step roughly every 2 to 3 x-steps, whenever the accumulated dy makes it positive.
        var error = -dx / 2
        val xstep = if (x1 < x2) 1 else -1
        val ystep = if (y1 < y2) 1 else -1
        val xLimit = x2 + xstep
        val image = primary as BitMatrix
        var y = y1
        var state = 0 // In white
        var x = x1
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // In black pixel, looking for white, first or second time
            if ((state == 1) == image.get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.distance(x, y, x1, y1)
                }
                state++
            }
            error += dy
            if (error > 0) {
                // Stop once y has reached its target, so the walk never runs past the end point on
                // the minor axis.
                if (y == y2) {
                    break
                }
                y += ystep
                error -= dx
            }
            x += xstep
        }
        // Found black-white-black; give the benefit of the doubt that the next pixel outside the image
        // is "white" so this last point at (x+xStep,y) is the right ending. This is really a
        // small approximation; (x+xStep,y+yStep) might be really correct. Ignore this.
        return if (state == 2) {
            MathUtils.distance(xLimit, y2, x1, y1)
        } else Float.NaN
        // else we didn't find even black-white-black; no estimate is really possible
    }

    /**
     * Despite its name, this measures a black-white-black run in both directions through (aX, aY).
     * It measures toward (bX, bY), then along the mirrored point a − (b − a), and adds the two
     * results. The 1.0 is subtracted because the start pixel is counted in both runs.
     */
    fun pow2(
        aX: Int, aY: Int, bX: Int,
        bY: Int
    ): Float {
        val estimatedModuleSize = sampleLineDistance(aX, aY, bX, bY)
        var afterOtherPatternX = aX - (bX - aX)
        val bMatrix = primary as BitMatrix
        var afterOtherPatternY = 0
        val xScale: Float
        // When the mirrored point leaves the image, it is pulled back to the border and the other
        // axis is scaled by the same ratio, so the line keeps its direction. Example: aX = 10, bX
        // = 30 gives a mirror x of −10, so xScale = 10 / 20 = 0.5 and the mirror x is clamped to
        // 0.
        if (afterOtherPatternX < 0) {
            xScale = aX.toFloat() / (aX - afterOtherPatternX)
            afterOtherPatternX = 0
        } else {
            var width = bMatrix.width
            if (afterOtherPatternX >= width) {
                xScale = (width - 1 - aX).toFloat() / (afterOtherPatternX - aX)
                width--
                afterOtherPatternX = width
            } else {
                xScale = 1.0f
            }
        }
        val startY = aY.toFloat()
        // The y of the mirrored point uses xScale, so a clamp on x shortens y as well.
        val scaledY = (startY - (bY - aY) * xScale).toInt()
        val yScale: Float
        if (scaledY < 0) {
            // On this branch `afterOtherPatternY` stays 0, the top border.
            yScale = startY / (aY - scaledY)
        } else {
            val height = bMatrix.height
            if (scaledY >= height) {
                yScale = (height - 1 - aY).toFloat() / (scaledY - aY)
                afterOtherPatternY = height - 1
            } else {
                afterOtherPatternY = scaledY
                yScale = 1.0f
            }
        }
        return sampleLineDistance(
            aX, aY, ((afterOtherPatternX - aX) * yScale + aX).toInt(), afterOtherPatternY
        ) + estimatedModuleSize - 1.0f
    }

    /**
     * Subtracts by adding the additive inverse of each coefficient, (929 − c) mod 929. Example: 5
     * becomes 924 and 0 stays 0. A zero `other` returns this instance unchanged.
     */
    fun subtract(other: TaskHolder): TaskHolder {
        val field = other.primary as ModulusField

        if (!(primary as ModulusField).equals(field)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (other.isZero()) {
            return this
        } else {
            val otherCoefficients = other.secondary as IntArray
            val length = otherCoefficients.size
            val negativeCoefficients = IntArray(length)
            for (i in 0 until length) {
                negativeCoefficients[i] = (929 - otherCoefficients[i]) % 929
            }
            return add(TaskHolder(field, negativeCoefficients))
        }
    }

    /**
     * Calls z1_2.s on the scope first. For an s_2 statement, it picks the handler registered under
     * the statement's name, or the fallback in `secondary` if the name is not registered, and
     * returns what that handler's `b` gives for the name, scope and arguments. Every other
     * statement is returned as it is.
     */
    fun resolveEvent(
        scope: FunctionCall, statement: p_2
    ): p_2 {
        z1_2.s(scope)
        if (statement is s_2) {
            val args = statement.A
            val handlers = primary as HashMap<String, u>
            val name = statement.z
            return (if (handlers.containsKey(name)) handlers[name] as u else secondary as u).b(name, scope, args)
        }
        return statement
    }

    /**
     * Reads a string for the key in `secondary` through the content resolver of the y1_2's
     * context. All lookups and changes to the shared static state happen while holding the s1_2
     * class lock. On first use it sets that state up and registers a content observer. On a later
     * call where `e` was set, it clears the maps and replaces `k`, so values read before the reset
     * can be told apart from those read after.
     */
    fun getValue(): Any? {
        val y1 = primary as y1_2
        val s = secondary as String
        val resolver = (y1.A as Context).contentResolver
        var value: String? = null
        var generation: Any? = null

        synchronized(s1_2::class.java) {
            if (s1_2.f == null) {
                s1_2.e.set(false)
                s1_2.f = HashMap(16, 1.0f)
                s1_2.k = Any()
                s1_2.l = false
                resolver.registerContentObserver(s1_2.a, true, D0_2(null, 1))
            } else if (s1_2.e.getAndSet(false)) {
                s1_2.f.clear()
                s1_2.g.clear()
                s1_2.h.clear()
                s1_2.i.clear()
                s1_2.j.clear()
                s1_2.k = Any()
                s1_2.l = false
            }
            // This object is captured while holding the lock and passed to s1_2.a with the result,
            // tying the value written to the state seen at this point.
            generation = s1_2.k

            if (s1_2.f.containsKey(s)) {
                return s1_2.f[s] as String?
            }
            // A key starting with one of the prefixes in `m` is answered from a single bulk query
            // over those prefixes, run at most once until the next reset. Such keys never reach
            // the per-key query below and return null when absent.
            for (prefix in s1_2.m) {
                if (s.startsWith(prefix)) {
                    if (!s1_2.l) {
                        val cursor = resolver.query(s1_2.b, null, null, s1_2.m, null)
                        val map: HashMap<String, String>?
                        if (cursor == null) {
                            map = null
                        } else {
                            map = HashMap(cursor.count, 1.0f)
                            try {
                                while (cursor.moveToNext()) {
                                    map[cursor.getString(0)] = cursor.getString(1)
                                }
                            } finally {
                                cursor.close()
                            }
                        }
                        if (map != null) {
                            if (map.isNotEmpty()) {
                                val keySet = map.keys
                                // Keys already held in `g`, `h`, `i` or `j` are dropped from the
                                // bulk result before it is merged into `f`.
                                keySet.removeAll(s1_2.g.keys)
                                keySet.removeAll(s1_2.h.keys)
                                keySet.removeAll(s1_2.i.keys)
                                keySet.removeAll(s1_2.j.keys)
                            }
                            if (map.isNotEmpty()) {
                                if (s1_2.f.isEmpty()) {
                                    s1_2.f = map
                                } else {
                                    s1_2.f.putAll(map)
                                }
                            }
                            // Set even when the bulk map is empty, so a prefix with no rows does
                            // not trigger the query again. It stays false only when the query
                            // returned no cursor.
                            s1_2.l = true
                        }
                        if (s1_2.f.containsKey(s)) {
                            return s1_2.f[s] as String?
                        }
                    }
                    return null
                }
            }
        }

        // Keys without a known prefix are queried one at a time outside the lock. A null cursor
        // returns null without recording anything, and an empty cursor records a null value under
        // the captured state.
        val cursor = resolver.query(s1_2.a, null, null, arrayOf(s), null) ?: return null
        var string: String?
        try {
            if (!cursor.moveToFirst()) {
                s1_2.a(s, null, generation)
                return null
            }
            string = cursor.getString(1)
        } finally {
            cursor.close()
        }
        if (string != null && string.equals(null)) {
            string = null
        }
        s1_2.a(s, string, generation)
        if (string != null) {
            value = string
        }
        return value
    }

    /**
     * Registers the handler under the string form of each G_2 it lists. A name that is already
     * registered is overwritten, so the last handler to register wins.
     */
    fun registerAll(u1: u) {
        for (g in u1.a as ArrayList<G_2>) {
            val s = g.toString()
            (primary as HashMap<String, u>)[s] = u1
        }
    }

    override fun getSql(): String {
        return primary as String
    }

    /**
     * Binds the stored arguments, or none when the query was built without them.
     */
    override fun bindTo(program: SqlProgram) {
        AppHelpers.bind(program, secondary as Array<Any?>?)
    }

    /**
     * Delegates saving to the function stored in `primary`, which must accept a scope and a value.
     */
    override fun save(scope: SaverScope, value: Any?): Any? {
        return (primary as (SaverScope, Any?) -> Any?).invoke(scope, value)
    }

    /**
     * Returns null when the key has never been written.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return (secondary as PreferenceStore).sharedPreferences.getString(primary as String, null)
    }

    /**
     * `apply` commits asynchronously, so a read right after this call may come from memory before
     * the write reaches disk.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        (secondary as PreferenceStore).sharedPreferences.edit().putString(primary as String, value).apply()
    }

    /**
     * Aligns coefficients at the low-degree end, because arrays are stored highest degree first.
     * The leading `lengthDiff` entries of the longer array are copied as they are, and the rest
     * are added pairwise in the field. Example: [1, 2, 3] + [4, 5] copies 1, then stores 2+4 and
     * 3+5. If the sum cancels a leading coefficient, the constructor trims it.
     */
    fun add(other: TaskHolder): TaskHolder {
        val field = other.primary as ModulusField
        val primaryField = primary as ModulusField

        if (!(primaryField == field)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (isZero()) {
            return other
        } else if (other.isZero()) {
            return this
        } else {
            var largerCoefficients = secondary as IntArray
            var smallerCoefficients = other.secondary as IntArray

            // On equal lengths the swap also runs, which does no harm because both arrays are then
            // fully overlapped.
            if (largerCoefficients.size <= smallerCoefficients.size) {
                val temp = largerCoefficients
                largerCoefficients = smallerCoefficients
                smallerCoefficients = temp
            }

            val sumDiff = IntArray(largerCoefficients.size)
            val lengthDiff = largerCoefficients.size - smallerCoefficients.size
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

            for (i in lengthDiff until largerCoefficients.size) {
                sumDiff[i] = primaryField.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i])
            }
            return TaskHolder(primaryField, sumDiff)
        }
    }

    /**
     * On the last try the entry is passed to `n` on both holders. Otherwise it goes to the
     * secondary holder only, and only if the primary holder's NodeSet does not already contain it.
     */
    fun setLocalEntry(entry: Node, lastTry: Boolean) {
        val secondarySets = secondary as y1_2
        val primarySets = primary as y1_2
        if (lastTry) {
            primarySets.n(entry)
            secondarySets.n(entry)
        } else if (!(primarySets.B as NodeSet).contains(entry)) {
            secondarySets.n(entry)
        }
    }

    /**
     * Estimates a size from the runs measured between two points, in both directions. If one
     * direction gives NaN, the other alone is divided by 7; otherwise their sum is divided by 14,
     * which is the same as their mean divided by 7. Example: 70 and 84 give 154 / 14 = 11.
     */
    fun calculateScore(
        pattern: ResultPoint, pattern2: ResultPoint
    ): Float {
        val fromX = pattern.x.toInt()
        val fromY = pattern.y.toInt()
        val toX = pattern2.x.toInt()
        val toY = pattern2.y.toInt()
        val sizeOneWay = pow2(fromX, fromY, toX, toY)
        val sizeOtherWay = pow2(pattern2.x.toInt(), toY, pattern.x.toInt(), fromY)

        return when {
            java.lang.Float.isNaN(sizeOneWay) -> {
                sizeOtherWay / 7.0f
            }
            java.lang.Float.isNaN(sizeOtherWay) -> {
                sizeOneWay / 7.0f
            }
            else -> {
                (sizeOneWay + sizeOtherWay) / 14.0f
            }
        }
    }

    suspend fun invokeAsync(userId: String) {
        // Any response whose raw result is not successful is turned into a thrown exception, so a
        // normal return means the call succeeded.
        val response = (primary as AuthService).request(userId) as ApiResponse
        if (!response.raw.isSuccessful()) {
            throw ApiErrors.toException(response)
        }
    }

    /**
     * Activates fresh remote config before reading the priority list. The nested TaskHolder in
     * `primary` must be the remote-config role for both calls.
     */
    suspend fun fetchPriority(version: Int): UpdateStatus {
        (primary as TaskHolder).fetchRemoteConfig()
        @Suppress("UNCHECKED_CAST")
        val priorities = (primary as TaskHolder).getList(
            "versions_priorities", VersionPriority::class
        ) as Iterable<VersionPriority>
        val newer = ArrayList<VersionPriority>()
        for (priority in priorities) {
            // Only versions strictly newer than the installed `version` are considered.
            if (priority.versionCode > version) {
                newer.add(priority)
            }
        }
        val sorted = newer.sortedWith(PriorityComparator(4))
        val levels = sorted.map { it.priority }
        // Takes the first priority after sorting with PriorityComparator(4), or 0 when no newer
        // version is listed.
        val highest = levels.firstOrNull() ?: 0
        val status = (secondary as UpdateRepository).getStatus(highest)
        return UpdateStatus.valueOf(status.name)
    }

    /**
     * Checks the primary holder's NodeSet. When `includeHandlers` is false, the secondary holder's
     * set is checked as well.
     */
    fun isPresent(entry: Node, includeHandlers: Boolean): Boolean {
        var contains = ((primary as y1_2).B as NodeSet).contains(entry)
        if (!includeHandlers) {
            contains = contains || ((secondary as y1_2).B as NodeSet).contains(entry)
        }
        return contains
    }

    /**
     * Evaluates the polynomial at `a` in the field using Horner's rule. At 0 the result is the
     * constant term, and at 1 it is the field sum of all coefficients. Example: [2, 3, 4] at 5
     * computes (2·5 + 3)·5 + 4, with each step done in the field.
     */
    fun evaluate(a: Int): Int {
        if (a == 0) {
            return coefficient(0)
        }
        val field = primary as ModulusField
        val secondaryCoefficients = secondary as IntArray
        if (a == 1) {
            var result = 0
            for (coefficient in secondaryCoefficients) {
                result = field.add(result, coefficient)
            }
            return result
        }
        var result = secondaryCoefficients[0]
        for (i in 1 until secondaryCoefficients.size) {
            result = field.add(field.multiply(a, result), secondaryCoefficients[i])
        }
        return result
    }

    suspend fun fetchRemoteConfig() {
        val holder = primary as RemoteConfigHolder
        // Suspends until fetch-and-activate completes, whether it succeeds or fails;
        // ResumeOnComplete resumes the coroutine.
        suspendCancellableCoroutine<Unit> { continuation ->
            (holder.config as RemoteConfig).fetchAndActivate()
                .addOnCompleteListener(ResumeOnComplete(continuation))
        }
    }

    /**
     * Searches a square window around the expected centre for an alignment pattern. Rows are
     * scanned from the centre row outward, and each is read as a run-length state machine.
     */
    @Throws(NotFoundException::class)
    fun locateFinderPattern(
        stepX: Float, stepY: Float, outerImageMiddleX: Int, outerImageMiddleY: Int
    ): AlignmentPattern {
        // The search radius is the product of the two step values. The window is clipped to the
        // image and must be at least 3·stepX wide and tall, or NotFoundException is thrown.
        val stepSize = (stepY * stepX).toInt()
        val startSearchX = Math.max(0, outerImageMiddleX - stepSize)
        val image = primary as BitMatrix
        val searchWidth = Math.min(image.width - 1, outerImageMiddleX + stepSize) - startSearchX
        val minimumSize = 3.0f * stepX
        if (searchWidth < minimumSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val startSearchY: Int = Math.max(0, outerImageMiddleY - stepSize)
        val endSearchY: Int = Math.min(image.height - 1, outerImageMiddleY + stepSize) - startSearchY
        if (endSearchY < minimumSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val middleSearchX = AlignmentPatternFinder(
            primary as BitMatrix,
            startSearchX, startSearchY, searchWidth,
            endSearchY,
            stepX, secondary as PointCallback
        )

        val stepHeight = middleSearchX.width
        val stepStartX = middleSearchX.startX
        val stepEndX = stepHeight + stepStartX
        val stepWidth = middleSearchX.height
        val stepMiddle = stepWidth / 2 + middleSearchX.startY

        // Read across the line and check our center checks for confirmation; search from middle
        // alternately outward along this center line.
        val stateCount = IntArray(3)
        for (iF in 0 until stepWidth) {
            // Start middle and work outwards
            val i: Int = (if ((iF and 0x01) == 0) (iF + 1) / 2 else -((iF + 1) / 2)) + stepMiddle
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var nextCheckX: Int = stepStartX
            val searchImage = middleSearchX.image
            // Burn off leading white pixels before anything else; if we start in the middle of
            // a white run, it doesn't make sense to count its length, since we don't know if the
            // white run continued to the left of the start point
            while (nextCheckX < stepEndX && !searchImage.get(nextCheckX, i)) {
                nextCheckX++
            }
            var stepState = 0
            while (nextCheckX < stepEndX) {
                if (searchImage.get(nextCheckX, i)) {
                    when (stepState) {
                        1 -> {
                            stateCount[1]++
                        }
                        2 -> {
                            // After a third run, the counts are tested as a candidate. If the
                            // candidate is not confirmed, the window shifts left by one run,
                            // keeping the last run as the new first and starting a new middle run,
                            // so overlapping candidates are not missed.
                            if (middleSearchX.foundPatternCross(stateCount)) {
                                val confirmed = middleSearchX.handlePossibleCenter(i, nextCheckX, stateCount)
                                if (confirmed != null) {
                                    return confirmed
                                }
                            }
                            stateCount[0] = stateCount[2]
                            stateCount[1] = 1
                            stateCount[2] = 0
                            stepState = 1
                        }
                        else -> {
                            stateCount[++stepState]++
                        }
                    }
                } else { // White pixel
                    if (stepState == 1) { // Counting black pixels
                        stepState++
                    }
                    stateCount[stepState]++
                }
                nextCheckX++
            }
            // A pattern that reaches the right edge of the window is tested with the window end as
            // its position.
            if (middleSearchX.foundPatternCross(stateCount)) {
                val confirmed = middleSearchX.handlePossibleCenter(i, stepEndX, stateCount)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }

        // Hmm, nothing we saw was observed and confirmed twice. If we had
        // any guess at all, return it.
        val possibleCenters = middleSearchX.possibleCenters
        // With nothing confirmed, the first recorded candidate is returned. The exception is
        // thrown only when there are no candidates at all.
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }
        return possibleCenters[0] as AlignmentPattern
    }

    /**
     * Computes the binarized matrix once and caches it both in the binarizer and in `secondary`,
     * so later calls return the same object.
     */
    fun getBlackMatrix(): BitMatrix {
        if (secondary as BitMatrix? == null) {
            val binarizer = primary as Binarizer
            var matrix = binarizer.matrix
            if (matrix == null) {
                val source: LuminanceSource = binarizer.source
                val width = source.width
                val height = source.height
                // Images narrower or shorter than 40 pixels use one global threshold. The
                // histogram is filled from four rows at 1/5 to 4/5 of the height, taking only the
                // middle three fifths of each row.
                if (width < 40 || height < 40) {
                    val bits = BitMatrix(width, height)
                    if (binarizer.luminances.size < width) {
                        binarizer.luminances = ByteArray(width)
                    }
                    val buckets = binarizer.buckets
                    for (i in 0 until 32) {
                        buckets[i] = 0
                    }
                    for (i in 1 until 5) {
                        val row = source.getRow(height * i / 5, binarizer.luminances)
                        val right = width * 4 / 5
                        for (x in width / 5 until right) {
                            // Luminance shifted right by 3 gives 32 buckets of 8 levels each; for
                            // example, 200 goes into bucket 25.
                            buckets[(row[x].toInt() and 0xff) shr 3]++
                        }
                    }
                    val blackPoint = Binarizer.estimateBlackPoint(buckets)
                    val luminances = source.getMatrix()
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            // Pixels strictly darker than the black point are set.
                            if ((luminances[offset + x].toInt() and 0xff) < blackPoint) {
                                bits.set(x, y)
                            }
                        }
                    }
                    binarizer.matrix = bits
                } else {
                    val luminances = source.getMatrix()
                    // Larger images are split into 8×8 blocks. A partial edge block rounds the
                    // count up, so a width of 45 gives 6 blocks across.
                    var subWidth = width shr 3
                    if (width and 7 != 0) subWidth++

                    var subHeight = height shr 3
                    if (height and 7 != 0) subHeight++

                    val maxYOffset = height - 8
                    val maxXOffset = width - 8
                    val blackPoints = Array(subHeight) { IntArray(subWidth) }

                    for (y in 0 until subHeight) {
                        var yoffset = y shl 3
                        // The last block is pulled back to offset width − 8 (or height − 8), so it
                        // overlaps its neighbour instead of reading past the edge; with width 45,
                        // block 5 starts at 37.
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        for (x in 0 until subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            // Read 8x8 block
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            var sum = 0
                            var max = 0
                            var min = 255
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    val pixel = luminances[offset + xx].toInt() and 0xff
                                    sum += pixel
                                    if (pixel < min) {
                                        min = pixel
                                    }
                                    if (pixel > max) {
                                        max = pixel
                                    }
                                }
                                // short-circuit min/max tests once dynamic range is met
                                if (max - min > 24) {
                                    // finish the rest of the rows quickly
                                    while (true) {
                                        yy++
                                        offset += width
                                        if (yy >= 8) {
                                            break
                                        }
                                        for (xx in 0 until 8) {
                                            sum += luminances[offset + xx].toInt() and 0xff
                                        }
                                    }
                                }
                                yy++
                                offset += width
                            }

                            // The default estimate is the average of the values in the block.
                            var average = sum shr 6
                            if (max - min <= 24) {
                                // If variation within the block is low, assume this is a block with only light or only
                                // dark pixels. In that case we do not want to use the average, as it would divide this
                                // low contrast area into black and white pixels, essentially creating data out of noise.
                                //
                                // Default the blackpoint for these blocks to be half the min - effectively white them out
                                average = min / 2
                                // Only blocks with both a left and an upper neighbour can use
                                // them; their neighbour value weights the left block twice.
                                if (y > 0 && x > 0) {
                                    // Correct the "white background" assumption for blocks that have neighbors by comparing
                                    // the pixels in this block to the previously calculated black points.
                                    val previousRow = blackPoints[y - 1]
                                    val above = previousRow[x]
                                    val currentRow = blackPoints[y]
                                    val left = x - 1
                                    val averageNeighborBlackPoint =
                                        (currentRow[left] * 2 + above + previousRow[left]) / 4
                                    if (min < averageNeighborBlackPoint) {
                                        average = averageNeighborBlackPoint
                                    }
                                }
                            }
                            blackPoints[y][x] = average
                        }
                    }

                    val bits = BitMatrix(width, height)
                    for (y in 0 until subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        val maxTop = subHeight - 3
                        // Clamps the centre of the 5×5 window into [2, count − 3], so it never
                        // reads outside the grid. Because this branch needs 40 or more pixels,
                        // there are always at least 5 blocks on each axis.
                        val top = if (y < 2) 2 else Math.min(y, maxTop)
                        for (x in 0 until subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            val maxLeft = subWidth - 3
                            val left = if (x < 2) 2 else Math.min(x, maxLeft)
                            // Average the black points of the surrounding 5x5 blocks
                            var sum = 0
                            for (z in -2..2) {
                                val blackRow = blackPoints[top + z]
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] +
                                        blackRow[left + 1] + blackRow[left + 2] + sum
                            }
                            val average = sum / 25
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    // Unlike the small-image path, a pixel equal to the threshold
                                    // is also set.
                                    if ((luminances[offset + xx].toInt() and 0xff) <= average) {
                                        bits.set(xoffset + xx, yoffset + yy)
                                    }
                                }
                                yy++
                                offset += width
                            }
                        }
                    }
                    binarizer.matrix = bits
                }
                matrix = binarizer.matrix
            }
            secondary = matrix
        }
        return secondary as BitMatrix
    }

    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned as they are.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        val strategies = primary as Array<StackTraceTrimmingStrategy>
        var trimmed = stackTrace
        // Only the first strategy in the array is tried before the fallback trimmer takes over for
        // anything still over 1024 frames.
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trimStackTrace(stackTrace)
        }
        return if (trimmed.size > 1024) (secondary as FallbackTrimmer).trimStackTrace(trimmed) else trimmed
    }

    /**
     * Unregisters the listener when its task is cancelled; a RemoteException is ignored.
     */
    override fun onCanceled() {
        val client = primary as ListenerClient
        val listenerKey = secondary as ListenerKey
        try {
            client.unregister(listenerKey, true, TaskCompletionSource())
        } catch (remoteException: RemoteException) {
        }
    }

    /**
     * Binarizes one row with a threshold from that row's own 32-bucket histogram, reusing the
     * caller's BitArray when it is wide enough.
     */
    fun getBlackRow(
        row: BitArray, y: Int
    ): BitArray {
        val binarizer = primary as Binarizer
        val source: LuminanceSource = binarizer.source
        val width = source.width
        val rowToFill: BitArray
        // A row that is too short is replaced; otherwise every word of the existing row is cleared
        // first, so no stale bits remain.
        if (row.size < width) {
            rowToFill = BitArray(width)
        } else {
            rowToFill = row
            val length = row.bits.size
            for (i in 0 until length) {
                row.bits[i] = 0
            }
        }

        if (binarizer.luminances.size < width) {
            binarizer.luminances = ByteArray(width)
        }
        val localBuckets: IntArray = binarizer.buckets
        for (x in 0 until 32) {
            localBuckets[x] = 0
        }
        val luminances: ByteArray = source.getRow(y, binarizer.luminances)
        for (x in 0 until width) {
            localBuckets[(luminances[x].toInt() and 0xff) shr 3]++
        }
        val blackPoint: Int = Binarizer.estimateBlackPoint(localBuckets)

        // Rows narrower than 3 pixels cannot use the 3-tap filter, so each pixel is compared
        // directly.
        if (width < 3) {
            // Special case for very small images
            for (x in 0 until width) {
                if ((luminances[x].toInt() and 0xff) < blackPoint) {
                    rowToFill.set(x)
                }
            }
        } else {
            var left = luminances[0].toInt() and 0xff
            var center = luminances[1].toInt() and 0xff
            for (x in 1 until width - 1) {
                val right = luminances[x + 1].toInt() and 0xff
                // A simple -1 4 -1 box filter with a weight of 2.
                if ((center * 4 - left - right) / 2 < blackPoint) {
                    rowToFill.set(x)
                }
                left = center
                center = right
            }
        }
        return rowToFill
    }

    /**
     * Resolves a flag in a fixed order: local override, active remote value, default value, and
     * finally false.
     */
    fun readBoolean(str: String): Boolean {
        val overrides = secondary as LocalOverrides
        val lookup = LocalBooleanLookup(overrides, str, 0)
        // The override is used only when its key is present in the override store; only then is
        // the lookup run.
        val overridden = (if ((overrides.store as OverrideStore).keys.contains(str)) lookup.invoke() else null) as Boolean?
        if (overridden != null) {
            return overridden
        }
        val getter = ((primary as RemoteConfigHolder).config as RemoteConfig).configGetter
        val activeCache = getter.activeCache
        val activeValue = ConfigGetter.getStringFromCache(activeCache, str)
        if (activeValue != null) {
            // An active value that matches neither pattern falls through to the defaults.
            // Listeners are told only when the active value is actually used.
            if (ConfigGetter.TRUE_PATTERN.matcher(activeValue).matches()) {
                getter.notifyListeners(str, ConfigGetter.getContainer(activeCache))
                return true
            }
            if (ConfigGetter.FALSE_PATTERN.matcher(activeValue).matches()) {
                getter.notifyListeners(str, ConfigGetter.getContainer(activeCache))
                return false
            }
        }
        val defaultValue = ConfigGetter.getStringFromCache(getter.defaultsCache, str)
        if (defaultValue != null) {
            if (ConfigGetter.TRUE_PATTERN.matcher(defaultValue).matches()) {
                return true
            }
            // A missing default or one that matches neither pattern is logged before false is
            // returned.
            if (!ConfigGetter.FALSE_PATTERN.matcher(defaultValue).matches()) {
                ConfigGetter.logMissingValue(str, "Boolean")
            }
        } else {
            ConfigGetter.logMissingValue(str, "Boolean")
        }
        return false
    }

    /**
     * Fetches carriers for a country and language and maps each API model to a domain Carrier.
     */
    suspend fun fetchCarriers(
        countryIso: String,
        languageStr: String
    ): Serializable {
        // Convert API models to domain models
        val carrierModel = (primary as AuthService).getCarriers(countryIso, languageStr) as CarriersApiModel

        val carriers: List<CarrierApiModel> = carrierModel.carriers
        val carriersList = ArrayList<Carrier>()
        for (carrierApiModel in carriers) {
            val imageModels: List<CarrierImageApiModel>? = carrierApiModel.images
            val images = imageModels?.map { imageApiModel ->
                // Add # prefix to color if it exists
                val formattedColor = imageApiModel.color?.let { "#$it" }
                CarrierImage(imageApiModel.id, formattedColor, imageApiModel.size, imageApiModel.type)
            } ?: emptyList()
            carriersList.add(
                Carrier(carrierApiModel.id, carrierApiModel.deliveryType, images, carrierApiModel.code ?: 0)
            )
        }
        return carriersList
    }

    /**
     * Coefficients are stored highest degree first, so degree 0 is the last element. Example: for
     * [3, 0, 7], coefficient(0) is 7 and coefficient(2) is 3.
     */
    fun coefficient(degree: Int): Int {
        val coefficients = secondary as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    /**
     * Double-checked lazy initialization under this instance's lock: the file object is created
     * once, and later calls return the same File. The name includes the app's persistence key, so
     * each app instance gets its own file.
     */
    fun getInstallationFile(): File {
        if ((primary as File?) == null) {
            synchronized(this) {
                if ((primary as File?) == null) {
                    val app = secondary as AppInstance
                    app.checkNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    val name = "PersistedInstallation." + (secondary as AppInstance).getPersistenceKey() + ".json"
                    primary = File(filesDir, name)
                }
            }
        }
        return primary as File
    }

    override fun toString(): String {
        when (this.type) {
            // Formats the cached black matrix; if computing it throws NotFoundException, the
            // result is an empty string.
            6 -> {
                var decoderToString = ""
                try {
                    decoderToString = getBlackMatrix().toString()
                } catch (unused: NotFoundException) {
                }
                return decoderToString
            }
            // Prints terms from the highest degree down and skips zero coefficients. A coefficient
            // of 1 is omitted except on the constant term. Example: [1, 0, 5, 1] gives "x^3 + 5x +
            // 1".
            23 -> {
                val result = StringBuilder(degree() * 8)
                var degree = degree()
                while (degree >= 0) {
                    var coefficient = coefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else if (result.length > 0) {
                            result.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                    degree--
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    fun degree(): Int {
        return (secondary as IntArray).size - 1
    }

    /**
     * Reads a JSON list of `clazz` elements, preferring a local override. An override that fails
     * to parse yields an empty list and does not fall back to remote config.
     */
    fun getList(str: String, clazz: KClass<*>): List<*> {
        val overrides = secondary as LocalOverrides
        val localList: List<*>? = try {
            val value = overrides.getString(str)
            if (value != null) {
                val listType: ParameterizedTypeImpl =
                    ParameterizedTypes.newParameterizedType(List::class.java, clazz.java)
                val config = MapperConfig(1)
                JsonMapper(config).adapter(listType, JsonUtils.NO_ANNOTATIONS, null)
                    .fromJson(value) as List<*>? ?: emptyList<Any>()
            } else {
                null
            }
        } catch (e: Exception) {
            emptyList<Any>()
        }
        if (localList != null) {
            return localList
        }
        val holder = primary as RemoteConfigHolder
        // Without an override, it uses the active remote value, then the default. A value missing
        // from both is logged and parsed as an empty string. Any failure, including parsing,
        // yields an empty list.
        return try {
            val listType: ParameterizedTypeImpl =
                ParameterizedTypes.newParameterizedType(List::class.java, clazz.java)
            val config = MapperConfig(1)
            val adapter = JsonMapper(config).adapter(listType, JsonUtils.NO_ANNOTATIONS, null)
            val getter = (holder.config as RemoteConfig).configGetter
            val activeCache = getter.activeCache
            var value = ConfigGetter.getStringFromCache(activeCache, str)
            if (value != null) {
                getter.notifyListeners(str, ConfigGetter.getContainer(activeCache))
            } else {
                value = ConfigGetter.getStringFromCache(getter.defaultsCache, str)
                if (value == null) {
                    ConfigGetter.logMissingValue(str, "String")
                    value = ""
                }
            }
            adapter.fromJson(value) as List<*>? ?: emptyList<Any>()
        } catch (e: Exception) {
            emptyList<Any>()
        }
    }

    /**
     * Reads `long_value` from the Preference row for this key; it returns null when there is no
     * row or the column is NULL.
     */
    fun getLong(str: String): Long? {
        val acquire = t_2.c(1, "SELECT long_value FROM Preference where `key`=?")
        acquire.r(1, str)
        val primaryDatabase: RoomDatabase = primary as WorkDatabase_Impl
        primaryDatabase.assertNotSuspendingTransaction()
        val query = primaryDatabase.query(acquire, null)
        return try {
            if (query.moveToFirst() && !query.isNull(0)) {
                query.getLong(0)
            } else {
                null
            }
        } finally {
            query.close()
            acquire.d()
        }
    }

    fun getString(str: String): String? {
        // Type 7 looks the name up as a string resource; identifier 0 means no such resource and
        // gives null.
        return when (this.type) {
            7 -> {
                val packageName = secondary as String
                val resources = primary as Resources
                val identifier = resources.getIdentifier(str, "string", packageName)
                if (identifier == 0) null else resources.getString(identifier)
            }
            else -> {
                // Other roles resolve in order: local override, active remote value (which
                // notifies listeners), default value, then "" after logging a missing value. A
                // configured key therefore never yields null here.
                var value = (secondary as LocalOverrides).getString(str)
                if (value == null) {
                    val getter = ((primary as RemoteConfigHolder).config as RemoteConfig).configGetter
                    val activeCache = getter.activeCache
                    value = ConfigGetter.getStringFromCache(activeCache, str)
                    if (value != null) {
                        getter.notifyListeners(str, ConfigGetter.getContainer(activeCache))
                    } else {
                        value = ConfigGetter.getStringFromCache(getter.defaultsCache, str)
                        if (value == null) {
                            ConfigGetter.logMissingValue(str, "String")
                            value = ""
                        }
                    }
                }
                value
            }
        }
    }

    /**
     * Saves the entry as JSON by writing a temp file in the app's files directory and renaming it
     * over the installation file, so no reader sees a half-written file. JSON and IO failures are
     * swallowed, so callers get no signal that the save failed.
     */
    fun writeInstallation(entry: PersistedInstallationEntry) {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("Fid", entry.fid)
            // Status is stored as an ordinal, which `readInstallation` turns back into a status by
            // index.
            jSONObject.put("Status", StatusHelpers.ordinal(entry.registrationStatus))
            jSONObject.put("AuthToken", entry.authToken)
            jSONObject.put("RefreshToken", entry.refreshToken)
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs)
            jSONObject.put("FisError", entry.fisError)
            val app = secondary as AppInstance
            app.checkNotDeleted()
            val createTempFile = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                app.applicationContext.filesDir
            )
            val fileOutputStream = FileOutputStream(createTempFile)
            fileOutputStream.write(jSONObject.toString().toByteArray(charset("UTF-8")))
            fileOutputStream.close()
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Wraps the adapter's insert in a transaction; without `setTransactionSuccessful`,
     * `endTransaction` rolls the write back, so an insert that throws leaves nothing behind.
     */
    fun insert(preference: Preference) {
        val primaryDatabase: RoomDatabase = primary as WorkDatabase_Impl
        primaryDatabase.assertNotSuspendingTransaction()
        primaryDatabase.beginTransaction()
        try {
            (secondary as PreferenceInsertionAdapter).insert(preference)
            primaryDatabase.setTransactionSuccessful()
        } finally {
            primaryDatabase.endTransaction()
        }
    }
}
