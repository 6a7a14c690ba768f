/*
 * Bundles many unrelated roles into one object: three untyped slots (primary, secondary, tertiary)
 * plus an integer tag. Each constructor fills the slots for one role, such as emoji matching,
 * ViewModel lookup, styled attributes, network monitoring, per-thread values, SVG element lookup
 * or locker API calls, and the methods cast the slots back to the types that role expects. Calling
 * a method on a holder built for another role therefore fails with a ClassCastException or reads
 * null. Only toString branches on the tag; the other methods assume the caller already knows which
 * role the instance was built for.
 */
package app.holder

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.sync3.WriteMode
import com.gardato.common.domain.exceptions.NetworkException
import connection.Connection
import conversion.CustomerTypeMapper
import delivery.Claim
import delivery.DeliveryReport
import delivery.DepositData
import app.gardato.retrieval.Failure
import app.gardato.retrieval.FailureReason
import delivery.Feedback
import delivery.PickupData
import delivery.Scan
import delivery.Submission
import delivery.SubmissionResult
import delivery.Success
import deposit.DepositMapper
import dto.CodeQueryBody
import dto.LockerBody
import dto.LockerInfoBody
import dto.PickupBody
import dto.ReferenceQueryBody
import dto.ResolveResponse
import dto.SummaryBody
import api.error.ErrorCode
import failure.LocationQuery
import lockerinfo.LockerInfoMapper
import mapping.DeliveryMappers
import model.BoxIncident
import model.CodeQuery
import model.Compartment
import model.CompartmentType
import model.LockerInfoQuery
import model.LockerPage
import model.LockerQuery
import model.LockerSlot
import model.ParcelDeposit
import model.PickupRequest
import model.ReferenceQuery
import model.ResolvedLocation
import model.StoredLocation
import model.Summary
import model.SummaryQuery
import remote.ClaimBody
import remote.DeliveryReportBody
import remote.FeedbackBody
import remote.IncidentBody
import remote.IncidentType
import remote.ScanBody
import remote.SubmitResponse
import session.DataMapper
import settings.BleSettings
import storage.SecureStorage
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * The tag is set by each constructor and read only by toString, which picks a format for tags 3, 9
 * and 20. The slots are public and mutable, so code elsewhere can also fill them, for example with
 * the LockerApi that the suspend methods read from primary.
 */
class TaggedHolder(
    public var primary: Any?,
    public var secondary: Any?,
    public var tertiary: Any?,
    public var tag: Int,
) : f1.c_2, n0.j_2, s3.e_2, Lazy<Any?> {

    /**
     * The flag is ignored; all three slots stay null and only the tag is set.
     */
    constructor(tag: Int, marker: Boolean) : this(null, null, null, tag)

    constructor(logging: oe.f_2, prefix: String?, identifier: String?) : this(null, null, null, 13) {
        primary = logging
        secondary = prefix
        tertiary = identifier
    }

    /**
     * Settings go in secondary and the connection's scope in tertiary. The cast fails at
     * construction if the scope has another type. observe and writeChunks read only primary.
     */
    constructor(peripheral: le.j_2, connection: Connection, settings: BleSettings) : this(null, null, null, 23) {
        primary = peripheral
        secondary = settings
        tertiary = connection.scope as Fh.j_2
    }

    /**
     * getViewModel reads all three slots: the store for the cached models, the factory for new
     * ones, and the extras that are passed to the factory.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: p2.c_2) : this(null, null, null, 14) {
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * tertiary stays null until the value getter first runs, so the Bundle producer is not called
     * before the arguments are needed.
     */
    constructor(navArgsClass: KClass<*>, argumentProducer: Function0<Bundle>) : this(null, null, null, 19) {
        primary = navArgsClass
        secondary = argumentProducer
    }

    /**
     * toString under tag 9 prints dataClass, decoders and transcoder from these slots.
     */
    constructor(
        dataClass: Class<*>,
        intermediateClass: Class<*>,
        resultClass: Class<*>,
        decoders: List<*>,
        transcoder: s4.a_2,
        pool: g2.q_2,
    ) : this(null, null, null, 9) {
        primary = dataClass
        secondary = decoders
        tertiary = transcoder
        StringBuilder("Failed DecodePath{").append(dataClass.simpleName).append("->").append(intermediateClass.simpleName)
            .append("->").append(resultClass.simpleName).append("}")
    }

    /**
     * settingsUrl uses tertiary as the URL authority and reads the application info from primary.
     */
    constructor(applicationInfo: sd.b_2, backgroundDispatcher: CoroutineContext) : this(null, null, null, 21) {
        primary = applicationInfo
        secondary = backgroundDispatcher
        tertiary = "firebase-settings.crashlytics.com"
    }

    /**
     * Sets up shared structures by tag: tag 2 creates the lock object that getCurrent synchronizes
     * on, tag 5 creates three weak-keyed maps, tag 8 starts a single-thread task that receives
     * this holder, and every other tag prepares the per-thread value store used by get and set.
     */
    constructor(tag: Int) : this(null, null, null, tag) {
        when (tag) {
            2 -> tertiary = Sb.e_2(29)
            5 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
            8 -> {
                val singleThreadExecutor = Executors.newSingleThreadExecutor(P1.k_2(1))
                primary = HashMap<Any, Any>()
                secondary = ReferenceQueue<Any>()
                singleThreadExecutor.execute(Bb.h_2(this, 19))
            }
            else -> {
                // primary holds the current map from thread id to value, which is swapped whole by
                // set. secondary is the lock that set uses for writers. tertiary is the value for
                // the thread whose id equals b_2.a.
                primary = AtomicReference(m0.c_2.b)
                secondary = Any()
            }
        }
    }

    constructor(view: View) : this(null, null, null, 1) {
        primary = view
        // LazyThreadSafetyMode.NONE means the lazy value has no locking, so it has to be read from
        // one thread only.
        secondary = lazy(LazyThreadSafetyMode.NONE, b9.f_2(this, 10))
        tertiary = S1.w_2(view)
    }

    /**
     * Data URI, action and MIME type are each nullable; toString under tag 20 skips the ones that
     * are null.
     */
    constructor(intent: Intent) : this(null, null, null, 20) {
        primary = intent.data
        secondary = intent.action
        tertiary = intent.type
    }

    /**
     * The size, adapter, delegate and callback accessors all read or write the fields of
     * tertiary.z directly, so this holder keeps no copy of its own.
     */
    constructor(drawScope: z0.b_2) : this(null, null, null, 24) {
        tertiary = drawScope
        primary = q.e_2(this, 18)
    }

    /**
     * The getters read the TypedArray in secondary, so recycle must come after the last of them.
     */
    constructor(context: Context, array: TypedArray) : this(null, null, null, 16) {
        primary = context
        secondary = array
    }

    constructor(context: Context, manager: LocationManager) : this(null, null, null, 10) {
        tertiary = k.M_2()
        primary = context
        secondary = manager
    }

    /**
     * The callback is registered before the constructor returns, so network events can reach it
     * immediately. shutdown unregisters the same instance, which is kept in tertiary.
     */
    constructor(connectivityManager: ConnectivityManager, connectionListener: x3.j_2) : this(null, null, null, 18) {
        primary = connectivityManager
        secondary = connectionListener
        val callback: c3.h_2 = c3.h_2(this, 1).also { tertiary = it }
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
    }

    constructor(registry: n0.l, key: String, valueProvider: Function0<*>) : this(null, null, null, 11) {
        primary = registry
        secondary = key
        tertiary = valueProvider
    }

    /**
     * The slots are filled by the primary constructor before the body runs, because processEmoji
     * reads the metadata repository from secondary and canRenderEmoji reads the glyph checker from
     * tertiary. Each code-point array is matched with maxEmojiCount 1 and processAll true, so at
     * most its first emoji reaches the callback.
     */
    constructor(metadataRepo: e3.e_2, spanFactory: g2.f_2, glyphChecker: g2.c_2, codePointSets: Set<IntArray>) :
        this(spanFactory, metadataRepo, glyphChecker, 6) {
        if (!codePointSets.isEmpty()) {
            for (codePoints in codePointSets) {
                val text = String(codePoints, 0, codePoints.size)
                processEmoji(text, 0, text.length, 1, true, Dc.a_2(text, 4))
            }
        }
    }

    /**
     * The same head node goes into both secondary and tertiary. toString starts at head.B, so the
     * head's own value is never printed.
     */
    constructor(className: String) : this(null, null, null, 3) {
        val head: e3.l = e3.l(24).also { tertiary = it }
        secondary = head
        primary = className
    }

    /**
     * secondary is a snapshot of the state's value at construction; isModified compares the live
     * value against it.
     */
    constructor(state: d1.L_2, parent: TaggedHolder?) : this(null, null, null, 4) {
        primary = state
        tertiary = parent
        secondary = state.value
    }

    /**
     * Returns whatever the draw scope holds in z.d; setDuration writes the same field.
     */
    public fun getDuration(): Long {
        return (tertiary as z0.b_2).z.d
    }

    /**
     * On a hit, returns the cached model as long as it is an instance of modelClass, first calling
     * onRequery when the factory supports it. Otherwise it creates a new model with the key added
     * to the extras and stores it under the key.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val store = primary as ViewModelStore
        val viewModels = store.a as LinkedHashMap<String, ViewModel>
        val existing = viewModels[key]
        val factory = secondary as ViewModelProvider.Factory
        if (modelClass.isInstance(existing)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as T
        }
        val extras: p2.c_2 = p2.d_2(tertiary as p2.c_2)
        // The key is put into the extras so the factory can read it while creating the model.
        extras.a.put(r2.d_2.z, key)
        // Older factories only implement the class-based create overloads.
        val viewModel: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        // put returns the model that was under the key before, such as one of another class; it is
        // cleared after being replaced, so it is not leaked.
        viewModels.put(key, viewModel)?.`clear$lifecycle_viewmodel_release`()
        return viewModel
    }

    /**
     * The low two bits of rasterizer.c cache the result: 0 means not yet checked, 1 means no
     * glyph, 2 means a glyph exists. Bit 4 is kept across updates. Example: c=4 with a glyph found
     * gives 4 or 2 = 6, and 6 and 3 == 2, so the method returns true; later calls skip the
     * measuring.
     */
    public fun canRenderEmoji(sequence: CharSequence, start: Int, end: Int, rasterizer: g2.w_2): Boolean {
        if ((rasterizer.c and 3) == 0) {
            val glyphChecker = tertiary as g2.c_2
            val metadata: S1.F_2 = rasterizer.c()
            val offset: Int = metadata.a(8)
            // When field 8 of the metadata is present, a short is read from its buffer; otherwise
            // 0 is used. Below SDK 23, a value above the device SDK means no glyph is assumed.
            val compatAdded: Short = if (offset != 0) (metadata.d as ByteBuffer).getShort(offset + metadata.a) else 0
            val sdk: Int = Build.VERSION.SDK_INT
            val hasGlyph: Boolean
            if (sdk >= 23 || compatAdded <= sdk) {
                @Suppress("UNCHECKED_CAST")
                val builders = g2.c_2.b as ThreadLocal<StringBuilder?>
                if (builders.get() == null) {
                    builders.set(StringBuilder())
                }
                val builder: StringBuilder = builders.get()!!
                builder.setLength(0)
                for (i in start until end) {
                    builder.append(sequence[i])
                }
                val textPaint = glyphChecker.a
                val text: String = builder.toString()
                if (Build.VERSION.SDK_INT >= 23) {
                    hasGlyph = K1.d_2.e(textPaint, text)
                } else {
                    hasGlyph = run check@{
                        val length: Int = text.length
                        if (length == 1 && Character.isWhitespace(text[0])) {
                            return@check true
                        }
                        // Compare against the width and bounds of a code point that has no glyph.
                        val missingWidth: Float = textPaint.measureText("\udb3f\udffd")
                        val mWidth: Float = textPaint.measureText("m")
                        val textWidth: Float = textPaint.measureText(text)
                        // A zero width means nothing would be drawn, so there is no glyph.
                        if (textWidth == 0.0f) {
                            return@check false
                        }
                        // For several code points, a width over two "m" widths, or a width no
                        // smaller than the sum of the parts, means the parts are drawn separately.
                        // Example: two parts of width 10 drawn at a total width of 20 give 20 >=
                        // 20, so the result is false.
                        if (text.codePointCount(0, text.length) > 1) {
                            if (textWidth > mWidth * 2.0f) {
                                return@check false
                            }
                            var sum = 0.0f
                            var index = 0
                            while (index < length) {
                                val next = Character.charCount(text.codePointAt(index)) + index
                                sum += textPaint.measureText(text, index, next)
                                index = next
                            }
                            if (textWidth >= sum) {
                                return@check false
                            }
                        }
                        // A width that differs from the missing-glyph width counts as a glyph. An
                        // equal width falls through to comparing bounds.
                        if (textWidth != missingWidth) {
                            return@check true
                        }
                        @Suppress("UNCHECKED_CAST")
                        val boundsCache = K1.e_2.a as ThreadLocal<R1.c_2?>
                        // A thread-local pair of Rects is reused; both are emptied before they are
                        // measured again.
                        var bounds: R1.c_2? = boundsCache.get()
                        if (bounds == null) {
                            bounds = R1.c_2(Rect(), Rect())
                            boundsCache.set(bounds)
                        } else {
                            (bounds.a as Rect).setEmpty()
                            (bounds.b as Rect).setEmpty()
                        }
                        val missingBounds = bounds.a as Rect
                        textPaint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds)
                        val textBounds = bounds.b as Rect
                        textPaint.getTextBounds(text, 0, length, textBounds)
                        missingBounds != textBounds
                    }
                }
            } else {
                hasGlyph = false
            }
            // Only bit 4 is kept; the low bits are replaced by the new result.
            val keptFlags: Int = rasterizer.c and 4
            rasterizer.c = if (hasGlyph) {
                keptFlags or 2
            } else {
                keptFlags or 1
            }
        }
        return (rasterizer.c and 3) == 2
    }

    /**
     * Ordinals 0 and 1 map to the two remote types. Any other ordinal throws inside the try, so it
     * passes through LocationQuery.mapError like a network error.
     */
    suspend fun sendBoxStatus(incident: BoxIncident) {
        try {
            val type = when (incident.type.ordinal) {
                0 -> IncidentType.EMPTY_BOX
                1 -> IncidentType.VANDALIZED_BOX
                else -> throw NoWhenBranchMatchedException()
            }
            (primary as LockerApi).reportBoxIncident(IncidentBody(incident.lockerId, incident.labelCode, type))
        } catch (e: Throwable) {
            throw LocationQuery.mapError(e)
        }
    }

    /**
     * Returns true if this value differs from its snapshot, or if any holder up the parent chain
     * does. The chain is walked recursively and ends at a null parent.
     */
    public fun isModified(): Boolean {
        if ((primary as d1.L_2).value == secondary) {
            val parent = tertiary as TaggedHolder?
            if (parent == null || !parent.isModified()) {
                return false
            }
        }
        return true
    }

    /**
     * Any failure is rethrown after passing through LocationQuery.mapError.
     */
    suspend fun authenticate(id: String, code: String, uri: URI, name: String) {
        try {
            (primary as LockerApi).authenticate(id, code, uri, name)
        } catch (e: Throwable) {
            throw LocationQuery.mapError(e)
        }
    }

    /**
     * Walks the trie whose root comes from the metadata repository in secondary, one code point at
     * a time. state.a == 2 means a match is in progress, state.c is the current node, state.f
     * counts the code points matched and state.d keeps the node of the last completed emoji. Each
     * emoji found goes to callback.g with its range [from, current), and the method returns
     * callback.getResult().
     */
    public fun processEmoji(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: g2.n_2,
    ): Any? {
        var from = start
        // A fresh match state is created on each call, so nothing carries over between calls.
        val state = g2.p_2((secondary as e3.e_2).B as g2.t_2)
        var codePoint = Character.codePointAt(sequence, from)
        var emojiCount = 0
        var keepGoing = true
        var current = from
        // The loop stops at end, once maxEmojiCount emoji have been reported, or when the callback
        // returns false.
        while (current < end && emojiCount < maxEmojiCount && keepGoing) {
            @Suppress("UNCHECKED_CAST")
            val children = state.c.a as SparseArray<g2.t_2>?
            val node: g2.t_2? = children?.get(codePoint)
            // 1: no emoji here, 2: keep reading, 3: emoji found
            val action: Int
            // When no match is in progress, a child node starts one, and a missing child means no
            // emoji begins here.
            if (state.a != 2) {
                if (node == null) {
                    state.a()
                    action = 1
                } else {
                    state.a = 2
                    state.c = node
                    state.f = 1
                    action = 2
                }
            } else if (node != null) {
                state.c = node
                state.f++
                action = 2
            } else if (codePoint == 65038) {
                state.a()
                action = 1
            } else if (codePoint != 65039) {
                // A dead end is an emoji only if the current node carries metadata in b. A
                // single-code-point match must also pass state.b().
                val currentNode = state.c
                if (currentNode.b != null) {
                    if (state.f == 1) {
                        if (!state.b()) {
                            state.a()
                            action = 1
                        } else {
                            state.d = state.c
                            state.a()
                            action = 3
                        }
                    } else {
                        state.d = currentNode
                        state.a()
                        action = 3
                    }
                } else {
                    state.a()
                    action = 1
                }
            } else {
                action = 2
            }
            // state.e records the last code point for the state's own methods.
            state.e = codePoint
            if (action != 1) {
                if (action == 2) {
                    // Only current advances while reading, so from still marks the start of the
                    // candidate emoji.
                    current += Character.charCount(codePoint)
                    if (current < end) {
                        codePoint = Character.codePointAt(sequence, current)
                    }
                    continue
                }
                if (action != 3) {
                    continue
                }
                // On a found emoji, current is not advanced: the code point that ended the match
                // starts the next search, because from becomes current. The emoji is reported
                // unless processAll is false and it already renders.
                if (processAll || !canRenderEmoji(sequence, from, current, state.d.b)) {
                    keepGoing = callback.g(sequence, from, current, state.d.b)
                    emojiCount++
                }
            } else {
                // After a failed match, scanning restarts one code point after from. Example: a
                // two-code-point prefix that fails is retried from its second code point.
                current = Character.charCount(Character.codePointAt(sequence, from)) + from
                if (current < end) {
                    codePoint = Character.codePointAt(sequence, current)
                }
            }
            from = current
        }
        // Handles a match still in progress when the range ends, using the same terminal and
        // single-code-point rules as inside the loop.
        if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount && keepGoing &&
            (processAll || !canRenderEmoji(sequence, from, current, state.c.b))
        ) {
            callback.g(sequence, from, current, state.c.b)
        }
        return callback.getResult()
    }

    /**
     * Returns a flow built on the peripheral's shared event stream. Each event is handled by the
     * onEach stage, filtered down to this service and characteristic, and wrapped with completion
     * and start handlers.
     */
    public fun observe(service: UUID, characteristic: UUID, function: Function1<*, *>): Gh.v_2 {
        val peripheral = primary as le.j_2
        val target: le.I_2 = Ua.f_2.o(service.toString(), characteristic.toString())
        val observers: z4.z0_2 = peripheral.Q
        val owner = observers.a as le.j_2
        val scope: Gh.e0_2 = owner.M
        val ownerCallback = f3.g_2(owner)
        val identifier: String = owner.J
        val observation: le.O_2
        // The lookup and insert happen under observers.f, so concurrent callers for the same
        // characteristic share one observation object.
        synchronized(observers.f) {
            @Suppress("UNCHECKED_CAST")
            val observations = observers.e as LinkedHashMap<Any?, Any?>
            var existing = observations[target]
            if (existing == null) {
                val created = le.O_2(scope, ownerCallback, target, observers.b as oe.f_2, identifier.toString())
                observations[target] = created
                existing = created
            }
            observation = existing as le.O_2
        }
        val events = observers.d as Gh.i0_2
        val onEach = le.V_2(null, function, observation, observers)
        val mapped = Gh.x0_2(events, onEach)
        val filtered = G2.b_2(mapped, target, 8)
        val onCompletion = le.W_2(observers, null)
        val completing = Gh.x_2(filtered, onCompletion)
        val upstream = le.U_2(completing, 0)
        val onStart = Gh.P_2(null, function, observation, observers)
        return Gh.v_2(upstream, onStart)
    }

    /**
     * Must be the last use of this holder, since every attribute getter reads the same TypedArray.
     */
    public fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Only the two query kinds are accepted; any other kind throws inside the try and is mapped
     * like a network error.
     */
    suspend fun mapLocationResult(query: LocationQuery): ResolvedLocation {
        try {
            val api = primary as LockerApi
            val response: ResolveResponse = when (query) {
                is CodeQuery -> api.resolveCode(CodeQueryBody(query.code, query.extra))
                is ReferenceQuery -> api.resolveReference(ReferenceQueryBody(query.reference, query.extra))
                else -> throw NoWhenBranchMatchedException()
            }
            return ResolvedLocation(response.id)
        } catch (e: Throwable) {
            throw LocationQuery.mapError(e)
        }
    }

    /**
     * Accepts a reference such as "'#a1'": the matching quotes are stripped, giving "#a1", and the
     * id "a1" is looked up. It returns null for null input, for input without a leading "#", or
     * for "#" alone. The root element is checked before the cache.
     */
    public fun findReference(str: String?): z4.Y? {
        if (str == null) return null
        val unquoted = if (str.startsWith("\"") && str.endsWith("\"")) {
            str.substring(1, str.length - 1).replace("\\\"", "\"")
        } else if (str.startsWith("'") && str.endsWith("'")) {
            str.substring(1, str.length - 1).replace("\\'", "'")
        } else {
            str
        }
        // Backslash-newline pairs are removed and the sequence "\A" becomes a newline, before the
        // "#" check.
        val unescaped = unquoted.replace("\\\n", "").replace("\\A", "\n")
        if (unescaped.length <= 1 || !unescaped.startsWith("#") || unescaped.substring(1).isEmpty()) return null

        val id = unescaped.substring(1)
        val root = (primary as z4.T_2)
        return if (id == root.c) {
            root
        } else {
            @Suppress("UNCHECKED_CAST")
            val lookups = tertiary as HashMap<String, z4.Y?>
            if (lookups.containsKey(id)) {
                lookups[id]
            } else {
                // Misses are cached as well.
                findElementById(root, id).also { ref ->
                    lookups[id] = ref
                }
            }
        }
    }

    /**
     * Never throws: success is wrapped in Success and any failure becomes Failure. Error codes not
     * listed here, and failures that do not map to a NetworkException, give UNKNOWN.
     */
    suspend fun fetchLocation(request: PickupRequest): Any {
        return try {
            val reply = (primary as LockerApi).pickUpParcel(
                PickupBody(request.facilityCode, request.customerCode, request.customerTypeCode, request.parcelLabelCode)
            )
            val locker = DeliveryMappers.toLocker(reply.locker)
            Success(PickupData(reply.parcelCode, locker))
        } catch (ex: Throwable) {
            val reason = when ((LocationQuery.mapError(ex) as? NetworkException)?.errorCode) {
                ErrorCode.INVALID_DATA -> FailureReason.INVALID_DATA
                ErrorCode.LOCATION_NOT_AVAILABLE -> FailureReason.LOCATION_NOT_AVAILABLE
                ErrorCode.WRONG_LABEL_CODE -> FailureReason.WRONG_LABEL_CODE
                ErrorCode.PARCEL_NOT_AVAILABLE -> FailureReason.PARCEL_NOT_AVAILABLE
                ErrorCode.COURIER_BLOCKED -> FailureReason.COURIER_BLOCKED
                ErrorCode.CARRIER_BLOCKED -> FailureReason.CARRIER_BLOCKED
                ErrorCode.USER_AUTO_CREATION_FORBIDDEN -> FailureReason.USER_AUTO_CREATION_FORBIDDEN
                ErrorCode.INVALID_CREDENTIALS -> FailureReason.INVALID_CREDENTIALS
                ErrorCode.PERMISSION_DENIED -> FailureReason.PERMISSION_DENIED
                ErrorCode.INVALID_LOCKER_LOCATION -> FailureReason.INVALID_LOCKER_LOCATION
                else -> FailureReason.UNKNOWN
            }
            Failure(reason)
        }
    }

    /**
     * Feedback and Claim both convert the customer type with CustomerTypeMapper before building
     * their bodies. Any other submission kind throws inside the try and is mapped like the network
     * errors.
     */
    suspend fun submitRequest(submission: Submission): SubmissionResult {
        try {
            val reply: SubmitResponse = when (submission) {
                is Feedback -> {
                    val type = CustomerTypeMapper.toRemote(submission.customerType)
                    (primary as LockerApi).sendFeedback(
                        FeedbackBody(
                            submission.lockerId,
                            submission.parcelCode,
                            type,
                            submission.accepted,
                            submission.comment,
                            submission.rating
                        )
                    )
                }
                is Claim -> {
                    val type = CustomerTypeMapper.toRemote(submission.customerType)
                    (primary as LockerApi).sendClaim(
                        ClaimBody(
                            submission.lockerId,
                            submission.parcelCode,
                            submission.rating,
                            type,
                            submission.accepted
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return DeliveryMappers.toSubmissionResult(reply)
        } catch (e: Throwable) {
            throw LocationQuery.mapError(e)
        }
    }

    /**
     * The thread whose id equals b_2.a writes tertiary without locking. Other threads lock
     * secondary: an existing entry is overwritten in place, and a new thread id gets a new map
     * from map.b that is published through the AtomicReference, so get can read without the lock.
     */
    public fun set(value: Any?) {
        val id = Thread.currentThread().id
        if (id == b_2.a) {
            tertiary = value
        } else {
            synchronized(secondary!!) {
                @Suppress("UNCHECKED_CAST")
                val values = primary as AtomicReference<m0.g_2>
                val map = values.get()
                val index = map.a(id)
                if (index >= 0) {
                    map.c[index] = value
                    return
                }
                values.set(map.b(value, id))
            }
        }
    }

    /**
     * A null token removes the stored entry rather than storing null.
     */
    public fun setAccessToken(token: String?) {
        val storage = secondary as SecureStorage
        if (token == null) {
            storage.remove("ACCESS_TOKEN")
        } else {
            storage.put(Pair("ACCESS_TOKEN", token))
        }
    }

    /**
     * Rejects null at once; build separately checks that this slot was filled.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * This setter and the ones after it write single fields of the draw scope's z, except
     * setPresenter, which keeps its value in this holder's secondary slot.
     */
    fun setRenderSettings(canvas: x0.s_2?) {
        (tertiary as z0.b_2).z.c = canvas
    }

    fun setAdapter(density: l1.b_2?) {
        (tertiary as z0.b_2).z.a = density
    }

    fun setPresenter(layer: A0.c_2?) {
        secondary = layer
    }

    fun setDelegate(layoutDirection: l1.k_2?) {
        (tertiary as z0.b_2).z.b = layoutDirection
    }

    fun setDuration(size: Long) {
        (tertiary as z0.b_2).z.d = size
    }

    /**
     * The list under the key is removed, the provider in tertiary is taken out, and the list is
     * put back only if it still has entries. A key whose list becomes empty is dropped.
     */
    fun removeObserver() {
        val registry: n0.l = primary as n0.l
        @Suppress("UNCHECKED_CAST")
        val providers = registry.c as MutableMap<String, MutableList<Any?>>
        val key = secondary as String
        val list = providers.remove(key)
        list?.remove(tertiary)
        if (list != null && !list.isEmpty()) {
            providers[key] = list
        }
    }

    /**
     * Chunks are written one after another, each call suspending until it is done. Example: 60
     * bytes give writes of 27, 27 and 6 bytes; empty data writes nothing. Ordinal 0 writes with
     * response, 1 without.
     */
    suspend fun writeChunks(service: UUID, characteristic: UUID, data: ByteArray, mode: WriteMode) {
        // Writes are split into chunks of at most 27 bytes.
        val chunks = data.asSequence().chunked(27).map { it.toByteArray() }
        for (chunk in chunks) {
            val peripheral = primary as le.j_2
            val target = Ua.f_2.o(service.toString(), characteristic.toString())
            val writeType = when (mode.ordinal) {
                0 -> le.C0_2.WithResponse
                1 -> le.C0_2.WithoutResponse
                else -> throw NoWhenBranchMatchedException()
            }
            peripheral.k(target, chunk, writeType)
        }
    }

    /**
     * Scans every network and stops at the first one with the internet capability; it returns
     * false when there are none.
     */
    override fun a(): Boolean {
        val connectivityManager = primary as ConnectivityManager
        var hasInternet = false
        val networks = connectivityManager.allNetworks
        for (network in networks) {
            val caps: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                hasInternet = true
                break
            }
        }
        return hasInternet
    }

    override fun c(languageTag: String): Locale {
        val l: Locale = Locale.forLanguageTag(languageTag)
        // forLanguageTag does not throw on malformed tags; it returns an undetermined locale instead.
        if (l.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
        }
        return l
    }

    /**
     * Collects every missing name before throwing, so both missing gives "Missing required
     * properties: backendName priority". secondary is optional and passed on as is.
     */
    public fun build(): qa.i_2 {
        var missing = ""
        if (primary as String? == null) {
            missing = " backendName"
        }
        if (tertiary as na.d_2? == null) {
            missing = "$missing priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return qa.i_2(
            primary as String,
            secondary as ByteArray?,
            tertiary as na.d_2
        )
    }

    /**
     * Failures are rethrown after LocationQuery.mapError, the same as the other report calls.
     */
    suspend fun sendDeliveryReport(report: DeliveryReport) {
        try {
            (primary as LockerApi).sendDeliveryReport(
                DeliveryReportBody(report.lockerId, report.parcelCode, report.status, report.comment)
            )
        } catch (e: Throwable) {
            throw LocationQuery.mapError(e)
        }
    }

    suspend fun submitScan(scan: Scan) {
        try {
            (primary as LockerApi).sendScan(
                ScanBody(scan.facilityCode, scan.parcelCode, scan.qrCodeValue)
            )
        } catch (e: Throwable) {
            throw LocationQuery.mapError(e)
        }
    }

    /**
     * The converted list is cached together with the LocaleList it came from. It is rebuilt only
     * when the default list is a different object (checked with !==), and the check runs under the
     * lock set up for tag 2.
     */
    override fun getCurrent(): f1.b_2 {
        val list: LocaleList = LocaleList.getDefault()
        synchronized(tertiary as Sb.e_2) {
            val cached = secondary as f1.b_2?
            if (cached == null || list !== (primary as LocaleList?)) {
                val size: Int = list.size()
                val arrayList = ArrayList<f1.a_2>(size)
                for (index in 0 until size) {
                    arrayList.add(f1.a_2(list.get(index)))
                }
                val locales = f1.b_2(arrayList)
                primary = list
                secondary = locales
                return locales
            }
            return cached
        }
    }

    /**
     * Produces the arguments on first read and caches them in tertiary. The static fromBundle
     * method is looked up once per class in the shared map u2.i_2.b, then called with a null
     * receiver.
     */
    override val value: Any?
        get() {
            var args = tertiary as u2.h_2?
            if (args == null) {
                @Suppress("UNCHECKED_CAST")
                val bundle: Bundle = (secondary as Function0<Bundle>).invoke()
                val methodMap = u2.i_2.b
                val navArgsClass = primary as KClass<*>
                var method: Method? = methodMap[navArgsClass] as Method?
                if (method == null) {
                    method = navArgsClass.java.getMethod("fromBundle", *Arrays.copyOf(u2.i_2.a, 1))
                    methodMap[navArgsClass] = method
                }
                args = method!!.invoke(null, bundle) as u2.h_2
                tertiary = args
            }
            return args
        }

    override fun isInitialized(): Boolean { return false }

    /**
     * Like fetchLocation, it never throws. USER_NOT_FOUND, USER_NOT_ALLOWED and USER_NOT_VERIFIED
     * all map to USER_AUTO_CREATION_FORBIDDEN.
     */
    suspend fun depositParcel(deposit: ParcelDeposit): Any {
        return try {
            val body = DepositMapper.toBody(deposit)
            val response = (primary as LockerApi).depositParcel(body)
            val locker = DeliveryMappers.toLocker(response.locker)
            Success(DepositData(response.parcelId, response.code, response.label, locker))
        } catch (ex: Throwable) {
            val reason = when ((LocationQuery.mapError(ex) as? NetworkException)?.errorCode) {
                ErrorCode.DUPLICATED_TRACKING -> FailureReason.DUPLICATED_TRACKING
                ErrorCode.BOX_NOT_AVAILABLE -> FailureReason.BOX_NOT_AVAILABLE
                ErrorCode.INVALID_DATA -> FailureReason.INVALID_DATA
                ErrorCode.LOCATION_NOT_AVAILABLE -> FailureReason.LOCATION_NOT_AVAILABLE
                ErrorCode.WRONG_LOCATION_ID -> FailureReason.WRONG_LOCATION_ID
                ErrorCode.WRONG_LABEL_CODE -> FailureReason.WRONG_LABEL_CODE
                ErrorCode.USER_BLOCKED -> FailureReason.USER_BLOCKED
                ErrorCode.COURIER_BLOCKED -> FailureReason.COURIER_BLOCKED
                ErrorCode.CARRIER_BLOCKED -> FailureReason.CARRIER_BLOCKED
                ErrorCode.USER_AUTO_CREATION_FORBIDDEN,
                ErrorCode.USER_NOT_FOUND,
                ErrorCode.USER_NOT_ALLOWED,
                ErrorCode.USER_NOT_VERIFIED -> FailureReason.USER_AUTO_CREATION_FORBIDDEN
                ErrorCode.INVALID_CREDENTIALS -> FailureReason.INVALID_CREDENTIALS
                ErrorCode.PERMISSION_DENIED -> FailureReason.PERMISSION_DENIED
                ErrorCode.INVALID_LOCKER_LOCATION -> FailureReason.INVALID_LOCKER_LOCATION
                ErrorCode.LOCATION_WITH_HIGH_DEMAND -> FailureReason.LOCATION_WITH_HIGH_DEMAND
                ErrorCode.USER_WRONG_LOCATION -> FailureReason.USER_WRONG_LOCATION
                else -> FailureReason.UNKNOWN
            }
            Failure(reason)
        }
    }

    /**
     * Reads without a lock; a thread that never called set gets null.
     */
    public fun get(): Any? {
        val id = Thread.currentThread().id
        return if (id == b_2.a) {
            tertiary
        } else {
            @Suppress("UNCHECKED_CAST")
            val map = (primary as AtomicReference<m0.g_2>).get()
            val index = map.a(id)
            if (index >= 0) map.c[index] else null
        }
    }

    fun getCallback(): x0.s_2 {
        return (tertiary as z0.b_2).z.c
    }

    /**
     * Unlike the other API calls here, errors are not passed through LocationQuery.mapError and
     * propagate as thrown.
     */
    suspend fun fetchSummary(query: SummaryQuery): Summary {
        val response = (primary as LockerApi).fetchSummary(SummaryBody(query.id))
        return Summary(response.count, response.status)
    }

    /**
     * A resource id is resolved through H1.g_2.e with the stored context. When there is no id, or
     * that lookup returns null, the value is read from the TypedArray directly.
     */
    public fun getColorStateList(index: Int): ColorStateList? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val list = H1.g_2.e(primary as Context, resourceId)
                if (list != null) return list
            }
        }
        return (secondary as TypedArray).getColorStateList(index)
    }

    fun getAdapter(): l1.b_2 {
        return ((tertiary as z0.b_2).z.a)
    }

    /**
     * Returns all -1 when the width is missing, passes h(), or uses unit 9, 2 or 3; a height with
     * the same traits does the same. A missing height is derived from o. Example: width 100, o.e
     * 50, o.d 200 give a height of 25.
     */
    public fun computeBounds(): w0.b_2 {
        val t: z4.T_2 = primary as z4.T_2
        val width: z4.D_2? = t.r
        val height: z4.D_2? = t.s
        if (width == null || width.h()) {
            return w0.b_2(-1.0f, -1.0f, -1.0f, -1.0f)
        }
        val unit: Int = width.A
        if (unit != 9 && unit != 2 && unit != 3) {
            val c: Float = width.c()
            val ret: Float
            if (height != null) {
                if (height.h() || height.A == 9 || height.A == 2 || height.A == 3) {
                    return w0.b_2(-1.0f, -1.0f, -1.0f, -1.0f)
                }
                ret = height.c()
            } else {
                val o = (primary as z4.T_2).o
                ret = if (o != null) ((o.e * c) / o.d) else c
            }
            return w0.b_2(0.0f, 0.0f, c, ret)
        }
        return w0.b_2(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    suspend fun fetchData(id: String, code: String): Any {
        try {
            val response = (primary as LockerApi).fetchData(id, code)
            return DataMapper.toDomain(response)
        } catch (e: Throwable) {
            throw LocationQuery.mapError(e)
        }
    }

    /**
     * A resource id is loaded through ic.b_2.K with the stored context; otherwise the TypedArray's
     * own drawable is returned.
     */
    public fun getDrawable(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) return ic.b_2.K(primary as Context, resourceId)
        }
        return (secondary as TypedArray).getDrawable(index)
    }

    /**
     * Unlike getDrawable, returns null when there is no resource id. The lookup runs while holding
     * the shared manager's lock.
     */
    public fun getCachedDrawable(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = r.s_2.a()
                synchronized(manager) {
                    return manager.a.g(primary as Context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Unregisters the callback that was registered in the constructor; it must be called once the
     * monitor is no longer needed.
     */
    public override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(
            tertiary as c3.h_2
        )
    }

    /**
     * A TypedValue is created on first use and then reused. It returns null without a resource id
     * or when the context is restricted.
     */
    public fun loadFont(index: Int, style: Int, callback: r.M_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (tertiary == null) {
                tertiary = TypedValue()
            }
            return if (!(primary as Context).isRestricted) {
                val typeface = J1.m_2.b(primary as Context, resourceId, tertiary as TypedValue, style, callback, true, false)
                typeface
            } else {
                null
            }
        }
        return null
    }

    /**
     * Tag 3 prints each value after the head. An array is printed by wrapping it and trimming the
     * outer brackets: an int array with 1 and 2 gives "[[1, 2]]", trimmed to "[1, 2]". Tags other
     * than 3, 9 and 20 use the default toString.
     */
    public override fun toString(): String {
        val sb: StringBuilder?
        when (tag) {
            3 -> {
                sb = StringBuilder(32)
                sb.append(primary as String)
                sb.append('{')
                var separator = ""
                var node = (secondary as e3.l).B as e3.l?
                while (node != null) {
                    val o = node.A
                    sb.append(separator)
                    if (o != null && o.javaClass.isArray) {
                        val s2 = Arrays.deepToString(arrayOf<Any?>(o))
                        sb.append(s2, 1, s2.length - 1)
                    } else {
                        sb.append(o)
                    }
                    separator = ", "
                    node = node.B as e3.l?
                }
                return sb.append('}').toString()
            }
            9 -> {
                return StringBuilder().apply {
                    append("DecodePath{ dataClass=$primary")
                    append(", decoders=$secondary")
                    append(", transcoder=$tertiary}")
                }.toString()
            }
            20 -> {
                sb = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                val action = secondary as String?
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                val mimeType = tertiary as String?
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                sb.append(" }")
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    fun getPresenter(): A0.c_2 { return secondary as A0.c_2 }

    /**
     * Returns null unless all four keys are present. A stored timestamp that is not a number makes
     * toLong throw NumberFormatException.
     */
    public fun loadLocation(): StoredLocation? {
        val storage = secondary as SecureStorage
        val locationId = storage.get("LOCATION_ID_KEY")
        val locationCode = storage.get("LOCATION_CODE_KEY")
        val address = storage.get("ADDRESS_KEY")
        val timestamp = storage.get("TIMESTAMP_KEY")
        return if (locationCode != null && address != null && timestamp != null && locationId != null) {
            StoredLocation(timestamp.toLong(), locationId, locationCode, address)
        } else {
            null
        }
    }

    fun getDelegate(): l1.k_2 {
        return (tertiary as z0.b_2).z.b
    }

    suspend fun fetchLockerInfo(query: LockerInfoQuery): Any {
        val response = (primary as LockerApi).fetchLockerInfo(LockerInfoBody(query.lockerId, query.code))
        return LockerInfoMapper.toDomain(response)
    }

    /**
     * Each item's compartment type is rebuilt from its enum name, and the page keeps the total
     * reported by the server.
     */
    suspend fun fetchLocker(query: LockerQuery): LockerPage {
        val response = (primary as LockerApi).fetchLockers(LockerBody(query.lockerId, query.code))
        val slots = response.items.map { item ->
            val compartment = item.compartment
            val type = CompartmentType(compartment.type.name)
            LockerSlot(item.id, item.name, Compartment(compartment.width, compartment.height, type))
        }
        return LockerPage(response.total, slots)
    }

    companion object {
        public var sharedInstance: TaggedHolder? = null

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TaggedHolder {
            return TaggedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        fun updateNetworkState(holder: TaggedHolder, network: Network, isOnline: Boolean) {
            val manager = holder.primary as ConnectivityManager
            var anyOnline = false
            for (candidate in manager.allNetworks) {
                val online = if (candidate == network) {
                    isOnline
                } else {
                    val capabilities = manager.getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (online) {
                    anyOnline = true
                    break
                }
            }
            val listener = holder.secondary as x3.j_2
            synchronized(listener) {
                if (listener.z.get() as j3.j_2? != null) {
                    listener.D = anyOnline
                } else {
                    listener.b()
                }
            }
        }

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun settingsUrl(holder: TaggedHolder): URL {
            val builder = Uri.Builder().scheme("https").authority(holder.tertiary as String).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val applicationInfo = holder.primary as sd.b_2
            val settingsBuilder = builder.appendPath(applicationInfo.a).appendPath("settings")
            val androidInfo: sd.a_2 = applicationInfo.d
            val queryBuilder = settingsBuilder.appendQueryParameter("build_version", androidInfo.c)
                .appendQueryParameter("display_version", androidInfo.b)
            return URL(queryBuilder.build().toString())
        }

        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, g2.x_2::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart ||
                            selectionStart > spanStart && selectionStart < spanEnd
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun findElementById(container: z4.W_2, id: String): z4.Y? {
            val element = container as z4.Y
            if (id == element.c) {
                return element
            }
            @Suppress("UNCHECKED_CAST")
            for (child in container.f() as List<z4.a0_2>) {
                if (child !is z4.Y) {
                    continue
                }
                if (id == child.c) {
                    return child
                }
                if (child is z4.W_2) {
                    val found = findElementById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun parseSvg(input: InputStream): TaggedHolder? {
            val parser = z4.I0_2()
            parser.a = null
            parser.b = null
            parser.c = false
            parser.e = false
            parser.f = null
            parser.g = null
            parser.h = false
            parser.i = null
            var stream = input
            if (!stream.markSupported()) {
                stream = BufferedInputStream(stream)
            }
            try {
                stream.mark(3)
                // Combines the first two bytes with the first as the low byte. On a stream shorter
                // than two bytes, read returns -1 and the value cannot match.
                val magic = stream.read() + (stream.read() shl 8)
                stream.reset()
                // 35615 is the gzip magic number.
                if (magic == 35615) {
                    stream = BufferedInputStream(GZIPInputStream(stream))
                }
            } catch (e: IOException) {
                // Fall back to reading the stream as it is.
            }
            try {
                // The mark allows the parser to reset up to 4096 bytes back while reading.
                stream.mark(4096)
                parser.B(stream)
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    Log.e("SVGParser", "Exception thrown closing input stream")
                }
            }
            return parser.a
        }
    }
}
