/*
 * Collects stateless helpers in the companion of an abstract class. They cover readers for
 * size-prefixed Parcel fields, an HTTP cache-header parser with date and charset helpers, theme
 * attribute lookups, text-selection anchor arithmetic, anchored-drag helpers, and composable
 * screens and cards for doors, issue options, login, country selection, addressee search and lock
 * opening. The Parcel readers share one layout: readSize decodes a field header into a payload
 * size, the payload is read, and the position is moved to the payload start plus that size.
 * validateObjectHeader returns the end offset that ensureAtEnd later compares against. The
 * composables each compute a dirty bit mask from changed, sometimes bypass their body, keep
 * callbacks in composer slots, and finally store a lambda holding their own arguments in the
 * object returned by composer.r(). The only mutable shared state is the closeIcon cache.
 */
package common

import A.B_2
import Dh.E_2
import F.v0_2
import F.w0_2
import H.P_2
import K.c0_2
import K.r_2
import K.x_2
import N.H_2
import Q0.T_2
import Q0.U0_2
import Q0.o0_2
import S1.w_2
import V.m_2
import V.n_2
import W.J2_2
import W.K2_2
import W.L2_2
import W.O1_2
import W.Q1_2
import W.X
import W.Y
import W.d2_2
import W.k1_2
import W.r1_2
import W2.u
import Y0.G_2
import a0.H0_2
import a0.M_2
import a0.g1_2
import a0.k0_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.autofill.AutofillId
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.J_2
import c4.q_2
import com.gardato.auth.presentation.features.country.CountrySelectionViewModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.data.features.shipping.models.RetryApiModel
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import app.holder.a0_2
import app.holder.b0_2
import app.holder.m0_2
import e1.D_2
import e1.s_2
import app.gardato.common.c_2
import app.gardato.common.k_2
import app.carrier2.t_2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.reflect.KFunction
import n0.o_2
import app.callbacks2.A_2
import x0.U_2
import x0.v_2

/**
 * No implementations of the abstract members are given here; subclasses must supply the three
 * compare-and-set methods, the two waiter setters, start and stop, while reset and isActive fall
 * back to do-nothing defaults.
 */
abstract class ScreenHelpers {

    /**
     * The default is empty, so a subclass that holds nothing to clear need not override it.
     */
    open fun reset() {}

    /**
     * Reports false unless a subclass overrides it.
     */
    open fun isActive(): Boolean = false

    /**
     * compareAndSetValue, compareAndSetWaiters and compareAndSetEntries share the shape (target,
     * expected, updated) and return a Boolean that the implementation decides; only the value type
     * differs between them.
     */
    abstract fun compareAndSetValue(target: g3.h_2, expected: Any?, updated: Any?): Boolean

    abstract fun compareAndSetWaiters(target: g3.h_2, expected: g3.g_2?, updated: g3.g_2?): Boolean

    abstract fun setNextWaiter(waiter: g3.g_2, next: g3.g_2?)

    abstract fun setWaiterThread(waiter: g3.g_2, thread: Thread?)

    abstract fun start()

    abstract fun stop()

    abstract fun compareAndSetEntries(target: g3.h_2, expected: g3.c_2?, updated: g3.c_2?): Boolean

    companion object {

        /**
         * Starts as null and is filled by the first call to getFilledCloseIcon; every later call
         * returns this same instance instead of rebuilding the vector.
         */
        @JvmField
        var closeIcon: D0.f_2? = null

        @JvmStatic
        fun anchorAt(anchor: n_2, info: m_2, offset: Int): n_2 {
            val direction = (info.e as G_2).a(offset)
            val selectableId = anchor.c
            return n_2(direction, offset, selectableId)
        }

        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            val size = readSize(parcel, header)
            // Taken after readSize on purpose: for a header whose upper half is 0xffff, readSize
            // consumes an extra int, and the payload only starts after it.
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(dataPosition + size)
            return bundle
        }

        @JvmStatic
        fun readByteArrayArray(parcel: Parcel, header: Int): Array<ByteArray?>? {
            // The payload is an int count followed by that many byte arrays; a count of 3 produces
            // three createByteArray calls, and any element can be null if createByteArray returns
            // null for that entry.
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val count = parcel.readInt()
            val arrays = arrayOfNulls<ByteArray>(count)
            for (index in 0 until count) {
                arrays[index] = parcel.createByteArray()
            }
            // The final seek skips any padding or unread bytes inside the field so the following
            // header lines up.
            parcel.setDataPosition(dataPosition + size)
            return arrays
        }

        @JvmStatic
        fun readIntArray(parcel: Parcel, header: Int): IntArray? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val values = parcel.createIntArray()
            parcel.setDataPosition(dataPosition + size)
            return values
        }

        @JvmStatic
        fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // The cast makes a creator that returns a non-Parcelable fail here with a
            // ClassCastException.
            val parcelable = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val value = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return value
        }

        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val values = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return values
        }

        @JvmStatic
        fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        @JvmStatic
        fun ensureAtEnd(parcel: Parcel, end: Int) {
            if (parcel.dataPosition() != end) {
                // s_2.k builds the message from end and the fixed text; the Parcel is attached to
                // the exception.
                throw SafeParcelReader.ParseException(s_2.k(end, "Overread allowed size end="), parcel)
            }
        }

        @JvmStatic
        fun autofillIdOf(view: View): w_2? {
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = T0.e_2.a(view)
                return w_2(id, 5)
            }
            return null
        }

        @JvmStatic
        fun buildApiUrl(
            config: G5.a_2,
            path: String,
        ): String {
            // Any Throwable while reading config.a().b, including a failed cast to String, falls
            // back to the fixed default base.
            val rawUrl = try {
                config.a().b as String
            } catch (_: Throwable) {
                "https://api.service.example/"
            }
            val normalizedUrl = if (Ah.j_2.e0(rawUrl, "https://", false)) rawUrl else "https://$rawUrl"
            // Likewise, a "/" is appended only when the Ah.j_2.X check against "/" fails, so path
            // can be joined directly after it.
            val withTrailingSlash = if (Ah.j_2.X(normalizedUrl, "/", false)) normalizedUrl else "$normalizedUrl/"
            return s_2.m(withTrailingSlash, path)
        }

        /**
         * Obtain filled Close icon (X)
         *
         * @return close icon
         */
        @JvmStatic
        fun getFilledCloseIcon(): D0.f_2 {
            // Returns the cached vector when present, so the builder and path below run only until
            // the first call completes.
            val cached = closeIcon
            if (cached != null) {
                return cached
            }
            // Declares the icon with 24f width, height and both viewport sizes; the remaining
            // arguments are passed through as given.
            val builder = D0.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            // One solid fill from v_2.b is used for the whole path.
            val fill = U_2(v_2.b)
            // M19 6.41L17.59 5 12 10.59 6.41 5 5 6.41 10.59 12 5 17.59 6.41 19 12 13.41 17.59 19 19 17.59 13.41 12z
            val path = A3.c_2(2)
            // The q call and the eleven n calls follow the points of the path string above in
            // order, and i() closes the figure.
            path.q(19.0f, 6.41f)
            path.n(17.59f, 5.0f)
            path.n(12.0f, 10.59f)
            path.n(6.41f, 5.0f)
            path.n(5.0f, 6.41f)
            path.n(10.59f, 12.0f)
            path.n(5.0f, 17.59f)
            path.n(6.41f, 19.0f)
            path.n(12.0f, 13.41f)
            path.n(17.59f, 19.0f)
            path.n(19.0f, 17.59f)
            path.n(13.41f, 12.0f)
            path.i()
            // The finished path node path.A is added to the builder together with the fill before
            // the image is built.
            D0.e_2.a(builder, path.A, fill)
            val icon = builder.b()
            // Stores the result so later calls skip the rebuild.
            closeIcon = icon
            return icon
        }

        @JvmStatic
        fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
            return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
        }

        @JvmStatic
        fun wrapSuspendCallback(
            asyncCall: Function2<*, *, *>,
            callback: Function1<*, *>,
        ): c_2 {
            val wrapped = C8.g_2(asyncCall)
            o_2.a
            return c_2(28, wrapped, callback)
        }

        @JvmStatic
        fun parseCacheHeaders(response: c4.f_2): c4.a_2? {
            // Captured once so the soft and final expiry times below are measured from the same
            // instant.
            val now = System.currentTimeMillis()
            val headers = response.c ?: return null
            val dateHeader = headers["Date"] as String?
            val serverDate = if (dateHeader != null) parseDateAsEpoch(dateHeader) else 0L
            val cacheControl = headers["Cache-Control"] as String?
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge = 0L
            var staleWhileRevalidate = 0L
            if (cacheControl != null) {
                // Splitting "max-age=60, must-revalidate," gives "max-age=60", " must-revalidate"
                // and an empty last piece that dropLastWhile removes; each remaining piece is
                // trimmed before matching.
                val tokens = cacheControl.split(",").dropLastWhile { it.isEmpty() }
                for (rawToken in tokens) {
                    val token = rawToken.trim { it <= ' ' }
                    // Either directive ends the whole parse at once, even if a max-age came
                    // earlier, so such a response never produces an entry.
                    if (token == "no-cache" || token == "no-store") {
                        return null
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // substring(8) drops "max-age="; "max-age=abc" throws
                            // NumberFormatException, which leaves maxAge at its earlier value (0
                            // if none), while a later valid max-age overwrites an earlier one.
                            maxAge = token.substring(8).toLong()
                        } catch (e: Exception) {
                            // A malformed value keeps the previous one.
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // 23 is the length of "stale-while-revalidate=", so only the number
                            // after it is parsed.
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (e: Exception) {
                            // A malformed value keeps the previous one.
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        // Either revalidate directive removes the stale window, so finalExpire
                        // below equals softExpire.
                        mustRevalidate = true
                    }
                }
                // Set whenever the header exists, even if it held none of the recognised
                // directives; then maxAge stays 0 and softExpire becomes now.
                hasCacheControl = true
            }
            val expiresHeader = headers["Expires"] as String?
            val serverExpires = if (expiresHeader != null) parseDateAsEpoch(expiresHeader) else 0L
            val lastModifiedHeader = headers["Last-Modified"] as String?
            val lastModified = if (lastModifiedHeader != null) parseDateAsEpoch(lastModifiedHeader) else 0L
            // Stored as-is, null when the header is absent.
            val etag = headers["ETag"] as String?
            val softExpire: Long
            val finalExpire: Long
            // Cache-Control takes precedence over Expires. With now = 1000000 and "max-age=60,
            // stale-while-revalidate=30", softExpire is 1060000 and finalExpire 1090000; adding
            // must-revalidate makes both 1060000.
            if (hasCacheControl) {
                softExpire = now + maxAge * 1000L
                finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
            } else if (serverDate > 0L && serverExpires >= serverDate) {
                softExpire = now + (serverExpires - serverDate)
                finalExpire = softExpire
            } else {
                // With no usable expiry information both times are 0.
                softExpire = 0L
                finalExpire = 0L
            }
            // Field mapping: response.b goes to a, the ETag to b, Date to c, Last-Modified to d,
            // finalExpire to e, softExpire to f, the header map to g and response.d to h.
            val entry = c4.a_2()
            entry.a = response.b
            entry.b = etag
            entry.f = softExpire
            entry.e = finalExpire
            entry.c = serverDate
            entry.d = lastModified
            entry.g = headers
            entry.h = response.d
            return entry
        }

        @JvmStatic
        fun parseCharset(headers: Map<*, *>?): String {
            if (headers == null) {
                return "utf-8"
            }
            val contentType = headers["Content-Type"] as String?
            if (contentType != null) {
                val params = contentType.split(";").dropLastWhile { it.isEmpty() }
                // Starts at 1 because element 0 is the media type itself, which is never a
                // parameter.
                for (index in 1 until params.size) {
                    // A parameter such as "charset=a=b" splits into three parts and is skipped;
                    // the name match is case-sensitive, so "Charset=..." is also skipped.
                    val pair = params[index].trim { it <= ' ' }.split("=").dropLastWhile { it.isEmpty() }
                    if (pair.size == 2 && pair[0] == "charset") {
                        return pair[1]
                    }
                }
            }
            return "utf-8"
        }

        @JvmStatic
        fun parseDateAsEpoch(dateStr: String): Long {
            try {
                // A new formatter per call: SimpleDateFormat is not thread-safe, so no instance is
                // shared between callers; Locale.US keeps the English names parseable on any
                // device locale.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                // The zone is set to GMT for input whose zone text does not name one itself.
                format.timeZone = TimeZone.getTimeZone("GMT")
                return format.parse(dateStr).time
            } catch (e: ParseException) {
                // Only ParseException is caught; "0" and "-1" go to q_2.d without the exception,
                // and any other unparsable value is logged with Log.e under the tag "Volley"
                // together with the exception.
                if ("0" != dateStr && "-1" != dateStr) {
                    Log.e("Volley", q_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                } else {
                    q_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                // Callers such as parseCacheHeaders treat 0 as absent.
                return 0L
            }
        }

        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readByte(parcel: Parcel, header: Int): Byte {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt().toByte()
        }

        @JvmStatic
        fun readFloat(parcel: Parcel, header: Int): Float {
            readAndCheckSize(parcel, header, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readFloatObject(parcel: Parcel, header: Int): Float? {
            val size = readSize(parcel, header)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readBinder(parcel: Parcel, header: Int): IBinder? {
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + size)
            return binder
        }

        @JvmStatic
        fun accessDoorContent(
            doors: List<*>,
            onDoorClick: f5.e_2,
            onIdleDeliveryClick: p8.e_2,
            onEmptyAction: p8.e_2,
            pagerState: H_2,
            isLoading: Boolean,
            modifier: q0.o_2,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(483576999)
            val emptyModifier = q0.l.z
            val centerHorizontally = q0.b_2.n
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                modifier, 0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13,
            )
            // From here to the last e0.d_2.E call, the column node is set up: on the composer.O
            // path constructor is passed to composer.l, otherwise composer.e0() is called, and
            // then the measure policy, local map, key hash and modifier go through the P0.j_2
            // setters in that fixed order. The same sequence recurs in the other column and row
            // builders below.
            val columnPolicy = x_2.a(K.l.c, centerHorizontally, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = q0.a_2.d(composer, paddedModifier)
            val constructor = P0.j_2.b
            composer.V()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, columnPolicy, P0.j_2.e)
            e0.d_2.E(composer, localMap, P0.j_2.d)
            val setCompositeKeyHash = P0.j_2.f
            // The key hash setter runs only on the composer.O path or when the value from
            // composer.G() differs from compositeKeyHash.
            if (composer.O || composer.G() != compositeKeyHash) {
                y2.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e0.d_2.E(composer, materialized, P0.j_2.c)
            // The branches exclude each other and isLoading is tested first, so a loading state
            // wins even when doors is non-empty; each branch is bracketed by its own composer.R
            // key and composer.p(false).
            if (isLoading) {
                composer.R(608527482)
                loadingDoorsCard(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.k(
                            y2.a_2.w(emptyModifier), ac.b_2.B(composer).e, 0.0f, 2,
                        ),
                        ac.b_2.B(composer).i, 0.0f, 2,
                    ),
                    composer, 0, 0,
                )
                composer.p(false)
            } else if (doors.isEmpty()) {
                composer.R(608819285)
                // changed shr 9 and 0xe moves the fourth parameter's three-bit group (0x1c00,
                // onEmptyAction) down into the first slot position 0xe, which is where
                // emptyDoorsCard reads its onClick flags.
                emptyDoorsCard(
                    onEmptyAction,
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.k(
                            y2.a_2.w(emptyModifier), ac.b_2.B(composer).e, 0.0f, 2,
                        ),
                        ac.b_2.B(composer).i, 0.0f, 2,
                    ),
                    composer, changed shr 9 and 0xe, 0,
                )
                composer.p(false)
            } else {
                composer.R(609136136)
                // The tag string is attached to the list modifier so the list can be located by
                // that tag.
                val listModifier = androidx.compose.ui.platform.a_2.a(y2.a_2.w(emptyModifier), "TestTagDoorList")
                // changed shr 12 and 0xe likewise moves the fifth parameter's group (0xe000,
                // pagerState) down into the 0xe position for this call; the door items come from
                // l8.h_2(doors, onDoorClick, 2).
                ic.b_2.i(
                    0.0f, 0, changed shr 12 and 0xe, 3072, null, null, null,
                    androidx.compose.foundation.layout.a_2.a(ac.b_2.B(composer).e, 0.0f, 2), null, pagerState,
                    composer, null, m0.c_2.d(-962683029, composer, l8.h_2(doors, onDoorClick, 2)), null,
                    listModifier, false, false,
                )
                composer.p(false)
            }
            val buttonColor = P9.a_2.c
            val buttonContentColor = P9.a_2.d
            val buttonModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                        0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13,
                    ),
                    ac.b_2.B(composer).d, 0.0f, 2,
                ),
                "AccessDoorIdleDeliveryButtonTestTag",
            )
            // changed shr 6 and 0xe moves the onIdleDeliveryClick group (0x380) into 0xe; the
            // button's test tag and full-width, padded modifier are built just above.
            u.j(
                changed shr 6 and 0xe or 0x301b0, buttonColor, buttonContentColor, composer, onIdleDeliveryClick,
                q8.l.a, buttonModifier, false,
            )
            // Closes the column opened before the branches.
            composer.p(true)
            val scope = composer.r()
            // When composer.r() returns an object, its d field gets a lambda holding all arguments
            // and the original changed value; the same step ends every composable below.
            if (scope != null) {
                scope.d = O1_2(doors, onDoorClick, onIdleDeliveryClick, onEmptyAction, pagerState, isLoading, modifier, changed)
            }
        }

        @JvmStatic
        fun readInt(parcel: Parcel, header: Int): Int {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun issueOptions(
            showOpenIssues: Boolean,
            confirmEnabled: Boolean,
            onIssueSelected: Function1<*, *>,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(-1708264577)
            var dirty: Int
            // Each parameter owns a three-bit group in changed (0xe, 0x70, 0x380); when a group is
            // zero, the composer check fills it with 4, 32 or 256 if it reports a change and with
            // 2, 16 or 128 otherwise.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(showOpenIssues)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(confirmEnabled)) 32 else 16)
            }
            // 0x2db covers bit 0 and the low two bits of each group, and 146 is 2 + 16 + 128; so
            // the body is bypassed through composer.L() only when every parameter took its
            // 2/16/128 value, bit 0 is clear and composer.x() returns true.
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.h(onIssueSelected)) 256 else 128) else dirty) and 0x2db) == 146 &&
                composer.x()
            ) {
                composer.L()
            } else {
                composer.R(-483320621)
                // The selection holder is created only when composer.G() returns e0.k_2.a, and is
                // then stored with composer.b0; every option below reads and writes this one
                // holder.
                var remembered = composer.G()
                val empty = e0.k_2.a
                if (remembered == empty) {
                    // Starting from NO_GROUP leaves all options unselected until the user picks
                    // one.
                    remembered = e0.d_2.z(R8.l.NO_GROUP, b0_2.e)
                    composer.b0(remembered)
                }
                val selectedIssue = remembered as a0_2
                composer.p(false)
                composer.R(-483313770)
                val emptyModifier = q0.l.z
                var noneSelected = true
                if (showOpenIssues) {
                    val triedText = u.O(2131952365, composer)
                    // An option counts as selected only when the holder's value equals its own
                    // enum constant, so at most one option shows as selected.
                    val triedSelected = (selectedIssue.value as R8.l) == R8.l.TRIED_TO_OPEN_THE_BOX_BUT
                    val triedModifier = androidx.compose.foundation.layout.a_2.m(
                        emptyModifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).g, 7,
                    )
                    composer.R(-483307781)
                    // Both handlers of an option are created once, when their slot holds e0.k_2.a;
                    // they capture only selectedIssue, so they are never rebuilt.
                    var triedClick = composer.G()
                    if (triedClick == empty) {
                        triedClick = L.l(selectedIssue, 10)
                        composer.b0(triedClick)
                    }
                    val onTriedClick = triedClick as Function0<*>
                    composer.p(false)
                    composer.R(-483304758)
                    var triedSelect = composer.G()
                    if (triedSelect == empty) {
                        triedSelect = R8.h_2(selectedIssue)
                        composer.b0(triedSelect)
                    }
                    val onTriedSelect = triedSelect as KFunction<*>
                    composer.p(false)
                    hc.a_2.k(
                        triedText, triedModifier, triedSelected, onTriedClick, onTriedSelect as Function0<*>,
                        m0.c_2.d(2135101525, composer, M8.e_2(3, onIssueSelected)), composer, 224256,
                    )
                    val openedText = u.O(2131951956, composer)
                    val openedSelected = (selectedIssue.value as R8.l) == R8.l.IT_OPENED_BUT_
                    val openedModifier = androidx.compose.foundation.layout.a_2.m(
                        emptyModifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).g, 7,
                    )
                    composer.R(-483285648)
                    var openedClick = composer.G()
                    if (openedClick == empty) {
                        // Same once-only creation as the first option, with code 11 instead of 10
                        // passed to L.l.
                        openedClick = L.l(selectedIssue, 11)
                        composer.b0(openedClick)
                    }
                    val onOpenedClick = openedClick as Function0<*>
                    composer.p(false)
                    composer.R(-483282966)
                    var openedSelect = composer.G()
                    if (openedSelect == empty) {
                        openedSelect = R8.i_2(selectedIssue)
                        composer.b0(openedSelect)
                    }
                    val onOpenedSelect = openedSelect as KFunction<*>
                    composer.p(false)
                    hc.a_2.k(
                        openedText, openedModifier, openedSelected, onOpenedClick, onOpenedSelect as Function0<*>,
                        m0.c_2.d(-1880480962, composer, M8.e_2(4, onIssueSelected)), composer, 224256,
                    )
                }
                // Closes the group opened by composer.R(-483313770), whether or not the two
                // conditional options were drawn.
                composer.p(false)
                val noneText = u.O(2131952182, composer)
                // noneSelected starts true and is cleared here, so it ends up true only when
                // NONE_OF_THE_ABOVE is the current value.
                if ((selectedIssue.value as R8.l) != R8.l.NONE_OF_THE_ABOVE) {
                    noneSelected = false
                }
                val noneModifier = androidx.compose.foundation.layout.a_2.m(
                    emptyModifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).g, 7,
                )
                composer.R(-483254253)
                var noneClick = composer.G()
                if (noneClick == empty) {
                    noneClick = L.l(selectedIssue, 12)
                    composer.b0(noneClick)
                }
                val onNoneClick = noneClick as Function0<*>
                composer.p(false)
                composer.R(-483251606)
                var noneSelect = composer.G()
                if (noneSelect == empty) {
                    noneSelect = R8.j_2(selectedIssue)
                    composer.b0(noneSelect)
                }
                val onNoneSelect = noneSelect as KFunction<*>
                composer.p(false)
                hc.a_2.k(
                    noneText, noneModifier, noneSelected, onNoneClick, onNoneSelect as Function0<*>,
                    m0.c_2.d(-1026440752, composer, R8.b_2(confirmEnabled, onIssueSelected, 2)), composer, 224256,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = R8.g_2(showOpenIssues, confirmEnabled, onIssueSelected, changed)
            }
        }

        @JvmStatic
        fun readLong(parcel: Parcel, header: Int): Long {
            readAndCheckSize(parcel, header, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun groupedList(
            list: List<*>,
            selectedKey: String?,
            onItemClick: Function1<*, *>,
            modifier: q0.o_2,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(1543787278)
            groupedListContent(
                list, null, m0.c_2.d(-1116577697, composer, O7.h_2(3, 3)), onItemClick, modifier, composer,
                (changed and 0x70) or 0xc08 or (changed shr 3 and 0x380) or (changed and 0xe000) or (changed and 0x70000),
            )
            val scope = composer.r()
            if (scope != null) {
                scope.d = C8.o_2(list, null, onItemClick, modifier, changed, 4)
            }
        }

        /**
         * A header whose upper half is 0xffff is followed by the size as an int;
         * otherwise the upper half is the size.
         */
        @JvmStatic
        fun readSize(parcel: Parcel, header: Int): Int {
            // Keeps only the upper 16 bits and compares them with -65536, which is 0xFFFF0000 as a
            // signed Int. For example, header 0x000C0007 gives size 12, while 0xFFFF0007 makes the
            // size come from the next int.
            if ((header and 0xffff.inv()) != -65536) {
                // Shifting then masking gives an unsigned size from 0 to 65534, since 65535 takes
                // the other path.
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }

        @JvmStatic
        fun groupedListContent(
            list: List<*>,
            selectedKey: String?,
            header: m0.b_2,
            onItemClick: Function1<*, *>,
            modifier: q0.o_2,
            composer: e0.o_2,
            changed: Int,
        ) {
            val keySelector = A9.j_2.A
            composer.T(1975652564)
            val emptyModifier = q0.l.z
            // LinkedHashMap keeps keys in first-seen order and each group keeps list order; items
            // with keys B, A, B give B with the first and third items, then A with the second.
            val groups = LinkedHashMap<Any?, Any?>()
            for (item in list) {
                val key = keySelector.invoke(item)
                var group = groups[key]
                if (group == null) {
                    group = ArrayList<Any?>()
                    groups[key] = group
                }
                @Suppress("UNCHECKED_CAST")
                (group as MutableList<Any?>).add(item)
            }
            val saveableInputs = arrayOf<Any?>()
            composer.R(-2041296743)
            // Precedence is ((changed and 0x380) xor 0x180) > 256. A selectedKey group of 0 gives
            // 384, so composer.f decides; a group of 0x100 gives 128 but matches the second test,
            // so it counts as changed; 0x80 gives 256 and fails both tests, so it counts as
            // unchanged.
            val keyChanged = (changed and 0x380 xor 0x180) > 256 && composer.f(selectedKey) || (changed and 0x180) == 256
            var initial = composer.G()
            if (keyChanged || initial == e0.k_2.a) {
                // The initial-value factory is rebuilt when selectedKey changed, otherwise only
                // when the slot is empty.
                initial = M9.f_2(selectedKey, 11)
                composer.b0(initial)
            }
            val initialValue = initial as Function0<*>
            composer.p(false)
            // No extra inputs (the empty array) are passed, so only initialValue seeds the
            // expanded state.
            val expandedState = h.c_2.H(saveableInputs, null, initialValue, composer, 8, 6) as a0_2
            val columnPolicy = x_2.a(K.l.c, q0.b_2.m, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = q0.a_2.d(composer, emptyModifier)
            val constructor = P0.j_2.b
            composer.V()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, columnPolicy, P0.j_2.e)
            e0.d_2.E(composer, localMap, P0.j_2.d)
            val setCompositeKeyHash = P0.j_2.f
            if (composer.O || composer.G() != compositeKeyHash) {
                y2.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e0.d_2.E(composer, materialized, P0.j_2.c)
            // The groups, expanded state, click handler, modifier and header all go through J4.e_2
            // into Xh.d_2.f as its content.
            Xh.d_2.f(
                null, null, null, false, null, null, null, false,
                J4.e_2(groups, expandedState, onItemClick, modifier, header, 1), composer, 0, 255,
            )
            composer.p(true)
            val scope = composer.r()
            if (scope != null) {
                scope.d = A.x_2(list, selectedKey, header, onItemClick, modifier, changed)
            }
        }

        @JvmStatic
        fun resolveAttribute(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun expandableCard(
            title: String,
            expanded: Boolean,
            onExpanded: Function0<*>,
            modifier: q0.o_2,
            color: Long,
            content: m0.b_2,
            composer: e0.o_2,
            changed: Int,
        ) {
            var backgroundColor = color
            composer.T(-810431768)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(expanded)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onExpanded)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                // The color group is always set to 0x2000 instead of being compared, so color
                // never counts as unchanged through the composer checks.
                dirty = dirty or 0x2000
            }
            // 0x5b6db covers bit 0 and the low two bits of six groups, and 74898 (0x12492) is the
            // sum of 2, 16, 128, 1024, 8192 and 65536; so the bypass requires every group to hold
            // its unchanged value.
            if (((if ((0x70000 and changed) == 0) dirty or (if (composer.h(content)) 131072 else 65536) else dirty) and 0x5b6db) == 74898 &&
                composer.x()
            ) {
                composer.L()
            } else {
                composer.N()
                // Unless bit 0 of changed is set and composer.w() is false, backgroundColor is
                // replaced by e() of the value read from W.a0_2.a, so the color argument is
                // overridden on that path.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                } else {
                    backgroundColor = (composer.k(W.a0_2.a) as Y).e()
                }
                composer.q()
                hc.b_2.h(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), Q.f_2.b(ac.b_2.B(composer).f),
                    backgroundColor, null, 0.0f,
                    m0.c_2.d(-905108699, composer, O7.d_2(onExpanded, expanded, title, content)), composer,
                    1572864, 56,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = O7.e_2(title, expanded, onExpanded, modifier, backgroundColor, content, changed)
            }
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
            val value = resolveAttribute(context, attr)
            if (value != null && value.type == 18) {
                return value.data != 0
            }
            return defaultValue
        }

        @JvmStatic
        fun countrySelectionScreen(
            model: CountrySelectionViewModel?,
            onNavigateBack: Function0<*>,
            onCountrySelected: Function1<*, *>,
            composer: e0.o_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.T(-2000733321)
            val modelDefault = defaults and 1
            var dirty: Int
            // With the model defaulted, its group is set to 2, so the model never makes the dirty
            // check report a change.
            if (modelDefault != 0) {
                dirty = changed or 2
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onNavigateBack)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.h(onCountrySelected)) 256 else 128) else dirty
            var viewModel: CountrySelectionViewModel?
            if (modelDefault == 1 && (dirtyAll and 0x2db) == 146 && composer.x()) {
                composer.L()
                viewModel = model
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    viewModel = model
                } else if (modelDefault != 0) {
                    composer.S(1729797275)
                    val owner = q2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // An owner that is an androidx.lifecycle.w_2 supplies its default creation
                    // extras; any other owner gets p2.a_2.b.
                    val extras: p2.c_2 = if (owner is androidx.lifecycle.w_2) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        p2.a_2.b
                    }
                    val created = Xh.d_2.R(CountrySelectionViewModel::class, owner, extras, composer)
                    composer.p(false)
                    viewModel = created as CountrySelectionViewModel
                } else {
                    viewModel = model
                }
                composer.q()
                // When the model is not defaulted, model must be non-null or this throws a
                // NullPointerException.
                val currentModel = viewModel!!
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val lifecycleOwner = composer.k(o2.b_2.a) as J_2
                // uiState is derived from currentModel.e via e0.d_2.p and is read again as n5.f_2
                // when the content is drawn.
                val uiState = e0.d_2.p(currentModel.e, composer)
                composer.R(-1924132222)
                var remembered = composer.G()
                if (remembered == e0.k_2.a) {
                    // The snackbar host is created once, when its slot holds e0.k_2.a, and is
                    // shared by the effect and the content below.
                    remembered = H0_2()
                    composer.b0(remembered)
                }
                val snackbarHost = remembered as H0_2
                composer.p(false)
                // Two effects: one keyed on lifecycleOwner runs f5.e_2 with the owner and model,
                // the other keyed on the model runs k5.c_2 with the snackbar host and context.
                e0.J_2.b(lifecycleOwner, f5.e_2(2, lifecycleOwner, currentModel), composer)
                e0.J_2.d(composer, currentModel, k5.c_2(currentModel, snackbarHost, context, null))
                // B_2 bundles both navigation callbacks with the model (code 21) as the content's
                // action handler.
                h.c_2.j(
                    uiState.value as n5.f_2, B_2(onNavigateBack, onCountrySelected, currentModel, 21), snackbarHost,
                    composer, 392, 0,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = M.v_2(viewModel, onNavigateBack, onCountrySelected, changed, defaults)
            }
        }

        @JvmStatic
        fun resolveOrThrow(attr: Int, context: Context, owner: String): TypedValue {
            val value = resolveAttribute(context, attr)
            if (value == null) {
                // getResourceName can itself throw Resources.NotFoundException when attr is not a
                // known resource id.
                val message = String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    owner, context.resources.getResourceName(attr),
                )
                throw IllegalArgumentException(message)
            }
            return value
        }

        @JvmStatic
        fun countryItem(
            modifier: q0.o_2,
            country: CountryUiModel,
            onCountrySelected: Function1<*, *>,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(-1723401059)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(country)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onCountrySelected)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.x()) {
                composer.L()
            } else {
                val itemStyle = p6.o_2.g
                val description = u.P(2131951784, arrayOf<Any?>(country.A, country.z), composer)
                composer.R(-1205732941)
                // The click lambda is rebuilt when the country group reads 32 or the callback
                // group reads 256, that is when either was reported changed, and otherwise only
                // when its slot is empty.
                val inputsChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var remembered = composer.G()
                if (inputsChanged != 0 || remembered == e0.k_2.a) {
                    // f9.d_2 captures onCountrySelected and country, so a click passes this row's
                    // country to the callback.
                    remembered = f9.d_2(6, onCountrySelected, country)
                    composer.b0(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.p(false)
                hc.b_2.j(
                    modifier, description, null, itemStyle, onClick,
                    m0.c_2.d(2089286964, composer, A.v_2(country, 11)), null,
                    m0.c_2.d(144133006, composer, f8.i_2(country, 11)), composer, dirty and 0xe or 0xc30000,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C8.e_2(modifier, country, onCountrySelected, changed, 28)
            }
        }

        @JvmStatic
        fun doorCard(door: r8.l, onClick: f5.e_2, modifier: q0.o_2, composer: e0.o_2, changed: Int) {
            composer.T(1380128518)
            val border = Xh.d_2.b(ac.b_2.B(composer).b, P9.a_2.c)
            val containerColor = r1_2.b(composer).f()
            hc.b_2.h(
                modifier, Q.f_2.b(ac.b_2.B(composer).t), containerColor, border, 0.0f,
                m0.c_2.d(-1841228247, composer, q8.b_2(door, onClick, 0)), composer,
                changed shr 6 and 0xe or 0x180000, 40,
            )
            val scope = composer.r()
            if (scope != null) {
                scope.d = m0.a_2(door, onClick, modifier, changed, 8)
            }
        }

        @JvmStatic
        fun scrollable(
            modifier: q0.o_2,
            state: H.u0_2,
            orientation: H.Y,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: H.V_2?,
            interactionSource: J.k_2?,
            bringIntoViewSpec: N.p_2?,
            composer: e0.o_2,
            defaults: Int,
        ): q0.o_2 {
            // Bit 0x40 of defaults replaces the given bringIntoViewSpec with null.
            val spec = if ((defaults and 0x40) != 0) null else bringIntoViewSpec
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val overscrollConfig = composer.k(v0_2.a) as F.u0_2?
            val overscroll: w0_2
            if (overscrollConfig != null) {
                composer.R(1586021609)
                // The overscroll object is rebuilt when either context or overscrollConfig
                // differs, and otherwise only when its slot is empty.
                val inputsChanged = composer.f(context) or composer.f(overscrollConfig)
                var remembered = composer.G()
                if (inputsChanged || remembered == e0.k_2.a) {
                    remembered = F.n_2(context, overscrollConfig)
                    composer.b0(remembered)
                }
                overscroll = remembered as F.n_2
                composer.p(false)
            } else {
                composer.R(1586120933)
                composer.p(false)
                // With no overscroll configuration in the local, the fixed F.t0_2.B is used and
                // its group is opened and closed empty.
                overscroll = F.t0_2.B
            }
            val vertical = H.Y.Vertical
            // F.B_2.c is applied for vertical scrolling and F.B_2.b otherwise, followed by
            // overscroll.d().
            return androidx.compose.foundation.gestures.a_2.b(
                modifier.l(if (orientation == vertical) F.B_2.c else F.B_2.b).l(overscroll.d()), state, orientation,
                overscroll, enabled,
                if (composer.k(o0_2.l) as l1.k_2 == l1.k_2.Rtl && orientation != vertical) reverseDirection else !reverseDirection,
                flingBehavior, interactionSource, spec,
            )
        }

        @JvmStatic
        fun emptyDoorsCard(onClick: Function0<*>, modifier: q0.o_2?, composer: e0.o_2, changed: Int, defaults: Int) {
            var cardModifier = modifier
            composer.T(-1991115173)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            // Bit 1 (value 2) of defaults marks the modifier as defaulted; its group is then set
            // to 0x30 instead of being compared.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(cardModifier)) 32 else 16)
            }
            // 0x5b covers bit 0 and the low two bits of two groups, and 18 is 2 + 16, so the
            // bypass needs both parameters to report unchanged.
            if ((dirty and 0x5b) == 18 && composer.x()) {
                composer.L()
            } else {
                // The default is applied only inside the body; on a bypass cardModifier stays as
                // passed, possibly null, and the stored lambda repeats defaults so the default is
                // applied again next time.
                if (modifierDefault != 0) {
                    cardModifier = q0.l.z
                }
                val border = Xh.d_2.b(ac.b_2.B(composer).b, P9.a_2.c)
                val containerColor = r1_2.b(composer).f()
                hc.b_2.h(
                    cardModifier, Q.f_2.b(ac.b_2.B(composer).t), containerColor, border, 0.0f,
                    m0.c_2.d(1347907736, composer, Q8.e_2(onClick, 5)), composer,
                    dirty shr 3 and 0xe or 0x180000, 40,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = L.j_2(onClick, cardModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun skipField(parcel: Parcel, header: Int) {
            val size = readSize(parcel, header)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        @JvmStatic
        fun loadingDoorsCard(modifier: q0.o_2?, composer: e0.o_2, changed: Int, defaults: Int) {
            composer.T(605534142)
            val modifierDefault = defaults and 1
            val dirty: Int
            var cardModifier = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier sets its group to 6, which never matches the bypass value 2
                // below, so a defaulted call always runs the body.
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // 0xb covers bit 0 and the low two bits of the single group.
            if ((dirty and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                if (modifierDefault != 0) {
                    cardModifier = q0.l.z
                }
                val border = Xh.d_2.b(ac.b_2.B(composer).b, P9.a_2.c)
                val containerColor = r1_2.b(composer).f()
                hc.b_2.h(
                    cardModifier, Q.f_2.b(ac.b_2.B(composer).t), containerColor, border, 0.0f, q8.l.e, composer,
                    dirty and 0xe or 0x180000, 40,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = R.b_2(cardModifier, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun titleHeader(changed: Int, icon: C0.b_2?, composer: e0.o_2, title: String, modifier: q0.o_2?) {
            composer.T(983706378)
            val dirty = (if ((changed and 0xe) == 0) (if (composer.f(title)) 4 else 2) or changed else changed) or 0xb0
            val painter: C0.b_2?
            val headerModifier: q0.o_2?
            if ((dirty and 0x2db) == 146 && composer.x()) {
                composer.L()
                painter = icon
                headerModifier = modifier
            } else {
                composer.N()
                val emptyModifier = q0.l.z
                val textFlags: Int
                // On the default path the painter comes from a drawable resource and the modifier
                // becomes the empty modifier, so the icon and modifier arguments are used only
                // when bit 0 of changed is set and composer.w() is false.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    painter = icon
                    headerModifier = modifier
                    // Clearing the 0x380 group leaves only the title bits at 0xe, the only bits
                    // forwarded to J2_2.b.
                    textFlags = dirty and 0x380.inv()
                } else {
                    painter = Sa.a_2.K(2131232489, composer)
                    textFlags = dirty and 0x380.inv()
                    headerModifier = emptyModifier
                }
                composer.q()
                // The box gets padding from the theme value d, then a size read from a dimension
                // resource.
                val boxModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.m(
                        headerModifier, 0.0f, ac.b_2.B(composer).d, 0.0f, 0.0f, 13,
                    ),
                    Ua.f_2.q(2131165873, composer),
                )
                val boxPolicy = r_2.e(q0.b_2.a, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = q0.a_2.d(composer, boxModifier)
                val constructor = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = P0.j_2.e
                e0.d_2.E(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = P0.j_2.d
                e0.d_2.E(composer, boxLocalMap, setLocalMap)
                val setCompositeKeyHash = P0.j_2.f
                if (composer.O || composer.G() != boxKeyHash) {
                    y2.a_2.p(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = P0.j_2.c
                e0.d_2.E(composer, boxMaterialized, setModifier)
                // The row is aligned with q0.b_2.e inside the box, padded by the theme value d and
                // stretched to the full width.
                val rowModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.b_2.a.a(emptyModifier, q0.b_2.e),
                        ac.b_2.B(composer).d, 0.0f, 2,
                    ),
                    1.0f,
                )
                val rowPolicy = c0_2.a(K.l.a, q0.b_2.j, composer, 0)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = q0.a_2.d(composer, rowModifier)
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, rowPolicy, setMeasurePolicy)
                e0.d_2.E(composer, rowLocalMap, setLocalMap)
                if (composer.O || composer.G() != rowKeyHash) {
                    y2.a_2.p(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                e0.d_2.E(composer, rowMaterialized, setModifier)
                k1_2.a(painter, null, null, 0L, composer, 56, 12)
                J2_2.b(
                    title, androidx.compose.foundation.layout.a_2.k(emptyModifier, ac.b_2.B(composer).d, 0.0f, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r1_2.c(composer).i,
                    composer, textFlags and 0xe, 0, 65532,
                )
                // The first call closes the row and the second closes the box, in reverse order of
                // opening.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = O7.f_2(title, headerModifier, painter, changed)
            }
        }

        @JvmStatic
        fun loginForm(state: q5.h_2, actions: A_2, composer: e0.o_2, changed: Int) {
            composer.T(1525250002)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(actions)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.x()) {
                composer.L()
            } else {
                composer.R(186238119)
                var remembered = composer.G()
                val empty = e0.k_2.a
                val passwordValue = state.b
                // The password holder is seeded from state.b only when its slot holds e0.k_2.a, so
                // a later change to state.b does not reset text already in the holder.
                if (remembered == empty) {
                    remembered = e0.d_2.z(passwordValue, b0_2.e)
                    composer.b0(remembered)
                }
                val passwordState = remembered as a0_2
                composer.p(false)
                val emptyModifier = q0.l.z
                val fillWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                ac.b_2.C(composer)
                val contentModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, r6.n_2.e)
                val columnPolicy = x_2.a(K.l.c, q0.b_2.m, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = q0.a_2.d(composer, contentModifier)
                val constructor = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, columnPolicy, P0.j_2.e)
                e0.d_2.E(composer, localMap, P0.j_2.d)
                val setCompositeKeyHash = P0.j_2.f
                if (composer.O || composer.G() != compositeKeyHash) {
                    y2.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                e0.d_2.E(composer, materialized, P0.j_2.c)
                val phoneModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), "TestTagLoginPhone",
                )
                val isLoading = state.c
                // Both input fields are disabled while loading.
                val enabled = !isLoading
                composer.R(-1635337455)
                // A value of 32 in the actions group means actions was reported changed, and every
                // callback below is then rebuilt; otherwise each is created only once.
                val actionsChanged = dirty and 0x70
                var phoneChange = composer.G()
                if (actionsChanged == 32 || phoneChange == empty) {
                    phoneChange = A_2(actions, 3)
                    composer.b0(phoneChange)
                }
                val onPhoneChange = phoneChange as Function1<*, *>
                composer.p(false)
                composer.R(-1635334739)
                var phoneDone = composer.G()
                if (actionsChanged == 32 || phoneDone == empty) {
                    phoneDone = p5.b_2(actions, 0)
                    composer.b0(phoneDone)
                }
                val onPhoneDone = phoneDone as Function0<*>
                composer.p(false)
                l4.a_2.i(null, onPhoneChange, phoneModifier, onPhoneDone, "", enabled, false, null, null, composer, 24960, 449)
                val passwordModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), "TestTagLoginPassword",
                )
                val passwordText = passwordState.value as String
                val passwordLabel = u.O(2131952305, composer)
                val passwordTransformation = e1.x_2()
                composer.R(-1635324613)
                var passwordChange = composer.G()
                if (actionsChanged == 32 || passwordChange == empty) {
                    passwordChange = f5.e_2(passwordState, actions)
                    composer.b0(passwordChange)
                }
                val onPasswordChange = passwordChange as Function1<*, *>
                composer.p(false)
                kb.d_2.c(
                    passwordModifier, passwordText, null, passwordLabel, null, null, onPasswordChange, null, null,
                    null, null, null, passwordTransformation, false, 0, 0, false, enabled, 0L, null, composer, 6, 0,
                    913332,
                )
                // The progress indicator replaces the button, so no login click is possible while
                // state.c is true.
                if (isLoading) {
                    composer.R(844889612)
                    ac.b_2.C(composer)
                    val loadingModifier = androidx.compose.foundation.layout.a_2.m(
                        emptyModifier, 0.0f, r6.n_2.k, 0.0f, 0.0f, 13,
                    )
                    val centerHorizontally = q0.b_2.n
                    k0_2.a(
                        androidx.compose.ui.platform.a_2.a(
                            loadingModifier.l(HorizontalAlignElement(centerHorizontally)), "TestTagLoginLoading",
                        ),
                        0L, 0.0f, 0L, 0, composer, 0, 30,
                    )
                    composer.p(false)
                } else {
                    composer.R(845181663)
                    val buttonWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    ac.b_2.C(composer)
                    val buttonModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.m(buttonWidth, 0.0f, r6.n_2.k, 0.0f, 0.0f, 13),
                        "TestTagLoginButton",
                    )
                    val buttonText = u.O(2131952312, composer)
                    // Enabled only when both state.b and state.a are non-empty; a = "x" with b =
                    // "" keeps the button disabled. The check reads state.b, not the password
                    // holder.
                    val canLogin = passwordValue.length > 0 && state.a.length > 0
                    composer.R(-1635291654)
                    var loginClick = composer.G()
                    if (actionsChanged == 32 || loginClick == empty) {
                        loginClick = p5.b_2(actions, 1)
                        composer.b0(loginClick)
                    }
                    val onLoginClick = loginClick as Function0<*>
                    composer.p(false)
                    h.c_2.g(onLoginClick, buttonModifier, canLogin, false, null, null, buttonText, composer, 0, 56)
                    composer.p(false)
                }
                // Closes the column opened for the form.
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = l9.c_2(state, actions, changed, 5)
            }
        }

        @JvmStatic
        fun RetryApiModel.toRetry(): V6.u {
            val status = V6.d_2.UNKNOWN
            val bleInfo = c
            val ble = if (bleInfo != null) V6.b_2(bleInfo.a, bleInfo.b) else V6.b_2(false, null)
            val message = d
            val text = message ?: ""
            return V6.u(a, status, b, ble, text)
        }

        @JvmStatic
        fun openLockScreen(
            model: OpenLockViewModel,
            onOpened: P8.b_2,
            onFailed: P8.b_2,
            onRetry: P8.c_2,
            onCancel: P8.b_2,
            onHelp: P8.b_2,
            onSupport: P8.b_2,
            onNavigateNext: A9.e_2,
            onNavigateBack: A9.e_2,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(1169814034)
            var dirty: Int
            // There is no group check for model; the flags start with onOpened at 0x70 and then
            // follow each callback's group.
            if ((changed and 0x70) == 0) {
                dirty = (if (composer.h(onOpened)) 32 else 16) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onFailed)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onRetry)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onCancel)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onHelp)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onSupport)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onNavigateNext)) 8388608 else 4194304)
            }
            val dirtyAll = if ((0xe000000 and changed) == 0) dirty or (if (composer.h(onNavigateBack)) 67108864 else 33554432) else dirty
            composer.N()
            if ((changed and 1) != 0 && !composer.w()) {
                composer.L()
            }
            composer.q()
            val scrollState = l4.a_2.A(composer)
            composer.R(1662047012)
            var remembered = composer.G()
            val empty = e0.k_2.a
            if (remembered == empty) {
                // The flag starts true once and is set to false at the end of this function.
                remembered = e0.d_2.z(true, b0_2.e)
                composer.b0(remembered)
            }
            val isFirstComposition = remembered as a0_2
            composer.p(false)
            // On the first pass the target is 2.0f, and afterwards 1.0f, so the value from B.i_2.b
            // moves from 2.0f toward 1.0f.
            val scale = B.i_2.b(
                if (isFirstComposition.value as Boolean) 2.0f else 1.0f, B.e_2.j(750, 2500, null, 4),
                "OpenLockAnimation", composer, 3120, 20,
            )
            // Effect keyed on the model; W8.c_2 also receives isFirstComposition and the
            // navigation and result callbacks.
            e0.J_2.d(
                composer, model,
                W8.c_2(model, isFirstComposition, onOpened, onFailed, onCancel, onRetry, onNavigateNext, onNavigateBack, null),
            )
            // The state flow model.o starts from e9.u.k until a value arrives.
            val uiState = e0.d_2.o(H0.c_2.G(model.o, composer), e9.u.k, null, composer, 8, 2)
            val handler = R.q_2(model, uiState)
            composer.R(1662088606)
            // Each of the three handlers from W8.d_2 (codes 0, 1, 2) is rebuilt when handler
            // differs from the one used before, and otherwise only when its slot is empty.
            val backChanged = composer.f(handler)
            var back = composer.G()
            if (backChanged || back == empty) {
                back = W8.d_2(handler, 0)
                composer.b0(back)
            }
            val onBack = back as Function0<*>
            composer.p(false)
            Sa.a_2.c(false, onBack, composer, 0)
            // The overlay content from A.m_2 is shown while the state's h field is an e9.a_2.
            androidx.compose.animation.a_2.c(
                (uiState.value as e9.u).h is e9.a_2, null, null, null, null,
                m0.c_2.d(2076049130, composer, A.m_2(10, uiState, model)), composer, 196608, 30,
            )
            val lockState = uiState.value as e9.u
            val scaleValue = (scale.value as Number).toFloat()
            composer.R(1662106206)
            val primaryChanged = composer.f(handler)
            var primary = composer.G()
            if (primaryChanged || primary == empty) {
                primary = W8.d_2(handler, 1)
                composer.b0(primary)
            }
            val onPrimary = primary as Function0<*>
            composer.p(false)
            val onOpenAgain = W8.a_2(model, 1)
            val onClose = T_2(model, 24)
            composer.R(1662112701)
            val secondaryChanged = composer.f(handler)
            var secondary = composer.G()
            if (secondaryChanged || secondary == empty) {
                secondary = W8.d_2(handler, 2)
                composer.b0(secondary)
            }
            val onSecondary = secondary as Function0<*>
            composer.p(false)
            h.c_2.m(
                scrollState, lockState, onPrimary, onOpenAgain, onClose, onSecondary, onHelp, onSupport, scaleValue,
                composer, dirtyAll shl 3 and 0x1f80000,
            )
            val dialog = (uiState.value as e9.u).i
            // Only e9.k_2, e9.l and e9.i_2 draw a dialog; e9.j_2 and any other value open and
            // close an empty group.
            if (dialog is e9.j_2) {
                composer.R(-13921123)
                composer.p(false)
            } else if (dialog is e9.k_2) {
                composer.R(1662121127)
                Sa.a_2.q(W8.a_2(model, 2), R.j_2(12, model, handler), composer, 0)
                composer.p(false)
            } else if (dialog is e9.l) {
                composer.R(1662134546)
                // Both callbacks are function references to the model's setOnBoardingDeactivated
                // and dismissOnBoardingDialog methods.
                u.g(
                    A9.e_2(
                        0, model, OpenLockViewModel::class.java, "setOnBoardingDeactivated",
                        "setOnBoardingDeactivated()V", 0, 20,
                    ),
                    A9.e_2(
                        0, model, OpenLockViewModel::class.java, "dismissOnBoardingDialog",
                        "dismissOnBoardingDialog()V", 0, 21,
                    ),
                    composer, 0,
                )
                composer.p(false)
            } else if (dialog is e9.i_2) {
                composer.R(1662142463)
                Ua.f_2.a(W8.a_2(model, 0), composer, 0)
                composer.p(false)
            } else {
                composer.R(-13004577)
                composer.p(false)
            }
            // Written after the first pass so later passes use the 1.0f target.
            isFirstComposition.value = false
            val scope = composer.r()
            if (scope != null) {
                scope.d = W8.b_2(
                    model, onOpened, onFailed, onRetry, onCancel, onHelp, onSupport, onNavigateNext, onNavigateBack,
                    changed,
                )
            }
        }

        @JvmStatic
        fun toExtractedText(value: D_2): ExtractedText {
            val text = ExtractedText()
            val content = value.a.z
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.b
            // The selection is packed; Y0.I_2.e gives the start and Y0.I_2.d the end.
            text.selectionStart = Y0.I_2.e(selection)
            text.selectionEnd = Y0.I_2.d(selection)
            // Single-line flag when the text has no line break.
            text.flags = if (!Ah.m_2.g0(value.a.z, '\n')) 1 else 0
            return text
        }

        @JvmStatic
        fun provideContentStyle(
            color: Long,
            textStyle: Y0.J_2,
            content: Function2<*, *, *>,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(-716124955)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.e(color)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(textStyle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val localTextStyle = g1_2.a
                // Merging with d keeps values from the current local style where textStyle does
                // not set them.
                val mergedStyle = (composer.k(localTextStyle) as Y0.J_2).d(textStyle)
                e0.d_2.b(
                    arrayOf<m0_2>(M_2.a.a(v_2(color)), localTextStyle.a(mergedStyle)), content, composer,
                    dirty shr 3 and 0x70 or 8,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = b0.e_2(color, textStyle, content, changed, 0)
            }
        }

        @JvmStatic
        fun E7.b_2.toCarrierUiModel(): CarrierUiModel {
            return CarrierUiModel(a, b)
        }

        @JvmStatic
        fun searchAddresseeScreen(
            viewModel: SearchAddresseeViewModel,
            onAddresseeSelected: A9.e_2,
            onNavigateBack: A9.e_2,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(923468269)
            composer.R(40687393)
            var remembered = composer.G()
            if (remembered == e0.k_2.a) {
                remembered = d2_2()
                composer.b0(remembered)
            }
            val hostState = remembered as d2_2
            composer.p(false)
            val scaffoldState = Q1_2.d(hostState, composer, 1)
            val keyboardController = composer.k(o0_2.n) as U0_2
            val uiState = e0.d_2.p(viewModel.l, composer).value as D8.h_2
            // The effect keyed on the view model receives both navigation callbacks.
            e0.J_2.d(composer, viewModel, C8.d_2(viewModel, onAddresseeSelected, onNavigateBack, null))
            h.c_2.n(uiState, A.r_2(viewModel, 4), scaffoldState, keyboardController, composer, 0)
            val scope = composer.r()
            if (scope != null) {
                scope.d = C8.e_2(viewModel, onAddresseeSelected, onNavigateBack, changed, 0)
            }
        }

        @JvmStatic
        fun validateObjectHeader(parcel: Parcel): Int {
            val header = parcel.readInt()
            val size = readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            // The low 16 bits must equal 0x4f45; the size has already been decoded, and for a long
            // header its int consumed, before this check.
            if ((header and 0xffff) != 0x4f45) {
                throw SafeParcelReader.ParseException(
                    "Expected object header. Got 0x" + Integer.toHexString(header), parcel,
                )
            }
            val end = size + dataPosition
            // end < dataPosition catches Int wrap-around from a huge size, and end > dataSize
            // rejects an object that runs past the Parcel's data.
            if (end < dataPosition || end > parcel.dataSize()) {
                throw SafeParcelReader.ParseException(
                    Kg.k_2.v("Size read is invalid start=", dataPosition, " end=", end), parcel,
                )
            }
            return end
        }

        @JvmStatic
        fun finishSection(state: t_2, onFinish: Function0<*>, composer: e0.o_2, changed: Int) {
            val columnScope = K.A_2.a
            composer.T(1326038182)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(columnScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.h(onFinish)) 256 else 128) else dirty
            if ((dirtyAll and 0x2db) == 146 && composer.x()) {
                composer.L()
            } else {
                composer.R(1831249207)
                var remembered = composer.G()
                val empty = e0.k_2.a
                if (remembered == empty) {
                    remembered = e0.d_2.z(false, b0_2.e)
                    composer.b0(remembered)
                }
                // The checkbox value starts false, is created once, and is captured by both the
                // checkbox and the label handler.
                val accepted = remembered as a0_2
                composer.p(false)
                composer.R(1831251268)
                val needsConfirmation = state.b == j8.c_2.c
                val emptyModifier = q0.l.z
                if (needsConfirmation) {
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    val rowPolicy = c0_2.a(K.l.a, q0.b_2.j, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = q0.a_2.d(composer, rowModifier)
                    val constructor = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, rowPolicy, P0.j_2.e)
                    e0.d_2.E(composer, localMap, P0.j_2.d)
                    val setCompositeKeyHash = P0.j_2.f
                    if (composer.O || composer.G() != compositeKeyHash) {
                        y2.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.E(composer, materialized, P0.j_2.c)
                    val centerVertically = q0.b_2.k
                    val checkboxAlign = VerticalAlignElement(centerVertically)
                    val checked = accepted.value as Boolean
                    composer.R(678222354)
                    var checkedChange = composer.G()
                    if (checkedChange == empty) {
                        checkedChange = H.v0_2(accepted, 14)
                        composer.b0(checkedChange)
                    }
                    val onCheckedChange = checkedChange as Function1<*, *>
                    composer.p(false)
                    X.a(checked, onCheckedChange, checkboxAlign, false, null, null, composer, 48)
                    val textAlign = VerticalAlignElement(centerVertically)
                    composer.R(678228710)
                    var textClick = composer.G()
                    if (textClick == empty) {
                        textClick = L.l(accepted, 19)
                        composer.b0(textClick)
                    }
                    val onTextClick = textClick as Function0<*>
                    composer.p(false)
                    // The label is clickable as well, with the handler from L.l(accepted, 19), and
                    // it uses text alignment j1.i_2(3).
                    val clickableText = androidx.compose.foundation.d_2.b(textAlign, false, null, onTextClick, 7)
                    val label = u.O(2131951769, composer)
                    val labelStyle = (composer.k(L2_2.b) as K2_2).i
                    J2_2.b(
                        label, clickableText, L4.a_2.a, 0L, null, null, null, 0L, null, j1.i_2(3), 0L, 0, false, 0,
                        0, null, labelStyle, composer, 0, 0, 65016,
                    )
                    composer.p(true)
                } else {
                    // Whenever the row is hidden, the stored value is reset, so it does not carry
                    // a checked state into a later pass that shows the row again.
                    accepted.value = false
                }
                composer.p(false)
                // The button is placed centered in the column through columnScope.a with top
                // padding from the theme, and it is enabled only when state.h and the checkbox
                // value are both true.
                H0.c_2.c(
                    onFinish,
                    columnScope.a(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                            0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13,
                        ),
                        q0.b_2.n,
                    ),
                    state.h && accepted.value as Boolean, null, null, f8.b_2.a, composer,
                    dirtyAll shr 6 and 0xe or 0x30000, 24,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = A9.g_2(state, onFinish, changed, 21)
            }
        }

        @JvmStatic
        fun checkPriority(priority: Int) {
            val valid = priority == 100 || priority == 102 || priority == 104 || priority == 105
            La.v_2.c(valid, "priority %d must be a Priority.PRIORITY_* constant", priority)
        }

        @JvmStatic
        fun emptyScaffold(changed: Int, composer: e0.o_2) {
            composer.T(-2132449564)
            if (changed == 0 && composer.x()) {
                composer.L()
            } else {
                a0.u0_2.a(null, null, null, null, null, 0, 0L, 0L, null, J9.b_2.a, composer, 805306368, 511)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = D9.b_2(changed, 2)
            }
        }

        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                val hex = Integer.toHexString(size)
                val message = y2.a_2.k(y2.a_2.m(expected, size, "Expected size ", " got ", " (0x"), hex, ")")
                throw SafeParcelReader.ParseException(message, parcel)
            }
        }

        @JvmStatic
        fun selectionFor(layout: J0.d_2, adjustment: V.j_2): V.o_2 {
            val crossed = layout.f() == 1
            val info = layout.d as m_2
            return V.o_2(anchorFor(info, crossed, true, adjustment), anchorFor(info, crossed, false, adjustment), crossed)
        }

        @JvmStatic
        fun priorityName(priority: Int): String {
            return when (priority) {
                100 -> "HIGH_ACCURACY"
                102 -> "BALANCED_POWER_ACCURACY"
                104 -> "LOW_POWER"
                105 -> "PASSIVE"
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        suspend fun anchoredDrag(anchors: Function0<*>, block: Function2<*, *, *>) {
            try {
                E_2.c(W.q_2(anchors, block, null))
            } catch (signal: AnchoredDragFinishedSignal) {
                // The finished signal ends the drag without an error.
            }
        }

        @JvmStatic
        fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
            val size = readSize(parcel, header)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                val message = y2.a_2.k(y2.a_2.m(expected, size, "Expected size ", " got ", " (0x"), hex, ")")
                throw SafeParcelReader.ParseException(message, parcel)
            }
        }

        @JvmStatic
        fun updatedAnchor(layout: J0.d_2, info: m_2, previous: n_2): n_2 {
            var anchor = previous
            val isStartHandle = layout.b
            val end = info.c
            val start = info.b
            val offset = if (isStartHandle) start else end
            // NONE mode adds no locking; both lazy values are read only inside this call, and each
            // is computed at most once and only on the paths that need it.
            val mode = LazyThreadSafetyMode.NONE
            val currentLine = lazy(mode, Pg.f_2(offset, 1, info))
            val otherOffset = if (isStartHandle) end else start
            val fallback = lazy(mode, V.q_2(info, offset, otherOffset, layout, currentLine))
            // An anchor whose c field is not 1 always takes the fallback.
            if (1L != previous.c) {
                anchor = fallback.value as n_2
            } else {
                val previousOffset = info.d
                // When the handle offset equals info.d the previous anchor is returned unchanged.
                if (offset != previousOffset) {
                    val textLayout = info.e as G_2
                    val previousLine = textLayout.e(previousOffset)
                    // Moving to a different line than the one holding info.d also takes the
                    // fallback.
                    if ((currentLine.value as Number).toInt() != previousLine) {
                        anchor = fallback.value as n_2
                    } else {
                        val anchorOffset = previous.b
                        // The word range is packed: the upper 32 bits hold one boundary and the
                        // lower 32 bits the other, so 0x0000000500000009 means 5 and 9.
                        val wordRange = textLayout.k(anchorOffset)
                        // The handle counts as moving outward when info.d is -1, or when it moves
                        // away from the other handle: for a start handle with start not greater
                        // than end that means offset < previousOffset, and crossing flips the
                        // direction through the xor.
                        if (previousOffset == -1 || offset != previousOffset &&
                            (if (isStartHandle xor (start > end)) offset < previousOffset else offset > previousOffset)
                        ) {
                            // While moving outward, an anchor not at either word boundary stays
                            // character-precise at offset; one at a boundary takes the fallback.
                            anchor = if (anchorOffset != (wordRange shr 32).toInt() &&
                                anchorOffset != (0xffffffffL and wordRange).toInt()
                            ) {
                                info.c(offset)
                            } else {
                                fallback.value as n_2
                            }
                        } else {
                            // Moving inward always places the anchor exactly at offset.
                            anchor = info.c(offset)
                        }
                    }
                }
            }
            return anchor
        }

        @JvmStatic
        fun anchorFor(info: m_2, crossed: Boolean, isStart: Boolean, adjustment: V.j_2): n_2 {
            val range = adjustment.a(if (isStart) info.b else info.c, info)
            val offset = if (crossed xor isStart) {
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.c(offset.toInt())
        }

        @JvmStatic
        fun q0.o_2.draggable(
            state: k_2,
            orientation: H.Y,
            enabled: Boolean,
            reverseDirection: Boolean,
        ): q0.o_2 {
            val startDragImmediately = (state.l as ParcelableSnapshotMutableState<*>).value != null
            val draggableState = state.f as T.u
            val onDragStopped = W.j_2(state, null)
            return this.l(
                DraggableElement(
                    draggableState,
                    orientation,
                    enabled,
                    null,
                    startDragImmediately,
                    P_2.a,
                    onDragStopped,
                    reverseDirection,
                ),
            )
        }

        @JvmStatic
        suspend fun dragTo(
            state: k_2,
            targetValue: Any?,
            velocity: Float,
        ) {
            state.b(targetValue, F.o0_2.Default, W.l(state, velocity, null))
        }

        @JvmStatic
        suspend fun settleTo(
            state: k_2,
            targetValue: Enum<*>,
        ) = dragTo(state, targetValue, (state.k as ParcelableSnapshotMutableFloatState).g())
    }
}
