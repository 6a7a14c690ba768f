/*
 * Holds one object and two integers, and several unrelated interface methods read them, each
 * casting delegate to the type its matching constructor stored. So an instance answers correctly
 * only the methods that fit how it was built; any other method fails with a ClassCastException.
 * Built from a Context, it caches a Play services version code in primary and an IID result in
 * secondary under synchronization. Built from a View, it applies top insets. Built from a mapping,
 * it forwards index lookups. Built with an easing, it is an animation whose duration is primary
 * and whose delay is secondary.
 */
package app.coroutines

import B.B_2
import B.C0_2
import B.D0_2
import B.H_2
import B.t_2
import R.T0_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.util.Log
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Lambda

class GmsMetadataHolder : C0_2, e1.w_2, S1.t_2 {

    // Meaning depends on the constructor used: a context, a mapping, a view, a list, a table or an animation.
    @JvmField
    val delegate: Any?

    @JvmField
    var primary: Int = 0

    /**
     * Besides the delay, this holds the cached IID result, the base top padding or the upper index
     * bound, depending on the constructor.
     */
    @JvmField
    var secondary: Int = 0

    /**
     * Both caches start at zero, which the two lookups below treat as not fetched yet.
     */
    constructor(context: Context) {
        secondary = 0
        delegate = context
    }

    /**
     * Used by b and e, which forward to this mapping and use the two bounds in swapped roles.
     */
    constructor(mapping: e1.w_2, primary: Int, secondary: Int) {
        delegate = mapping
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Attribute 0 sets primary to a resource id. Attribute 1 sets secondary, and when that
     * resource is a layout it is inflated and its ConstraintLayout root is passed to C1.n_2().b.
     * Missing attributes leave primary 0 and secondary -1.
     */
    constructor(context: Context, parser: XmlResourceParser) {
        delegate = ArrayList<Any?>()
        secondary = -1
        val array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), C1.q_2.h)
        val indexCount = array.indexCount
        for (i in 0 until indexCount) {
            val index = array.getIndex(i)
            if (index == 0) {
                primary = array.getResourceId(index, primary)
            } else if (index == 1) {
                val resourceId = array.getResourceId(index, secondary)
                secondary = resourceId
                val resourceTypeName = context.resources.getResourceTypeName(resourceId)
                context.resources.getResourceName(resourceId)
                if ("layout" == resourceTypeName) {
                    C1.n_2().b(LayoutInflater.from(context).inflate(resourceId, null) as ConstraintLayout)
                }
            }
        }
        // The styled attribute array must be recycled once read; it is not used after this.
        array.recycle()
    }

    /**
     * Starts with 256 empty slots and both integers at zero.
     */
    constructor() {
        delegate = arrayOfNulls<GmsMetadataHolder>(256)
        primary = 0
        secondary = 0
    }

    /**
     * Example: flags 13 keep 5, and flags 16 keep 0, so 8 is stored.
     */
    constructor(primary: Int, flags: Int) {
        delegate = null
        this.primary = primary
        // Only the low three bits are used; zero stands for eight.
        val masked = flags and 7
        secondary = if (masked == 0) 8 else masked
    }

    /**
     * The function must be a Lambda subclass, or the cast throws.
     */
    constructor(primary: Int, secondary: Int, function: () -> Any?) {
        this.primary = primary
        this.secondary = secondary
        delegate = function as Lambda<*>
    }

    constructor(view: View, primary: Int, secondary: Int) {
        this.primary = primary
        delegate = view
        this.secondary = secondary
    }

    constructor(primary: Int, secondary: Int, easing: B_2) {
        this.primary = primary
        this.secondary = secondary
        delegate = D0_2(H_2(primary, secondary, easing))
    }

    override fun a(): Boolean = false

    /**
     * Returns the wrapped mapping's result unchanged; only for i from 0 to secondary inclusive is
     * it also passed with primary and i to T0_2.c.
     */
    override fun b(i: Int): Int {
        val result = (delegate as e1.w_2).b(i)
        if (i >= 0 && i <= secondary) {
            T0_2.c(result, primary, i)
        }
        return result
    }

    /**
     * The arguments are ignored. Example: primary 300 and secondary 50 give 350 × 1,000,000 =
     * 350,000,000.
     */
    override fun c(from: t_2, to: t_2, velocity: t_2): Long {
        val delay = g()
        return (k() + delay) * 1000000L
    }

    /**
     * Adds the top value from the insets to the stored height, when that height is not negative,
     * and to the stored top padding. The insets are returned unchanged.
     */
    override fun d(view: View, insets: S1.u0_2): S1.u0_2 {
        val top = insets.a.f(7).b
        val target = delegate as View
        val height = primary
        if (height >= 0) {
            target.layoutParams.height = height + top
            // Setting the params again makes the view apply the changed height.
            target.layoutParams = target.layoutParams
        }
        target.setPadding(target.paddingLeft, secondary + top, target.paddingRight, target.paddingBottom)
        return insets
    }

    /**
     * Mirrors b with the bounds swapped: the range check uses primary and secondary is passed to
     * T0_2.b.
     */
    override fun e(i: Int): Int {
        val result = (delegate as e1.w_2).e(i)
        if (i >= 0 && i <= primary) {
            T0_2.b(result, secondary, i)
        }
        return result
    }

    override fun f(time: Long, from: t_2, to: t_2, velocity: t_2): t_2 =
        (delegate as D0_2).f(time, from, to, velocity)

    override fun g(): Int = secondary

    /**
     * A missing package is logged and leaves primary at 0, so the lookup is tried again on the
     * next call.
     */
    @Synchronized
    fun getGmsVersionCode(): Int {
        if (primary == 0) {
            val info: PackageInfo? = try {
                Sa.c_2.a(delegate as Context).c(0, "com.google.android.gms")
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("Metadata", "Failed to find package $e")
                null
            }
            if (info != null) {
                primary = info.versionCode
            }
        }
        return primary
    }

    /**
     * Evaluates the animation at its full length, duration plus delay, which gives its end value.
     */
    override fun i(from: t_2, to: t_2, velocity: t_2): t_2 {
        val duration = c(from, to, velocity)
        return (delegate as D0_2).f(duration, from, to, velocity)
    }

    // 0: Google Play services unusable, 1: registration service found, 2: token request receiver or fallback.
    @Synchronized
    fun getIidImplementation(): Int {
        val cached = secondary
        // A result of 0 is never cached, so an unusable Play services setup is checked again on
        // each call.
        if (cached != 0) {
            return cached
        }
        val context = delegate as Context
        val packageManager = context.packageManager
        // -1 is PackageManager.PERMISSION_DENIED.
        if (Sa.c_2.a(context).a.packageManager
                .checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        var result = 1
        // Only when Qa.b_2.d() is false does a service handling the registration intent settle the
        // result at 1.
        if (!Qa.b_2.d()) {
            val intent = Intent("com.google.android.c2dm.intent.REGISTER")
            intent.setPackage("com.google.android.gms")
            val services = packageManager.queryIntentServices(intent, 0)
            if (services != null && services.isNotEmpty()) {
                secondary = result
                return result
            }
        }
        val intent = Intent("com.google.iid.TOKEN_REQUEST")
        intent.setPackage("com.google.android.gms")
        val receivers = packageManager.queryBroadcastReceivers(intent, 0)
        // With no receiver the result is 2 if Qa.b_2.d() is true, and 1 otherwise; with a receiver
        // it is always 2.
        if (receivers == null || receivers.isEmpty()) {
            Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
            if (Qa.b_2.d()) {
                result = 2
            }
            secondary = result
            return result
        }
        result = 2
        secondary = result
        return result
    }

    override fun k(): Int = primary

    override fun l(time: Long, from: t_2, to: t_2, velocity: t_2): t_2 =
        (delegate as D0_2).l(time, from, to, velocity)
}
