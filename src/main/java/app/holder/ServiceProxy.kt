/*
 * ServiceProxy wraps one untyped delegate and a kind code fixed by the constructor, and most
 * methods cast the delegate to the type they need, so a method only works on an instance built
 * with the matching constructor. Network methods cast to ShippingApi or CourierApi, call a suspend
 * endpoint and map the response into data models, throwing toApiException when the response check
 * fails. Consent methods work on an EnumMap delegate that toString writes out as a '1'-prefixed
 * string of one character per key and parse reads back. Session methods drive an analytics
 * delegate, where startSession and checkForegroundSession decide whether beginSession runs, and
 * appendByteString keeps a stack of rope pieces.
 */
package app.holder

import android.app.ActivityManager
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.Window
import android.widget.TextView
import app.courier.api.CourierApi
import app.courier.api.ShippingApi
import app.gardato.BleInfo
import app.gardato.BoxInfo
import app.gardato.BoxState
import app.gardato.CancelRetrievalRequest
import app.delivery.CancelRetrievalRequestById
import app.delivery.CreateDeliveryRequest
import app.model2.Delivery
import app.gardato.DeliveryRecord
import app.gardato.IncidentRequest
import app.gardato.PhoneHash
import app.gardato.PhoneNumber
import app.model2.Retrieval
import app.gardato.RetrievalRequest
import app.errors.toApiException
import app.locations.toLocationModel
import app.model2.BoxDataModel
import app.model2.CarrierDataModel
import app.model2.CollectionInfoDataModel
import app.model2.CollectionPageDataModel
import app.model2.DoorDataModel
import app.model2.DoorDeviceDataModel
import app.model2.DoorsLocationDataModel
import app.model2.LocationInfoDataModel
import app.model2.LockDataModel
import app.model2.RequestCarrierDataModel
import app.model2.RequestLocationDataModel
import app.model2.RequestLocationInfoByCodeDataModel
import app.model2.RequestLocationInfoDataModel
import app.model2.RequestPendingCollectionDataModel
import app.model2.RetrievalDataModel
import app.model3.CarrierBlockDataModel
import app.model3.CarrierImageDataModel
import app.model3.NotificationsDataModel
import app.model3.PreferencesDataModel
import app.model3.UserCarrierBlocksDataModel
import app.model3.UserCarrierDataModel
import app.model3.UserDataModel
import app.requests.toRequestBody
import app.retry.toRetryModel
import app.uploads.createFilePart
import com.gardato.pro.data.features.deliveries.models.RequestCancelApiModel
import com.gardato.pro.data.features.deliveries.models.RequestIncidentApiModel
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.location.LocationResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import app.holder.X0_2
import app.holder.b0_2
import app.holder.d_2
import java.io.IOException
import java.net.URI
import java.util.Arrays
import java.util.EnumMap
import java.util.Optional
import java.util.Stack
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.g_2
import org.json.JSONException

/**
 * Implements many interfaces at once, but only the overrides matching the delegate the instance
 * was built with can succeed; calling another one fails at the cast with a ClassCastException, or
 * with a NullPointerException when delegate is null.
 */
class ServiceProxy : tb.h_2, Ja.j_2<Any>, ie.a_2, ji.l<Oh.N_2, Optional<Any>>, q.k_2, u3.j_2, ob.j1_2, app.analytics2.K_2,
    pg.e_2, pg.c_2, pg.v_2, pg.u {
    /**
     * Mutable only so setCallback can swap it; every other method just casts whatever was stored
     * at construction.
     */
    @JvmField
    var delegate: Any? = null
    /**
     * Only i, toString and j branch on this value; for example toString writes out the consent map
     * only when kind is 20.
     */
    @JvmField
    val kind: Int

    /**
     * The two API constructors fix kind at 13 and 18; the network methods below depend on the
     * delegate's type, not on kind.
     */
    constructor(shippingApi: ShippingApi) {
        kind = 13
        delegate = shippingApi
    }

    constructor(courierApi: CourierApi) {
        kind = 18
        delegate = courierApi
    }

    /**
     * No check ties kindId to the delegate's type, so a mismatched pair only fails when a method
     * casts the delegate.
     */
    constructor(call: Any?, kindId: Int) {
        kind = kindId
        delegate = call
    }

    /**
     * Stores the result of i2.f_2 on the view, not the view itself.
     */
    constructor(textView: TextView) {
        kind = 10
        delegate = i2.f_2(textView)
    }

    /**
     * delegate stays null here and the flag is not stored.
     */
    constructor(kindId: Int, flag: Boolean) {
        kind = kindId
    }

    /**
     * Kind 12 gives the empty stack appendByteString needs, kind 20 an empty consent map, and any
     * other kind a SparseArray with initial capacity 10.
     */
    constructor(kindId: Int) {
        kind = kindId
        when (kindId) {
            12 -> delegate = Stack<ByteString>()
            20 -> delegate = EnumMap<ob.n0_2, ob.h_2>(ob.n0_2::class.java)
            else -> delegate = SparseArray<Any?>(10)
        }
    }

    /**
     * Kind 29 stores a pg.w_2 and any other kind a K.f_2; j treats only kind 28 as K.f_2 and
     * anything else as pg.w_2.
     */
    constructor(kindId: Int, floatValue: Float) {
        kind = kindId
        when (kindId) {
            29 -> delegate = pg.w_2(floatValue)
            else -> delegate = K.f_2(6, floatValue)
        }
    }

    /**
     * Copies the entries, so later changes to the caller's map do not reach this instance; kind 20
     * makes toString write the map out.
     */
    constructor(enumMap: EnumMap<ob.n0_2, ob.h_2>) {
        kind = 20
        val copy = EnumMap<ob.n0_2, ob.h_2>(ob.n0_2::class.java)
        delegate = copy
        copy.putAll(enumMap)
    }

    /**
     * Swaps under the instance lock; the outgoing callback has its b and c fields set to null
     * first, and passing the instance already held changes nothing.
     */
    fun setCallback(callback: Ja.k_2) {
        synchronized(this) {
            val d = delegate as Ja.k_2
            if (d !== callback) {
                d.b = null
                d.c = null
                delegate = callback
            }
        }
    }

    /**
     * Synchronized on the same lock as setCallback, so a reader sees the latest swapped callback.
     */
    fun getCallback(): Ja.k_2 {
        synchronized(this) {
            return delegate as Ja.k_2
        }
    }

    /**
     * The timestamp is stored in O on every call, even when no session starts; beginSession runs
     * only while the K flag reads true, which it does after z(l) passes or if an earlier call left
     * it set.
     */
    fun startSession(bl: Boolean, l: Long) {
        val d = delegate as app.analytics2.V0_2
        d.u()
        d.B()
        if (d.s().z(l)) {
            d.s().K.a(true)
            j4_2.a()
            val componentContext = d.A as ob.e0_2
            if (componentContext.F.C(null, ob.s_2.s0)) {
                componentContext.k().D()
            }
        }
        d.s().O.b(l)
        if (d.s().K.b()) {
            beginSession(bl, l)
        }
    }

    /**
     * Returns before recording anything when componentContext.e() is false, and otherwise clears
     * the K flag so startSession will not begin again until z sets it.
     */
    fun beginSession(bl: Boolean, l: Long) {
        val d = delegate as app.analytics2.V0_2
        d.u()
        val componentContext = d.A as ob.e0_2
        if (!componentContext.e()) return
        d.s().O.b(l)
        // Logs elapsed time since boot, not the wall-clock l that the events below use.
        d.zzj().N.b(SystemClock.elapsedRealtime(), "Session started, time")
        // The session number is l in whole seconds, e.g. l = 5_250 gives 5, and it is stored both
        // as the "_sid" value and in P.
        val sessionNumber = l / 1000L
        d.v().C(l, sessionNumber, "auto", "_sid")
        d.s().P.b(sessionNumber)
        d.s().K.a(false)
        val params = Bundle()
        params.putLong("_sid", sessionNumber)
        // "_aib" is added only when bl is true and the j0 check passes.
        if (componentContext.F.C(null, ob.s_2.j0) && bl) {
            params.putLong("_aib", 1L)
        }
        d.v().B(l, params, "auto", "_s")
        m3_2.A.get()
        // A "_ssr" event is logged only when the m0 check passes and the stored string is
        // non-empty, with that string under "_ffr".
        if (componentContext.F.C(null, ob.s_2.m0)) {
            val refererParam = d.s().U.t()
            if (!TextUtils.isEmpty(refererParam)) {
                val refParams = Bundle()
                refParams.putString("_ffr", refererParam)
                d.v().B(l, refParams, "auto", "_ssr")
            }
        }
    }

    /**
     * Uses the current wall-clock time and starts a session with bl false only if this process
     * reports importance 100; otherwise the K flag stays true for a later startSession.
     */
    fun checkForegroundSession() {
        val d = delegate as app.analytics2.V0_2
        d.u()
        val sessionState = d.s()
        if (sessionState.z(System.currentTimeMillis())) {
            d.s().K.a(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                d.zzj().N.d("Detected application was in foreground")
                beginSession(false, System.currentTimeMillis())
            }
        }
    }

    // Maps a numeric consent source code to its consent status.
    fun setConsentFromCode(enumKey: ob.n0_2, code: Int) {
        // For example code 30 gives INITIALIZATION, both 0 and -20 give API, and an unlisted code
        // such as 5 gives UNSET; the cast below needs the kind-20 map delegate.
        val status = when (code) {
            0 -> ob.h_2.API
            30 -> ob.h_2.INITIALIZATION
            -10 -> ob.h_2.MANIFEST
            -20 -> ob.h_2.API
            else -> ob.h_2.UNSET
        }
        (delegate as EnumMap<ob.n0_2, ob.h_2>)[enumKey] = status
    }

    /**
     * Overwrites any earlier status for the key; needs the EnumMap delegate.
     */
    fun setConsent(enumKey: ob.n0_2, consentStatus: ob.h_2) {
        (delegate as EnumMap<ob.n0_2, ob.h_2>)[enumKey] = consentStatus
    }

    /**
     * The cast happens before the check, so a wrong delegate fails with ClassCastException before
     * the non-empty p0 error; with an empty p0 it logs "_err" with p2 at the current time, and p1
     * is unused.
     */
    override fun a(p0: String?, p1: String?, p2: Bundle?) {
        val empty = TextUtils.isEmpty(p0)
        val d = delegate as ob.u0_2
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        d.K("auto", "_err", p2, true, true, System.currentTimeMillis())
    }

    /**
     * Passes all five arguments through unchanged.
     */
    override fun b(p0: String?, p1: Int, p2: IOException?, p3: ByteArray?, p4: Map<String?, List<String?>?>?) {
        (delegate as ob.e1_2).n(p0, p1, p2, p3, p4)
    }

    /**
     * p1 is ignored; the delegate is invoked with p0 alone and its result is cast.
     */
    override fun c(p0: Float, p1: pg.a_2): x0.q_2 {
        return (delegate as R.c_2).invoke(p0) as x0.q_2
    }

    /**
     * d, e and g do nothing, and e returns false for every item.
     */
    override fun d() {}

    override fun e(p0: q.m_2, p1: MenuItem): Boolean = false

    override fun g(p0: List<*>?) = Unit

    /**
     * When toolbar.a.a.p() is true the window callback gets onPanelClosed; otherwise
     * onPreparePanel is asked first and onMenuOpened follows only if it returns true.
     */
    override fun h(p0: q.m_2) {
        val toolbar = delegate as k.K_2
        val overflowShowing = toolbar.a.a.p()
        val menuCallback: Window.Callback = toolbar.b
        if (overflowShowing) {
            menuCallback.onPanelClosed(108, p0)
        } else if (menuCallback.onPreparePanel(0, null, p0)) {
            menuCallback.onMenuOpened(108, p0)
        }
    }

    /**
     * Kind 4 treats the delegate as a LocationResult and any other kind as a single Location sent
     * to the listener.
     */
    override fun i(p0: Any) {
        when (kind) {
            4 -> {
                val callback = p0 as eb.f_2
                val locations = (delegate as LocationResult).z
                // Passes the last location in the list, or null when the list is empty.
                callback.a.d(if (locations.isEmpty()) null else locations[locations.size - 1] as Location)
                try {
                    val client = callback.b
                    La.v_2.g("GetCurrentLocation", "Listener type must not be empty")
                    // A RemoteException here is swallowed, so the location already delivered above
                    // stands.
                    client.F(
                        Ja.i_2(callback, "GetCurrentLocation"),
                        false,
                        tb.k_2()
                    )
                } catch (e: RemoteException) {
                }
            }

            else -> (p0 as ib.b_2).onLocationChanged(delegate as Location)
        }
    }

    /**
     * The call on lock happens inside its monitor and only while lock.A is true; the posted
     * runnable carrying this and p0 runs after that block.
     */
    override fun n(p0: ie.b_2) {
        (delegate as ie.i_2).b.z.h()
        val lock = (delegate as ie.i_2).i
        synchronized(lock) {
            if (lock.A) lock.e()
        }
        (delegate as ie.i_2).j.post(B2.g_2(17, this, p0))
    }

    /**
     * The parcel is recycled in finally even if transact throws; a RemoteException is swallowed,
     * but a holder that is not La.G_2 still throws at the cast.
     */
    override fun onCanceled() {
        val holder = delegate as La.j_2
        try {
            val proxy: Ya.a_2 = holder as La.G_2
            val parcel = proxy.F()
            try {
                proxy.h.transact(2, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (e: RemoteException) {
        }
    }

    /**
     * Wraps the delegate's F with 0 and hands it to Gh.s_2.m together with p0.
     */
    override fun k(p0: j3.g_2): Any? {
        val flowState = (delegate as k3.o_2).F
        return Gh.s_2.m(k3.n_2(flowState, 0), p0)
    }

    /**
     * With keys in enum order, the output is "1" followed by one character per key, and a key
     * missing from the map writes UNSET's character.
     */
    override fun toString(): String {
        when (kind) {
            20 -> {
                val builder = StringBuilder("1")
                for (key in ob.n0_2.values()) {
                    val consentState = (delegate as EnumMap<ob.n0_2, ob.h_2>)[key] ?: ob.h_2.UNSET
                    builder.append(consentState.z)
                }
                return builder.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * A null result from the delegate becomes Optional.empty().
     */
    override fun f(p0: Oh.N_2): Optional<Any> {
        return Optional.ofNullable((delegate as ji.l<Oh.N_2, Any?>).f(p0))
    }

    /**
     * Both branches return p0 itself after forwarding, not a new object.
     */
    override fun j(p0: x0.i_2, p1: Float, p2: pg.a_2): x0.L_2 {
        when (kind) {
            28 -> {
                (delegate as K.f_2).j(p0, p1, p2)
                return p0
            }

            else -> {
                (delegate as pg.w_2).j(p0, p1, p2)
                return p0
            }
        }
    }

    /**
     * When emojiCompat.b() is 1 a ready state is returned at once; otherwise a state starting at
     * false is returned and also passed, wrapped with this in g1.h_2, to emojiCompat.g.
     */
    fun getFontLoadState(): X0_2 {
        val emojiCompat = g2.i_2.a()
        val state: X0_2
        if (emojiCompat.b() == 1) {
            state = g1.l(true)
        } else {
            val mutableState = d_2.z(false, b0_2.e)
            emojiCompat.g(g1.h_2(mutableState, this))
            state = mutableState
        }
        return state
    }

    /**
     * One malformed rollout aborts the whole build, since a JSONException is rethrown as
     * FirebaseRemoteConfigClientException; equal assignments collapse into one entry of the
     * HashSet.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun buildRolloutsState(container: nd.d_2): qd.d_2 {
        val rolloutMetadata = container.g
        val templateVersion = container.f
        val assignments = HashSet<qd.e_2>()
        var index = 0
        while (index < rolloutMetadata.length()) {
            try {
                val rollout = rolloutMetadata.getJSONObject(index)
                val rolloutId = rollout.getString("rolloutId")
                val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
                // For example affectedParameterKeys ["a","b"] logs this warning and uses "a",
                // while an empty array gives the key "" through the optString default.
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys
                        )
                    )
                }
                val parameterKey = affectedKeys.optString(0, "")
                val handler = delegate as nd.i_2
                val activatedConfigs = handler.c
                // Activated configs are checked first and, on a hit, handler.b is called with that
                // key; otherwise handler.d is tried, and a key found in neither gets the value "".
                var parameterValue = nd.i_2.e(activatedConfigs, parameterKey)
                if (parameterValue != null) {
                    handler.b(parameterKey, nd.i_2.c(activatedConfigs))
                } else {
                    parameterValue = nd.i_2.e(handler.d, parameterKey)
                    if (parameterValue == null) {
                        nd.i_2.f(parameterKey, "String")
                        parameterValue = ""
                    }
                }
                val builder = qd.b_2()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.a = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.b = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.c = parameterKey
                builder.d = parameterValue
                // Every assignment carries the container's template version f.
                builder.e = templateVersion
                builder.f = (builder.f.toInt() or 1).toByte()
                assignments.add(builder.a())
                index++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }
        // Returns the set even when the metadata array is empty.
        return qd.d_2(assignments)
    }

    /**
     * Only the name of the response is kept; the code is passed straight through to the endpoint.
     */
    suspend fun getLocationInfo(dataModel: RequestLocationInfoDataModel): LocationInfoDataModel {
        val apiResponse = (delegate as ShippingApi).getLocationInfo(dataModel.locationId, dataModel.code)
        return LocationInfoDataModel(apiResponse.name)
    }

    suspend fun getLocationInfoByCode(dataModel: RequestLocationInfoByCodeDataModel): LocationInfoDataModel {
        val apiResponse = (delegate as ShippingApi).getLocationInfoByCode(dataModel.locationId, dataModel.code)
        return LocationInfoDataModel(apiResponse.name)
    }

    /**
     * Mapping of the response is left entirely to toLocationModel.
     */
    suspend fun fetchLocation(dataModel: RequestLocationDataModel) =
        toLocationModel((delegate as ShippingApi).getLocation(dataModel.locationId, dataModel.code))

    /**
     * Only the code field of the response is returned.
     */
    suspend fun fetchKeypadOpening(lId: String, pId: String) =
        (delegate as ShippingApi).getKeypadOpening(lId, pId).code

    suspend fun fetchCollectionPage(dataModel: RequestPendingCollectionDataModel): CollectionPageDataModel {
        // Fixed arguments 30 and 0 are sent whatever the request holds.
        val apiResponse = (delegate as ShippingApi).getPendingCollections(dataModel.locationId, dataModel.type, 30, 0)
        // A null collections list becomes an empty list, while total is still taken from the
        // response.
        val pendingCollections = apiResponse.collections?.map { collection ->
            val box = collection.box
            val lockDataModel = LockDataModel(box.lock.id)
            val boxDataModel = BoxDataModel(box.number, box.size, lockDataModel)
            CollectionInfoDataModel(collection.id, collection.tracking, boxDataModel)
        } ?: emptyList()
        return CollectionPageDataModel(apiResponse.total, pendingCollections)
    }

    suspend fun fetchUser(): UserDataModel {
        val apiResponse = (delegate as CourierApi).getUser()
        val carrier = apiResponse.carrier
        val carrierImages = carrier.images?.map { image ->
            CarrierImageDataModel(
                image.src,
                image.color?.let { "#$it" },
                image.title,
                image.subtitle
            )
        } ?: emptyList()
        val carrierDataModel = UserCarrierDataModel(
            carrier.id,
            carrier.name,
            carrier.autoExpire,
            carrierImages,
            carrier.maxStorageDays ?: 0
        )
        val notifications = apiResponse.preferences.notifications
        val preferencesDataModel = PreferencesDataModel(
            NotificationsDataModel(notifications.email, notifications.push)
        )
        return UserDataModel(
            apiResponse.id,
            apiResponse.name,
            apiResponse.type,
            apiResponse.email,
            apiResponse.phone,
            carrierDataModel,
            preferencesDataModel
        )
    }

    suspend fun fetchDoors(
        locationId: String,
        keyword: String
    ): DoorsLocationDataModel {
        val apiResponse = (delegate as ShippingApi).getDoors(locationId, keyword)
        val doors = apiResponse.doors.map { doorApiModel ->
            DoorDataModel(
                doorApiModel.id,
                doorApiModel.name,
                doorApiModel.description,
                doorApiModel.isActive,
                doorApiModel.devices.map { device ->
                    DoorDeviceDataModel(device.id, device.type, device.name, device.address)
                },
                doorApiModel.updatedAt
            )
        }
        return DoorsLocationDataModel(
            apiResponse.id,
            apiResponse.name,
            apiResponse.address,
            apiResponse.city,
            doors.filter { it.isActive }
        )
    }

    suspend fun fetchCarrier(dataModel: RequestCarrierDataModel): CarrierDataModel {
        // Only imageUrl and action are kept from the response.
        val apiResponse = (delegate as ShippingApi).getCarrier(dataModel.carrierId)
        return CarrierDataModel(apiResponse.imageUrl, apiResponse.action)
    }

    suspend fun fetchCarrierBlocks(): UserCarrierBlocksDataModel {
        val apiResponse = (delegate as CourierApi).getUserCarrierBlocks()
        // caducity is passed on unchanged and each block maps one to one.
        return UserCarrierBlocksDataModel(
            apiResponse.caducity,
            apiResponse.carrierBlocks.map {
                CarrierBlockDataModel(it.carrierId, it.blockName, it.blocked)
            }
        )
    }

    suspend fun cancelRequestById(request: CancelRetrievalRequestById) {
        val apiResponse = (delegate as ShippingApi).cancelRequestById(
            request.locationId,
            request.deliveryId,
            RequestCancelApiModel(request.reason)
        )
        // Returns when a.c() on the response is true; otherwise the response is turned into an
        // exception and thrown, a pattern the other void calls here share.
        if (apiResponse.a.c()) return
        throw toApiException(apiResponse)
    }

    /**
     * Nothing from the response is returned; only the success check matters.
     */
    suspend fun fetchRemoteConfigState() {
        val apiResponse = (delegate as CourierApi).sendEmptyRequest()
        if (apiResponse.a.c()) return
        throw toApiException(apiResponse)
    }

    suspend fun fetchIncidentById(request: CancelRetrievalRequest) {
        // Unlike cancelRequestById, this calls cancelRequest and also sends the request's token.
        val apiResponse = (delegate as ShippingApi).cancelRequest(
            request.locationId,
            request.deliveryId,
            RequestCancelApiModel(request.reason),
            request.token
        )
        if (apiResponse.a.c()) return
        throw toApiException(apiResponse)
    }

    // Inserts a rope node into the balancing stack, merging smaller neighbours by depth.
    fun appendByteString(byteString: ByteString) {
        // A leaf is pushed or merged; any other piece must be a concatenation node, which is split
        // and fed in left then right, so byte order is kept.
        if (byteString.m()) {
            val size = byteString.size()
            val minLengths = g_2.G
            var depth = Arrays.binarySearch(minLengths, size)
            // A miss returns -(insertion point) - 1, and these two steps turn it into insertion
            // point - 1; e.g. a size between minLengths[3] and minLengths[4] gives -5, then -4,
            // then 3.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val binEnd = minLengths[depth + 1]
            val objectList = delegate as Stack<ByteString>
            // Merging happens only when the top piece is shorter than the next bound; pieces below
            // the current bound are combined first, with each popped piece kept on the left.
            if (!objectList.isEmpty() && objectList.peek().size() < binEnd) {
                val binStart = minLengths[depth]
                var newTree = objectList.pop()
                while (!objectList.isEmpty() && objectList.peek().size() < binStart) {
                    val left = objectList.pop()
                    newTree = g_2(left, newTree)
                }
                var rope = g_2(newTree, byteString)
                // Keeps absorbing stack pieces while they are shorter than the bound one step
                // above the rope's depth, so larger pieces stay lower in the stack.
                while (!objectList.isEmpty()) {
                    val lengths = g_2.G
                    var ropeDepth = Arrays.binarySearch(lengths, rope.A)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val limit = lengths[ropeDepth]
                    if (objectList.peek().size() >= limit) break
                    val left = objectList.pop()
                    rope = g_2(left, rope)
                }
                objectList.push(rope)
                return
            }
            objectList.push(byteString)
        } else {
            // Only g_2 is accepted as a non-leaf; any other subclass throws.
            if (byteString !is g_2) {
                throw IllegalArgumentException(
                    "Has a new type of ByteString been created? Found " + byteString.javaClass
                )
            }
            appendByteString(byteString.B)
            appendByteString(byteString.C)
        }
    }

    suspend fun uploadImage(
        globalDoorId: String,
        globalDoorDeviceId: String,
        image: URI,
        sign: String?
    ) {
        // The image goes as a multipart part named "image", and a null sign sends no body for it.
        val apiResponse =
            (delegate as ShippingApi).uploadImage(
                globalDoorId,
                globalDoorDeviceId,
                createFilePart("image", image),
                sign?.let { toRequestBody(it) }
            )
        if (apiResponse.a.c()) return
        throw toApiException(apiResponse)
    }

    suspend fun createTransaction(request: CreateDeliveryRequest): Delivery {
        val recipient = request.recipient
        val dimensions = request.dimensions
        // Only the field matching the recipient's type is set, so any other recipient type sends
        // both as null; a null dimensions sends all three sizes as null.
        val apiResponse =
            (delegate as ShippingApi).createTransaction(
                request.locationId,
                request.tracking,
                (recipient as? PhoneNumber)?.value,
                (recipient as? PhoneHash)?.value,
                request.doorId,
                request.boxSize,
                request.isPriority,
                dimensions?.width,
                dimensions?.height,
                dimensions?.depth,
                request.timestamp
            )
        val bleInfoApiModel = apiResponse.bleInfo
        // A missing bleInfo becomes a disabled BleInfo with no device id.
        val bleInfo = if (bleInfoApiModel != null) {
            BleInfo(bleInfoApiModel.enabled, bleInfoApiModel.deviceId)
        } else {
            BleInfo(false, null)
        }
        // The box starts in UNKNOWN state, and a missing qrData becomes "".
        val boxInfo = BoxInfo(
            apiResponse.boxNumber,
            BoxState.UNKNOWN,
            apiResponse.boxName,
            bleInfo,
            apiResponse.qrData ?: ""
        )
        // Tracking comes from the request, not the response, and a missing trackingId becomes "".
        return Delivery(
            request.tracking,
            boxInfo,
            apiResponse.trackingId ?: "",
            apiResponse.status
        )
    }

    /**
     * retryDelivery and retryShipping make the same retry call with the same five fields, each
     * from its own request type.
     */
    suspend fun retryDelivery(retryRequest: DeliveryRecord) =
        toRetryModel(
            (delegate as ShippingApi).retry(
                retryRequest.locationId,
                retryRequest.boxSize,
                retryRequest.receptionType.code,
                retryRequest.isDynamic,
                retryRequest.attempt
            )
        )

    suspend fun retryShipping(retryRequest: RetrievalRequest) =
        toRetryModel(
            (delegate as ShippingApi).retry(
                retryRequest.locationId,
                retryRequest.boxSize,
                retryRequest.receptionType.code,
                retryRequest.isDynamic,
                retryRequest.attempt
            )
        )

    suspend fun createIncident(requestIncidentModel: IncidentRequest) {
        val apiResponse =
            (delegate as ShippingApi).createIncident(
                requestIncidentModel.locationId,
                requestIncidentModel.deliveryId,
                RequestIncidentApiModel(requestIncidentModel.incidentType.code)
            )
        if (apiResponse.a.c()) return
        throw toApiException(apiResponse)
    }

    suspend fun getTransactionInfo(retrievalData: RetrievalDataModel): Retrieval {
        val apiResponse =
            (delegate as ShippingApi).getTransactionInfo(
                retrievalData.locationId,
                retrievalData.gardatoId,
                retrievalData.token,
                retrievalData.timestamp
            )
        // A retrieval never carries BLE data, so the box gets a disabled BleInfo.
        val boxInfo = BoxInfo(
            apiResponse.boxNumber,
            BoxState.UNKNOWN,
            apiResponse.boxName,
            BleInfo(false, null),
            apiResponse.qrData ?: ""
        )
        return Retrieval(retrievalData.gardatoId, boxInfo)
    }

    /**
     * Reads the string produced by toString back into a consent map.
     */
    companion object {
        @JvmStatic
        fun parse(value: String): ServiceProxy {
            val map = EnumMap<ob.n0_2, ob.h_2>(ob.n0_2::class.java)
            // Needs the "1" prefix plus at least one character per key; e.g. "1" alone, or a
            // string not starting with '1', is rejected, and extra trailing characters are
            // ignored.
            if (value.length > ob.n0_2.values().size && value[0] == '1') {
                var index = 1
                for (key in ob.n0_2.values()) {
                    val code = value[index]
                    index++
                    var status = ob.h_2.UNSET
                    // The first status whose character matches wins, and an unknown character
                    // leaves UNSET.
                    for (candidate in ob.h_2.values()) {
                        if (candidate.z == code) {
                            status = candidate
                            break
                        }
                    }
                    map[key] = status
                }
                return ServiceProxy(map)
            }
            return ServiceProxy(20)
        }
    }
}
