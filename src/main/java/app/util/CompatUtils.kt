/*
 * Gathers small stateless adapters behind one class that implements many unrelated interfaces,
 * together with static helpers in the companion object. The instance methods call the SMS
 * retriever service over a binder, buffer an HTTP body into bytes, compare module versions, build
 * typefaces, and size a TabLayout indicator. The static helpers filter hop-by-hop headers, encode
 * protocol lists with length prefixes, strip response bodies and convert text or files to paths.
 * No instance fields are read or written, so every call depends only on its arguments.
 */
package app.util

import Ja.j_2
import Ja.m_2
import Oh.G_2
import Oh.L_2
import Oh.N_2
import W2.u
import android.content.Context
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.view.View
import com.google.android.material.tabs.TabLayout
import d1.B_2
import d1.C_2
import d1.v_2
import d1.z_2
import di.h_2
import di.y_2
import java.io.File
import java.io.IOException
import java.io.Serializable
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import ji.l
import kotlin.Pair

class CompatUtils() : B2.e_2,
    l,
    H2.c_2,
    Id.b_2,
    ReceiverValue,
    Ua.b_2,
    Ua.c_2,
    m_2,
    p2.b_2,
    C_2,
    j_2,
    f4.d_2 {

    /**
     * The variant argument is discarded, so every instance behaves the same way.
     */
    constructor(variant: Int) : this()

    /**
     * Writes the service's interface token and the callback binder, then makes a synchronous
     * transaction with code 1 and flags 0. readException rethrows any exception the remote side
     * reported. The finally block recycles both parcels even when the call fails. The task
     * completion source is completed later by the callback, not here.
     */
    override fun accept(api: Any?, result: Any?) {
        val client = (api as Za.e_2)
        val taskCompletionSource = result as tb.k_2
        val service = client.w() as Za.d_2
        val callback = Za.f_2(taskCompletionSource)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            service.g.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun n() {
    }

    override fun c(type: Int, date: Serializable?) {
    }

    /**
     * Always throws, so callers must not depend on this value.
     */
    override fun a(): KotlinType {
        throw IllegalStateException("This method should not be called")
    }

    override fun d(moduleId: String, remote: Boolean, context: Context): Int {
        return Ua.d_2.d(moduleId, remote, context)
    }

    override fun e(fontWeight: z_2, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * Reads the whole body into memory. A declared length above Int.MAX_VALUE is rejected up front
     * because a byte array cannot hold it. use closes the source even on failure. A declared
     * length of -1 means unknown and skips the final check. A declared 100 with 80 bytes read
     * throws.
     */
    override fun f(value: Any?): Any {
        val body = value as N_2
        val contentLength = body.a()
        if (contentLength > Int.MAX_VALUE) {
            throw IOException("Cannot buffer entire body for content length: $contentLength")
        }
        val bytes = body.c().use { it.F() }
        val length = bytes.size
        if (contentLength != -1L && contentLength != length.toLong()) {
            throw IOException("Content-Length ($contentLength) and stream length ($length) disagree")
        }
        return bytes
    }

    /**
     * Gets the version from j first. When it is nonzero, d is asked with false, and otherwise with
     * true.
     */
    override fun g(context: Context, moduleId: String, versions: Ua.b_2): Mb.m_2 {
        val selection = Mb.m_2()
        selection.a = versions.j(context, moduleId)
        if (selection.a != 0) {
            selection.b = versions.d(moduleId, false, context)
        } else {
            selection.b = versions.d(moduleId, true, context)
        }
        // For example, a local 3 against 5 gives 1, a local 5 against 5 gives -1, and both at 0
        // give 0.
        val localVersion = selection.a
        // 0 when neither version is available, -1 when the local one is not older, else 1
        if (localVersion == 0 && selection.b == 0) {
            selection.c = 0
        } else {
            selection.c = if (localVersion >= selection.b) -1 else 1
        }
        return selection
    }

    override fun h(source: Ed.c_2): Any? {
        return source.h0
    }

    override fun i(value: Any?) {
        value as eb.f_2
    }

    override fun j(context: Context, moduleId: String): Int {
        return Ua.d_2.a(context, moduleId)
    }

    /**
     * Passes the five configuration fields to the constructor in declaration order.
     */
    override fun k(configuration: H2.b_2): H2.d_2 {
        return I2.h_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)
    }

    /**
     * The generic family resolves by its name ("serif", "monospace", ...).
     */
    override fun r(fontFamily: B_2, fontWeight: z_2, fontStyle: Int): Typeface {
        return createTypeface(fontFamily.name, fontWeight, fontStyle)
    }

    /**
     * The left and right edges are each derived from the two tabs' content bounds and fraction.
     * The indicator keeps its current top and bottom. A null tab contributes an empty rectangle.
     */
    fun updateIndicatorBounds(tabLayout: TabLayout, startTab: View?, endTab: View?, fraction: Float, indicator: Drawable) {
        val startBounds = tabContentBounds(tabLayout, startTab)
        val endBounds = tabContentBounds(tabLayout, endTab)
        indicator.setBounds(
            wb.a_2.c(startBounds.left.toInt(), fraction, endBounds.left.toInt()),
            indicator.bounds.top,
            wb.a_2.c(startBounds.right.toInt(), fraction, endBounds.right.toInt()),
            indicator.bounds.bottom
        )
    }

    companion object {
        @JvmField
        var defaultInstance: CompatUtils? = null

        /**
         * Being volatile, a write made on one thread is visible to reads on other threads.
         * defaultInstance has no such guarantee.
         */
        @Volatile
        @JvmField
        var cachedInstance: CompatUtils? = null

        @JvmStatic
        fun fileToPath(keyPath: File): y_2 {
            return stringToPath(keyPath.toString(), false)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // If the property is absent, the comparison gives false.
            return System.getProperty("java.vm.name") == "Dalvik"
        }

        @JvmStatic
        fun isEndToEndHeader(name: String?): Boolean {
            // The comparison ignores case, so "keep-alive" returns false. A null name matches none
            // of the listed headers and returns true.
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true)
                    && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
                    && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        @JvmStatic
        fun lengthPrefixedProtocols(protocols: List<*>): ByteArray {
            val result = h_2()
            // Each protocol name is preceded by its length
            for (protocol in protocolNames(protocols)) {
                result.r0(protocol.length)
                result.w0(protocol)
            }
            return result.A(result.A)
        }

        @JvmStatic
        fun stringToPath(text: String, normalize: Boolean): y_2 {
            // The normalize flag is passed straight to ei.c_2.d. fileToPath always passes false.
            val buffer = h_2()
            buffer.w0(text)
            return ei.c_2.d(buffer, normalize)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: z_2, fontStyle: Int): Typeface {
            // Only a style matching 0, weight z_2.G and a null or empty family name take this
            // shortcut.
            if (v_2.a(fontStyle, 0) && fontWeight == z_2.G && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // A null family uses Typeface.DEFAULT as the base, and a named family is first
            // resolved with style 0. Then fontWeight.z is applied as the weight, and the result of
            // v_2.a(fontStyle, 1) as the italic flag.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                fontWeight.z,
                v_2.a(fontStyle, 1)
            )
        }

        @JvmStatic
        fun tabContentBounds(tabLayout: TabLayout, tab: View?): RectF {
            if (tab == null) {
                return RectF()
            }
            // Tab views that report their content size get bounds centered on that content
            if (tabLayout.f0 || tab !is Wb.j_2) {
                // This branch uses the view's full frame unchanged.
                return RectF(
                    tab.left.toFloat(),
                    tab.top.toFloat(),
                    tab.right.toFloat(),
                    tab.bottom.toFloat()
                )
            }
            val tabView = tab
            val contentWidth = tabView.contentWidth
            val contentHeight = tabView.contentHeight
            // Content narrower than this minimum is widened to it.
            val minimumWidth = Mb.j_2.d(tabView.context, 24)
                .toInt()
            // The variable left holds the width and right holds the horizontal center. For a view
            // spanning 100 to 300 with content width 80, the center is 200 and the edges are 160
            // and 240. The halving uses integer division, so an odd width of 81 yields 160 to 240.
            val left = if (contentWidth < minimumWidth) minimumWidth else contentWidth
            val right = (tabView.left + tabView.right) / 2
            val top = (tabView.top + tabView.bottom) / 2
            val cornerXLeft = right - left / 2
            val cornerXRight = right + left / 2
            val cornerXTop = top - contentHeight / 2
            val cornerXBottom = top + contentHeight / 2
            return RectF(
                cornerXLeft.toFloat(),
                cornerXTop.toFloat(),
                cornerXRight.toFloat(),
                cornerXBottom.toFloat()
            )
        }

        @JvmStatic
        fun protocolNames(protocols: List<*>): ArrayList<String> {
            // A list element that is not G_2 fails the cast. The order of the remaining elements
            // is preserved.
            val result = ArrayList<G_2>()
            for (protocol in protocols) {
                if (protocol as G_2 != G_2.HTTP_1_0) {
                    result.add(protocol)
                }
            }
            val names = ArrayList<String>(result.size)
            for (protocol in result) {
                names.add(protocol.z)
            }
            return names
        }

        @JvmStatic
        fun withoutBody(response: L_2?): L_2? {
            // When F is non-null, the result is a copy rebuilt through d() with g set to null.
            // Otherwise the same reference comes back, including null.
            return if (response?.F != null) response.d().apply { g = null }.a() else response
        }

        @JvmStatic
        fun imageTextArguments(imageRes: Int, textRes: Int): Bundle {
            // The two resource ids are passed to u.t as pairs under the keys EXTRA_IMAGE and
            // EXTRA_TEXT.
            return u.t(Pair("EXTRA_IMAGE", imageRes), Pair("EXTRA_TEXT", textRes))
        }
    }
}
