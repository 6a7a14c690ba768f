/*
 * Bundles small adapters behind several callback interfaces; kind is fixed by every constructor
 * and decides what getDataClass answers. The working parts are independent of each other.
 * wrapComponents gives each named Component a NamedComponentFactory. updateCardPadding keeps a
 * RoundRectDrawable's padding and inset flags in step with a CardView, then derives four
 * whole-pixel values for the delegate. newKeyedEntry builds KeyedEntry values according to a flag
 * bit. test, logEvent and the task hooks give fixed results or write a guarded debug log.
 */
package app.support2

import analytics.EventLogger
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.cardview.widget.CardView
import cards.CardImpl
import cardshapes.PaddingMath
import cardshapes.RoundRectDrawable
import com.google.android.gms.internal.measurement.y1_2
import com.google.firebase.components.ComponentRegistrar
import componentmodel.Component
import encoders.Encoder
import entries.KeyedEntry
import factories.NamedComponentFactory
import loaders.DataLoader
import loaders.LoaderFactory
import models.ModelHandler
import pools.PoolFactory
import pools.PoolResetter
import registry.TypeProvider
import resource.ResourceHandler
import smallcollections.SmallMap
import smallcollections.SmallSet
import tasks.Task
import tasks.TaskContinuation
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class CardSupport : TypeProvider, PoolFactory, Encoder, ResourceHandler, DataLoader, ModelHandler,
    LoaderFactory, CardImpl, EventLogger, TaskContinuation, PoolResetter {

    companion object {

        @JvmField
        var instance: CardSupport? = null

        @JvmStatic
        fun newKeyedEntry(value: Int, flags: Int, data: Any?): KeyedEntry {
            val payload = if ((flags and 1) != 0) null else data
            return KeyedEntry(payload, "", value)
        }
    }

    @JvmField
    val kind: Int

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> {
                SmallMap(0)
                HashMap<Any?, Any?>()
            }
            else -> {
                AtomicReference<Any?>()
                SmallSet(0)
            }
        }
    }

    constructor(source: Any?, kind: Int) {
        this.kind = kind
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> context.applicationContext
            else -> AppSupportHelper(context)
        }
    }

    /**
     * The cast throws ClassCastException unless o is a List, and each element checked must be a
     * non-null Boolean. all stops at the first false, so later elements are not checked.
     */
    override fun test(o: Any?): Boolean {
        val list = o as List<*>
        // An empty list passes; otherwise every entry must be true
        return if (list.isEmpty()) true else list.all { it as Boolean }
    }

    override fun isReady(): Boolean = true

    override fun getDataClass(): Class<*> {
        return when (kind) {
            // kind 1 throws instead of naming a data class; every other kind reports ByteBuffer.
            1 -> throw UnsupportedOperationException("Not implemented")
            else -> ByteBuffer::class.java
        }
    }

    /**
     * Keeps order and count. Each named Component is rebuilt with the same name, provided types,
     * dependencies, instantiation, type and published events, but with a NamedComponentFactory
     * over the original as its factory. Unnamed ones are added unchanged, and any entry that is
     * not a Component throws ClassCastException.
     */
    fun wrapComponents(
        componentsPrototype: ComponentRegistrar
    ): List<Any?> {
        val components: MutableList<Any?> = ArrayList<Any?>()
        for (item in componentsPrototype.components) {
            var component = item as Component
            val name = component.name
            if (name != null) {
                val factory = NamedComponentFactory(8, name, component)
                component = Component(
                    name,
                    component.providedTypes,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            components.add(component)
        }
        return components
    }

    fun updateCardPadding(cardDelegate: y1_2, padding: Float) {
        val drawable = cardDelegate.A as RoundRectDrawable
        val view = cardDelegate.B as CardView
        val useCompatPadding = view.useCompatPadding
        val preventCornerOverlap = view.preventCornerOverlap
        // The drawable is touched only when the padding or either flag differs, so repeated calls
        // with the same values skip updateBounds and the invalidate.
        if (padding != drawable.padding || drawable.insetForPadding != useCompatPadding ||
            drawable.insetForRadius != preventCornerOverlap
        ) {
            drawable.padding = padding
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding all four values are 0. With it, padding and radius are read back
        // after the update above, and each PaddingMath result is rounded up, so 3.2 becomes 4. The
        // horizontal value goes first and third, the vertical second and fourth.
        if (!view.useCompatPadding) {
            cardDelegate.u(0, 0, 0, 0)
        } else {
            val background = cardDelegate.A as RoundRectDrawable
            val currentPadding = background.padding
            val radius = background.radius
            val horizontal = Math.ceil(
                PaddingMath.horizontalPadding(currentPadding, radius, view.preventCornerOverlap).toDouble()
            ).toInt()
            val vertical = Math.ceil(
                PaddingMath.verticalPadding(currentPadding, radius, view.preventCornerOverlap).toDouble()
            ).toInt()
            cardDelegate.u(horizontal, vertical, horizontal, vertical)
        }
    }

    override fun shutdown() {}

    override fun then(task: Task): Any? = null

    override fun logEvent(params: Bundle?) {
        // Level 3 is Log.DEBUG. params are ignored, and this note is written only when debug
        // logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }
}
