/*
 * Bundles unrelated callback roles into one class: each constructor fixes kind and fills first and
 * second with the values one role needs, and each interface method casts those fields to the types
 * it expects. The roles include an authenticator that retries with a newer access token, a
 * one-shot location request sent over Binder, a toString builder, barcode geometry checks over a
 * bit matrix, a pair-like value for kind 1, and task callbacks. Only equals, hashCode and toString
 * branch on kind; calling another method on a holder built for a different role fails at the cast.
 * The companion object holds helpers that keep no state: a recursive tree pass and two point
 * calculations.
 */
package app.gardato.common

import Ja.m_2
import La.G_2
import La.v_2
import Oh.L_2
import Oh.O_2
import Oh.w_2
import P0.I_2
import P0.Q_2
import P0.o_2
import P0.r_2
import T.u
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.WorkSource
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.internal.location.zzd
import com.google.android.gms.internal.location.zzdb
import com.google.android.gms.internal.location.zzdd
import com.google.android.gms.internal.location.zzdf
import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.zxing.NotFoundException
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import app.holder.p0_2
import e1.s_2
import app.lock.listener.y_2
import app.support2.q_2
import app.analytics2.V0_2
import app.analytics2.f1_2
import q0.n_2
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService

/** Holds two values; [kind] selects which of the combined behaviours an instance provides. */
class TaggedHolder : Oh.b_2, tb.e_2, D_2, m_2, ie.a_2, tb.i_2 {
    /**
     * Fixed at construction; equals and hashCode special-case kind 1 and toString kinds 1 and 3,
     * while the other methods never read it.
     */
    @JvmField
    val kind: Int
    /**
     * Role-specific slots, for example the bit matrix read by the geometry helpers, the entry list
     * for kind 3, or the token holder used by a(), with second holding the partner value such as
     * the Sb.e_2 that builds the retry.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * General form used by the delegating constructors below; it stores the values as given
     * without checks.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /** Same as the three-value form, but takes the two values in reverse order. */
    constructor(kind: Int, second: Any?, first: Any?, reversed: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Kind 3 toString helper: target goes through v_2.j before being stored, its simple class name
     * opens the output, and add fills the list in first.
     */
    constructor(target: Any?) {
        this.kind = 3
        v_2.j(target)
        this.second = target
        this.first = ArrayList<String>()
    }

    /**
     * Kind 14 keeps only the owner; first stays null.
     */
    constructor(owner: V0_2) {
        this.kind = 14
        this.second = owner
    }

    /**
     * Kind 0 holds the database itself in first and a DatabaseAdapter built over it with argument
     * 3 in second.
     */
    constructor(workDatabase: WorkDatabase_Impl) : this(
        0,
        workDatabase,
        DatabaseAdapter(workDatabase, 3)
    )

    /**
     * Kind 13 stores two l4.f_2 instances, the first built from source and the second with no
     * arguments.
     */
    constructor(source: q_2) : this(
        13,
        l4.f_2(source),
        l4.f_2()
    )

    /**
     * Kind 7 keeps the bit matrix in first, which isValid and countTransitions read, and a Qd.a_2
     * built over it in second; any NotFoundException here comes from that construction.
     */
    @Throws(NotFoundException::class)
    constructor(matrix: Pd.b_2) : this(
        7,
        matrix,
        Qd.a_2(matrix)
    )

    /**
     * Only kinds 5 and 8 get initial contents: kind 5 a g0.d_2 over 16 empty I_2 slots, kind 8 two
     * empty insertion-ordered maps; any other kind leaves both fields null.
     */
    constructor(kind: Int) {
        this.kind = kind
        first = null
        second = null
        when (kind) {
            5 -> first = g0.d_2(arrayOfNulls<I_2>(16))
            8 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /** Retries with the stored token if it changed since the failed request, otherwise with a refreshed one. */
    override fun a(route: O_2?, response: L_2): Bc.d_2? {
        // The store caches the access token in b and loads it from a.b("ACCESS_TOKEN") on first
        // use; sentToken is the value seen before locking, and with no token at all nothing is
        // retried.
        val tokenStore = (first as R4.b_2).b
        if (tokenStore.b == null) {
            tokenStore.b = tokenStore.a.b("ACCESS_TOKEN")
        }
        val sentToken = tokenStore.b ?: return null

        // Locking on this holder makes concurrent failures check and refresh the token one at a
        // time.
        synchronized(this) {
            // If response.z.C has no Authorization header, no retry is built.
            if ((response.z.C as w_2).d("Authorization") == null) {
                return null
            }
            // The cache is read again under the lock because another caller may have replaced it
            // after sentToken was taken.
            val currentStore = (first as R4.b_2).b
            if (currentStore.b == null) {
                currentStore.b = currentStore.a.b("ACCESS_TOKEN")
            }
            val currentToken = currentStore.b
            if (currentToken != null) {
                // Example: sentToken "A" and cache now "B" means a refresh already happened, so
                // the retry uses "B" without refreshing again; if the cache still holds "A", the
                // store's a() is asked for a new token.
                if (currentToken != sentToken) {
                    return (second as Sb.e_2).F(response.z, currentToken)
                }
                // A null from the store's a() ends the attempt with no retry.
                val refreshedToken = (first as R4.b_2).a() ?: return null
                return (second as Sb.e_2).F(response.z, refreshedToken)
            }
        }
        return null
    }

    override fun accept(client: Any?, completion: Any?) {
        // first is the one-shot request and second an optional cancellation token; the client must
        // be an eb.m_2 and completion the tb.k_2 task source handed to the callbacks.
        val request = first as CurrentLocationRequest
        val cancellationToken = second as tb.a_2?
        val locationClient = client as eb.m_2
        val taskSource = completion as tb.k_2
        val api: Ia.d_2 = eb.d_2.k
        // When the client reports feature ib.d_2.a, the request goes out as a single transaction
        // with code 87; otherwise it is rebuilt as an update registration below.
        if (locationClient.G(ib.d_2.a)) {
            // The service handles the one-shot request directly.
            val service: Ya.a_2 = locationClient.w() as y_2
            val callback = eb.h_2(taskSource)
            val data: Parcel = service.F()
            eb.e_2.c(data, request)
            eb.e_2.d(data, callback)
            val reply: Parcel = service.H(data, 87)
            // The reply may carry a binder for cancelling the call; queryLocalInterface returns an
            // in-process implementation when one exists, otherwise the binder is wrapped in a G_2
            // proxy with the cancel-token descriptor.
            val binder: IBinder? = reply.readStrongBinder()
            val stubCode = La.i_2.h
            val cancelToken: La.j_2?
            if (binder == null) {
                cancelToken = null
            } else {
                val local: IInterface? =
                    binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                cancelToken = if (local is La.j_2) local
                else G_2(binder, "com.google.android.gms.common.internal.ICancelToken", 2)
            }
            // The reply is recycled only after the binder has been read from it.
            reply.recycle()
            // Cancelling the caller's token is forwarded to the service-side token through a kind
            // 3 p0_2, whose token is null when the reply carried none.
            if (cancellationToken != null) {
                cancellationToken.a(p0_2(cancelToken, 3))
            }
        } else {
            // Otherwise emulate it with a location updates registration.
            val listener = eb.f_2(locationClient, taskSource)
            // The listener key is captured before registration so the cancellation hook at the end
            // refers to the same key.
            val holder = Ja.k_2(listener)
            val listenerKey: Ja.i_2 = holder.c
            val registerOp = u(12, holder, taskSource)
            val granularityToken = tb.k_2()

            val requestedPriority = request.B
            // Priority and duration are checked first; duration must be strictly positive, so 0
            // fails with the given message.
            Validation.checkPriority(requestedPriority)
            val durationMillis = request.C
            v_2.a("durationMillis must be greater than 0", durationMillis > 0L)

            val granularity = request.A
            var reportedGranularity = granularity
            // Only granularity 0, 1 or 2 passes; for example 3 yields false, and v_2.c reports it
            // through the format message.
            val validGranularity = if (granularity != 0 && granularity != 1) {
                if (granularity == 2) {
                    reportedGranularity = granularity
                    true
                } else false
            } else true
            v_2.c(validGranularity, "granularity %d must be a Granularity.GRANULARITY_* constant", reportedGranularity)

            // -1 marks the implicit maximum age; any other negative value fails.
            val maxUpdateAgeMillis = request.z
            v_2.a(
                "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
                maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L
            )

            val throttle = request.D
            val throttleBehavior = request.E
            var reportedThrottle = throttleBehavior
            // Same rule as granularity: throttle behavior must be 0, 1 or 2.
            val validThrottle = if (throttleBehavior != 0 && throttleBehavior != 1) {
                if (throttleBehavior == 2) {
                    reportedThrottle = throttleBehavior
                    true
                } else false
            } else true
            v_2.c(validThrottle, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", reportedThrottle)
            val tag = request.F
            val sdk = Build.VERSION.SDK_INT
            // The tag is kept only below API level 30.
            val deviceTag = if (sdk < 30) tag else null

            val requestWorkSource = request.G
            // Both expressions evaluate to 0, so this first request has interval, minimum interval
            // and maximum delay all 0.
            val intervalCap = if (0L == -1L || requestedPriority == 105) 0L else Math.min(0L, 0L)
            val minCadence = Math.max(0L, 0L)
            // The implicit age -1 becomes 0 here; a value such as 30000 stays 30000.
            val effectiveMaxAge = if (maxUpdateAgeMillis == -1L) 0L else maxUpdateAgeMillis
            // Built with no expiry (Long.MAX_VALUE), unlimited updates (Int.MAX_VALUE), minimum
            // distance 0, waiting for an accurate location enabled, and the request's duration.
            val locationRequest = LocationRequest(
                requestedPriority, 0L, intervalCap, minCadence, Long.MAX_VALUE, durationMillis, Int.MAX_VALUE,
                0.0f, true, effectiveMaxAge, granularity, reportedThrottle, deviceTag, throttle,
                WorkSource(requestWorkSource), null
            )

            val sameKey: Ja.i_2 = holder.c
            // Feature ib.d_2.c selects between replacing a registration in place (code 88) and a
            // plain registration (code 59).
            val isSeamlessUpgrade = locationClient.G(ib.d_2.c)
            // Registrations live in e0 keyed by listener key; the lock keeps the lookup, the
            // replacement and the service call together.
            synchronized(locationClient.e0) {
                val previous = locationClient.e0[sameKey] as eb.k_2?
                if (previous != null && !isSeamlessUpgrade) {
                    throw IllegalStateException()
                }
                val cookie = eb.k_2(registerOp)
                locationClient.e0[sameKey] = cookie
                val lkIdentity = System.identityHashCode(sameKey.a)
                // The note sent with the registration is the key's b, "@", and the identity hash
                // of key.a.
                val cookieNote = sameKey.b + "@" + lkIdentity
                if (isSeamlessUpgrade) {
                    val service: Ya.a_2 = locationClient.w() as y_2
                    // Carries the previous cookie, null when there was none, alongside the new
                    // one.
                    val registrationCookie = zzdb(2, previous, cookie, null, null, cookieNote)
                    val bridge = eb.g_2(null, granularityToken)
                    val data: Parcel = service.F()
                    eb.e_2.c(data, registrationCookie)
                    eb.e_2.c(data, locationRequest)
                    eb.e_2.d(data, bridge)
                    service.J(data, 88)
                } else {
                    val service: Ya.a_2 = locationClient.w() as y_2
                    val priority = locationRequest.z
                    val interval = locationRequest.A
                    val minUpdateInterval = locationRequest.B
                    val maxUpdateDelay = locationRequest.C
                    val requestDuration = locationRequest.D
                    val maxUpdates = locationRequest.E
                    val minUpdateDistance = locationRequest.F
                    val waitForAccurateLocation = locationRequest.G
                    val maxUpdateAge = locationRequest.H
                    val requestGranularity = locationRequest.I
                    val requestThrottle = locationRequest.J
                    val requestTag = locationRequest.K
                    val bypass = locationRequest.L
                    val workSource = locationRequest.M
                    val identity: zzd? = locationRequest.N
                    val compatTag = if (sdk < 30) null else requestTag
                    // An unset minimum interval (-1) takes the interval; otherwise it is capped at
                    // the interval unless priority is 105. Example: interval 1000 and minimum 5000
                    // give 1000 at priority 100 but keep 5000 at 105.
                    val updateInterval = if (minUpdateInterval == -1L) interval
                    else if (priority != 105) Math.min(minUpdateInterval, interval) else minUpdateInterval

                    // The maximum delay is raised to at least the interval, and an implicit max
                    // age (-1) becomes the interval.
                    val maxDelay = Math.max(maxUpdateDelay, interval)
                    val fixedMaxAge = if (maxUpdateAge == -1L) interval else maxUpdateAge

                    val locationRequest2 = LocationRequest(
                        priority, interval, updateInterval, maxDelay, Long.MAX_VALUE,
                        requestDuration, maxUpdates, minUpdateDistance, waitForAccurateLocation, fixedMaxAge,
                        requestGranularity, requestThrottle, compatTag, bypass, WorkSource(workSource), identity
                    )
                    val requestWrapper = zzdd(
                        locationRequest2, null, false, false, null, false, false, null, Long.MAX_VALUE
                    )

                    val callback = eb.j_2(granularityToken, cookie, 1)
                    // The normalized copy, wrapped in zzdd, is sent as operation 1 of a zzdf
                    // together with the cookie, the callback and the note.
                    val update = zzdf(1, requestWrapper, null, cookie, null, callback, cookieNote)
                    val data: Parcel = service.F()
                    eb.e_2.c(data, update)
                    service.J(data, 59)
                }
            }
            // After the lock is released, granularityToken's task is linked to taskSource through
            // eb.c_2.
            granularityToken.a.b(eb.c_2(taskSource))
            if (cancellationToken != null) {
                // Cancellation goes to a kind 24 TaggedCallback holding the client and the
                // listener key captured before registering.
                cancellationToken.a(TaggedCallback(24, locationClient, listenerKey))
            }
        }
    }

    /** Adds a "name=value" entry for [toString]. */
    fun add(value: Any?, name: String?) {
        // Relies on the kind 3 constructor having put an ArrayList in first; a null value is
        // written as "null", and add(5, "count") stores "count=5".
        val entry = s_2.n(name, "=", value.toString())
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<String>).add(entry)
    }

    /**
     * first must be the bit matrix. x passes for 0 ≤ x ≤ z−1 but y only for 0 < y ≤ A−1, so with a
     * 10 by 10 matrix (9, 9) passes and (0, 0) fails.
     */
    fun isValid(point: Jd.j_2): Boolean {
        val x = point.a
        if (x >= 0.0f) {
            val matrix = first as Pd.b_2
            if (x <= matrix.z - 1) {
                val y = point.b
                if (y > 0.0f && y <= matrix.A - 1) {
                    return true
                }
            }
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        // Only kind 1 compares by value: other must be an R1.c_2 whose a and b equal first and
        // second; every other kind keeps identity equality.
        when (kind) {
            1 -> {
                var result = false
                if (other is R1.c_2) {
                    val leftRect = other.a
                    val left: Any? = first as String?
                    if (leftRect === left || leftRect.equals(left)) {
                        val rightRect = other.b
                        val right: Any? = second as String?
                        if (rightRect === right || rightRect.equals(right)) {
                            result = true
                        }
                    }
                }
                return result
            }
            else -> return super.equals(other)
        }
    }

    /**
     * Appends detected points to the viewfinder's list F only while it holds fewer than 20; once
     * it reaches 20, further points are dropped.
     */
    override fun g(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        for (resultPoint in list as List<Jd.j_2>) {
            val viewFinderView: ViewfinderView = (second as DecoratedBarcodeView).A
            if (viewFinderView.F.size < 20) {
                viewFinderView.F.add(resultPoint)
            }
        }
    }

    /**
     * Works on the scope returned by first's u(): the value is stored under the key held in
     * second, and the key is also marked true in the scope's d map before the scope is returned.
     */
    override fun h(value: p_2): Wc.r_2 {
        val scope = (first as Wc.r_2).u()
        val key = second as String
        scope.y(key, value)
        @Suppress("UNCHECKED_CAST")
        (scope.d as HashMap<Any?, Any?>)[key] = true
        return scope
    }

    override fun hashCode(): Int {
        // Kind 1 XORs the hashes of first and second, with null counting as 0, matching the fields
        // its equals compares.
        if (kind == 1) {
            val left = first as String?
            val right = second as String?
            return (left?.hashCode() ?: 0) xor (right?.hashCode() ?: 0)
        }
        return super.hashCode()
    }

    /** Counts black/white transitions along the line between two points (Bresenham). */
    fun countTransitions(start: Jd.j_2, end: Jd.j_2): Int {
        var fromX = start.a.toInt()
        var fromY = start.b.toInt()
        var toX = end.a.toInt()
        val matrix = first as Pd.b_2
        // Only the end row is clamped to the matrix's last row (A−1); the x coordinates are used
        // as given.
        var toY = Math.min(matrix.A - 1, end.b.toInt())
        // For steep lines x and y are swapped so the loop steps along the longer axis one pixel
        // per iteration, and each read swaps them back.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            val tmp = fromX
            fromX = fromY
            fromY = tmp
            val tmp2 = toX
            toX = toY
            toY = tmp2
        }
        val dxTotal = Math.abs(toX - fromX)
        val dyTotal = Math.abs(toY - fromY)
        // The error term starts at minus half the major extent. Example: from (0,0) to (4,2) gives
        // dx 4, dy 2 and error −2, and y advances on the second and fourth steps.
        var error = -dxTotal / 2
        val yStep = if (fromY < toY) 1 else -1
        val xStep = if (fromX < toX) 1 else -1
        var transitions = 0
        // The start pixel seeds lastPixel, so only later colour changes count; the end pixel is
        // never sampled because the loop stops when x reaches toX.
        var lastPixel = matrix.b(if (steep) fromY else fromX, if (steep) fromX else fromY)
        while (fromX != toX) {
            val pixel = matrix.b(if (steep) fromY else fromX, if (steep) fromX else fromY)
            if (pixel != lastPixel) {
                transitions++
                lastPixel = pixel
            }
            error += dyTotal
            if (error > 0) {
                // If y is already on the target row when it would advance, the walk ends early
                // with the count so far.
                if (fromY == toY) return transitions
                fromY += yStep
                error -= dxTotal
            }
            fromX += xStep
        }
        return transitions
    }

    /**
     * Forwards to the p0_2 held in first.
     */
    override fun n(value: ie.b_2) {
        (first as p0_2).n(value)
    }

    override fun onComplete(task: tb.j_2) {
        // Removes the finished source from the owner's collection e under the owner's lock f, so
        // concurrent completions do not modify it at once.
        val owner = first as bc.o_2
        val source = second as tb.k_2
        synchronized(owner.f) {
            owner.e.remove(source)
        }
    }

    override fun then(result: Any?): tb.j_2 {
        val task: tb.s_2
        // Both branches return tb.m_2.e(null); null settings only log a warning, while non-null
        // settings first run the wc.n_2 steps on the core held by second and hand it the executor
        // in first.
        if ((result as Dc.c_2?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = tb.m_2.e(null)
        } else {
            val ownerService = second as c7.c_2
            wc.n_2.b((ownerService.b as f1_2).A as wc.n_2)
            val core = ownerService.b as f1_2
            (core.A as wc.n_2).m.Z(first as ExecutorService, null)
            (core.A as wc.n_2).q.d(null)
            task = tb.m_2.e(null)
        }
        return task
    }

    override fun toString(): String {
        // Kind 1 prints both values separated by a space, as in Pair{a b}; kind 3 prints the
        // target's simple class name and the add entries joined by ", ", as in Foo{count=5, id=7}.
        when (kind) {
            1 -> return "Pair{" + (first as String?) + " " + (second as String?) + "}"
            3 -> {
                val result = StringBuilder(100)
                result.append(second!!.javaClass.simpleName)
                result.append('{')
                val entries = first as ArrayList<*>
                val size = entries.size
                for (index in 0 until size) {
                    result.append(entries[index] as String?)
                    if (index < size - 1) {
                        result.append(", ")
                    }
                }
                return result.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Walks the whole I_2 tree depth first by recursion, so call depth grows with tree height;
         * every node has e0_3 cleared, but only qualifying nodes get their flagged entries
         * updated.
         */
        @JvmStatic
        fun updateSubtree(node: I_2) {
            val state: Q_2 = node.W
            // A node qualifies when state.c is 5, none of e, d or f0 is set, and F() returns true.
            if (state.c == 5 && !state.e && !state.d && !node.f0 && node.F()) {
                val head: n_2 = node.V.e
                var current: n_2? = head
                // Bit 0x100 in C is checked on the head and then on each node along the E chain;
                // the chain walk stops at the first node whose C lacks it.
                if ((head.C and 0x100) != 0) {
                    while (current != null) {
                        if ((current.B_3 and 0x100) != 0) {
                            // Depth-first walk over nodes with bit 0x100 in B_3: r_2 nodes get H
                            // applied with P0.n_2.d(next, 256), and o_2 nodes descend into their
                            // flagged children through N and E.
                            var next: n_2? = current
                            var stack: g0.d_2? = null
                            while (next != null) {
                                if (next is r_2) {
                                    next.H(P0.n_2.d(next, 256))
                                } else if ((next.B_3 and 0x100) != 0 && next is o_2) {
                                    var child: n_2? = next.N
                                    var matches = 0
                                    while (child != null) {
                                        if ((child.B_3 and 0x100) != 0) {
                                            // A single flagged child is followed directly without
                                            // the stack; once a second one appears, the one held
                                            // in next and all further matches go onto a g0.d_2
                                            // stack created on demand with 16 slots.
                                            matches++
                                            if (matches == 1) {
                                                next = child
                                            } else {
                                                if (stack == null) {
                                                    stack = g0.d_2(arrayOfNulls<n_2>(16))
                                                }
                                                if (next != null) {
                                                    stack.b(next)
                                                    next = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.E
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next node is taken from the stack through
                                // P0.n_2.b, and the walk ends when that yields null.
                                next = P0.n_2.b(stack)
                            }
                        }
                        if ((current.C and 0x100) == 0) break
                        current = current.E
                    }
                }
            }
            // Cleared on every visited node, whether or not it qualified above.
            node.e0_3 = false
            val children = node.v()
            val size = children.B
            if (size > 0) {
                val items = children.z
                var index = 0
                do {
                    updateSubtree(items[index] as I_2)
                } while (++index < size)
            }
        }

        /** Moves the point one unit away from the given centre on both axes. */
        @JvmStatic
        fun moveAway(point: Jd.j_2, centerX: Float, centerY: Float): Jd.j_2 {
            val x = point.a
            // A coordinate equal to the centre moves up by one: with centre (5, 5), point (5, 5)
            // becomes (6, 6) and (3, 7) becomes (2, 8).
            val newX = if (x < centerX) x - 1.0f else x + 1.0f
            val y = point.b
            val newY = if (y < centerY) y - 1.0f else y + 1.0f
            return Jd.j_2(newX, newY)
        }

        /**
         * Returns the point 1/(size+1) of the way from start to end; start (0, 0), end (10, 20)
         * and size 4 give (2, 4).
         */
        @JvmStatic
        fun interpolate(start: Jd.j_2, end: Jd.j_2, size: Int): Jd.j_2 {
            val endX = end.a
            val startX = start.a
            val divisor = (size + 1).toFloat()
            val endY = end.b
            val startY = start.b
            return Jd.j_2(startX + (endX - startX) / divisor, startY + (endY - startY) / divisor)
        }
    }
}
