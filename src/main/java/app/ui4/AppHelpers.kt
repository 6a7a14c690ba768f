/*
 * Collects standalone helpers: integer mappers that accept only fixed ranges and throw otherwise,
 * Jetpack Compose screen and widget functions, loading of the Google Play services maps creator, a
 * URI set deserializer, duration and log formatting, ellipsis offset math for android.text.Layout,
 * and a search icon built on first use. Three top-level fields serve as process-wide caches:
 * getCreator fills creator and depends on getRemoteContext, which fills remoteContext, and the
 * Search getter fills searchIcon. Most composable functions share one shape: they fold the
 * caller's changed bits and their own comparisons into a dirty mask, then either call only
 * composer.L() or emit their content. At the end, when composer.r() returns a scope, they store in
 * its d field an object built from the same arguments. HorizontalPager_Pager feeds
 * lazyLayoutBeyondBoundsModifier, and isScrollingForward builds on mainAxisSize.
 */
@file:JvmName("AppHelpers")

package app.ui4

import A.F_2
import B.U_2
import B4.C_2
import B4.m_2
import D0.f_2
import F.I0_2
import Gh.v_2
import Gh.x_2
import H.Y
import K.V_2
import K.c0_2
import K.f0_2
import M.I_2
import M.h_2
import M.l
import N.H_2
import N.P_2
import N0.Z_2
import P8.r_2
import Q0.Q_2
import Q0.T_2
import V0.j_2
import W.E1_2
import W.J2_2
import W.Q1_2
import W.S1_2
import W.T1_2
import W.U1_2
import W.a0_2
import W.r1_2
import W0.n_2
import W0.q_2
import W2.u
import a0.g1_2
import a0.o0_2
import a0.p0_2
import a0.u0_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.text.Layout
import android.util.Log
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.model.RuntimeRemoteException
import e.E_2
import app.holder.X0_2
import app.holder.b0_2
import f.g_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import app.compat.e_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty0
import l1.k_2
import app.callbacks2.A_2
import q0.o_2
import x0.M_2

/** Cached "Filled.Search" vector icon. */
@JvmField
var searchIcon: f_2? = null

@JvmField
var thread: Thread? = null

/** Context of the maps module, resolved once. */
@JvmField
var remoteContext: Context? = null

/** Maps creator bound to the dynamically loaded module. */
@JvmField
var creator: e_2? = null

/**
 * Accepts only 0 and 1 and returns the value plus one, so 0 gives 1 and 1 gives 2; every other
 * input, negatives included, throws IllegalArgumentException instead of falling back to a default.
 */
fun intToBackoffPolicy(value: Int): Int =
        when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }

/**
 * Adds one across 0..4, giving 1..5; 5 is accepted only from API 30 on and maps to 6, and any
 * other value throws IllegalArgumentException.
 */
fun intToNetworkType(value: Int): Int =
        when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> {
                // Both a value above 5 on any API level and 5 itself below API 30 reach this
                // throw; for example 5 on API 29 fails while 5 on API 30 returns 6.
                if (Build.VERSION.SDK_INT < 30 || value != 5) {
                    throw IllegalArgumentException("Could not convert $value to NetworkType")
                }
                6
            }
        }

/**
 * Same shape as intToBackoffPolicy: 0 becomes 1, 1 becomes 2, and anything else throws with
 * OutOfQuotaPolicy in the message.
 */
fun intToOutOfQuotaPolicy(value: Int): Int =
        when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }

/**
 * Adds one across the closed range 0..5, so 3 becomes 4 and 5 becomes 6; 6 or -1 throws
 * IllegalArgumentException.
 */
fun intToState(value: Int): Int =
        when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }

/**
 * Combines the sign of mainAxisSize with the h flag of state.k(): true exactly when a positive
 * size meets a set flag or a non-positive size meets a cleared flag.
 */
fun isScrollingForward(state: H_2): Boolean {
    val reverse = state.k().h
    // mainAxisSize is evaluated twice; because !(NaN > 0f) is true, a NaN size takes the same
    // branch as zero or a negative size. Example: size 12f with the flag false gives false, size
    // -3f with the flag false gives true.
    return (mainAxisSize(state) > 0f && reverse) || (!(mainAxisSize(state) > 0f) && !reverse)
}

/**
 * Returns modifier unchanged when enabled is false; otherwise it appends one M.k_2 built from the
 * five inputs and reuses it until an input is flagged as changed. In changed, each parameter owns
 * three bits, starting at 0x70 for beyondBoundsState and moving three bits left for each later
 * parameter.
 */
fun lazyLayoutBeyondBoundsModifier(
        modifier: o_2,
        beyondBoundsState: l,
        beyondBoundsInfo: h_2,
        reverseLayout: Boolean,
        layoutDirection: k_2,
        orientation: Y,
        enabled: Boolean,
        composer: e0.o_2,
        changed: Int
): o_2 {
    var result = modifier
    // The disabled path still makes its own composer.R / composer.p(false) pair, with a key
    // different from the enabled path.
    if (!enabled) {
        composer.R(-1890658823)
        composer.p(false)
    } else {
        composer.R(-1890632411)
        // Per slot, taking beyondBoundsState: changed and 0x30 equal to 32 counts as changed
        // without any call. An empty slot (0 xor 0x30 = 48 > 32), or one with its high bit set,
        // asks composer.f or composer.g. A slot of 0x10 counts as unchanged. The groups are joined
        // with non-short-circuit or, so every consulted comparison runs.
        val invalid =
                ((changed and 0x70 xor 0x30) > 32 && composer.f(beyondBoundsState) || (changed and 0x30) == 32) or
                        ((changed and 0x380 xor 0x180) > 256 && composer.f(beyondBoundsInfo) || (changed and 0x180) == 256) or
                        ((changed and 0x1c00 xor 0xc00) > 2048 && composer.g(reverseLayout) || (changed and 0xc00) == 2048) or
                        ((0xe000 and changed xor 0x6000) > 16384 && composer.f(layoutDirection) || (changed and 0x6000) == 16384) or
                        ((0x70000 and changed xor 0x30000) > 131072 && composer.f(orientation) || (changed and 0x30000) == 131072)
        var cached = composer.G()
        // The value from composer.G() is replaced by a new M.k_2, which is handed to composer.b0,
        // only when an input changed or the value is identical to the e0.k_2.a sentinel; otherwise
        // the earlier instance is appended again.
        if (invalid || cached === e0.k_2.a) {
            cached = M.k_2(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
            composer.b0(cached)
        }
        result = modifier.l(cached as M.k_2)
        composer.p(false)
    }
    return result
}

/**
 * Wraps flow in a fixed chain: m_2 with argument 5, x_2 with a C_2 block, x_2 again with the
 * Z5.c_2 block placed before the inner flow, and finally v_2 with an r_2 block. resultFlow reuses
 * this chain, so reordering it affects both.
 */
fun wrapResultFlow(flow: Gh.h_2): v_2 {
    val source = m_2(flow, 5)
    val innerBlock = C_2(3, 1, null)
    val innerFlow = x_2(source, innerBlock)
    val outerBlock = Z5.c_2(2, null)
    val outerFlow = x_2(outerBlock, innerFlow)
    val finalBlock = r_2(3, 1, null)
    return v_2(outerFlow, finalBlock)
}

/**
 * Puts block inside a Z5.b_2 wrapper, turns that into a flow through the one-argument m_2, and
 * then applies the same chain as wrapResultFlow.
 */
fun resultFlow(block: Function1<Any?, Any?>): v_2 {
    val wrapper = Z5.b_2(block, null)
    return wrapResultFlow(m_2(wrapper))
}

/** Applies the system font weight adjustment to [typeface], or returns null when none applies. */
fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
    // All conditions must hold: API 31 or newer, an adjustment that is neither Int.MAX_VALUE
    // (Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) nor zero, and a non-null typeface. Any
    // failed condition returns null, so callers keep their own typeface in that case.
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
                    configuration.fontWeightAdjustment != 0 && typeface != null
    ) {
        val weight = typeface.weight
        // The new weight is the current weight plus the adjustment, passed with the bounds 1 and
        // 1000 to jb.a_2.x; for weight 400 and adjustment 300 the value handed over is 700, and
        // italic is copied from the source typeface.
        return Typeface.create(
                typeface,
                jb.a_2.x(configuration.fontWeightAdjustment + weight, 1, 1000),
                typeface.isItalic
        )
    }
    return null
}

/**
 * Returns whatever B.k_2.e yields for state unchanged when it lies in 0..5; any other result
 * throws NoWhenBranchMatchedException.
 */
fun stateToInt(state: Int): Int =
        when (B.k_2.e(state)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

/**
 * Walks the semantics tree depth-first and reports each visible node that has a scroll action and a
 * positive scroll range, descending into the reported nodes with an increased depth.
 */
fun collectScrollableNodes(node: n_2, depth: Int, onFound: j_2) {
    // Work list created with room for 16 entries; children are handed to stack.d at index stack.B,
    // and each step reads the entry at stack.B - 1.
    val stack = g0.d_2(arrayOfNulls<n_2>(16))
    // The starting node itself is never tested or reported; only its descendants are.
    var children: List<*> = node.g(false, false, false)
    // Each pass through outer hands the current children list to the work list and then drains it.
    // A visible, non-scrollable node with usable bounds replaces children with its own children
    // and restarts this loop, so its subtree is examined at the same depth.
    outer@ while (true) {
        stack.d(stack.B, children)
        while (stack.m()) {
            val child = stack.o(stack.B - 1) as n_2
            // Nodes rejected by Q_2.n are dropped together with their whole subtree.
            if (Q_2.n(child)) {
                val config = child.d
                val properties = config.z
                // A node whose properties contain q_2.i is skipped with its subtree.
                if (properties.containsKey(q_2.i)) {
                    continue
                }
                val coordinator = child.c()
                // A node without a coordinator is a hard error: the message goes to Sa.a_2.P and a
                // NullPointerException ends the whole walk.
                if (coordinator == null) {
                    Sa.a_2.P("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }
                val bounds = Ua.f_2.G(Z_2.f(coordinator))
                // Bounds with zero or negative width or height, for example a == c, are neither
                // reported nor descended into.
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    // To be reported, a node needs both the action under W0.i_2.e and the range
                    // under q_2.p, and the range's b function must return more than zero.
                    val scrollAction = config.z[W0.i_2.e] as Function2<*, *, *>?
                    val scrollRange = properties[q_2.p] as W0.h_2?
                    if (scrollAction != null && scrollRange != null &&
                                    ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0f
                    ) {
                        // Example: a call with depth 0 reports a matching child with depth 1, and
                        // the recursive call reports scrollable nodes inside it with depth 2. The
                        // reported node's children are walked only by that recursive call, not by
                        // this loop.
                        val nextDepth = depth + 1
                        onFound.invoke(V0.l(child, nextDepth, bounds, coordinator))
                        collectScrollableNodes(child, nextDepth, onFound)
                        continue
                    }
                    // Visible nodes with usable bounds that do not scroll pass their children on
                    // at the unchanged depth.
                    children = child.g(false, false, false)
                    continue@outer
                }
            }
        }
        return
    }
}

/**
 * Calls the public no-argument constructor through Class.newInstance and converts the two
 * reflective failures into IllegalStateException naming the class; exceptions thrown by the
 * constructor itself propagate unchanged.
 */
fun instantiate(type: Class<*>): Any? {
    try {
        return type.newInstance()
    } catch (e: InstantiationException) {
        throw IllegalStateException("Unable to instantiate the dynamic class " + type.name)
    } catch (e: IllegalAccessException) {
        throw IllegalStateException("Unable to call the default constructor of " + type.name)
    }
}

/**
 * Returns the cached creator when one exists. Otherwise it checks availability, loads CreatorImpl
 * through the remote context's class loader, wraps its binder, and sends one initial call before
 * returning.
 */
@Throws(GooglePlayServicesNotAvailableException::class)
fun getCreator(context: Context): e_2 {
    // La.v_2.j(context) runs before the cache check, so every call passes through it, cached ones
    // included.
    La.v_2.j(context)
    val cached = creator
    if (cached != null) {
        return cached
    }
    // Any non-zero result from Ha.f_2.b is thrown as GooglePlayServicesNotAvailableException
    // carrying that code, before any class loading.
    val availability = Ha.f_2.b(context, 13400000)
    if (availability != 0) {
        throw GooglePlayServicesNotAvailableException(availability)
    }
    Log.i("b", "Making Creator dynamically")
    // Depends on getRemoteContext; if both lookups there failed, the !! throws
    // NullPointerException here.
    val classLoader = getRemoteContext(context)!!.classLoader
    val instance: Any?
    try {
        La.v_2.j(classLoader)
        // A missing class becomes IllegalStateException, as do the constructor failures reported
        // by instantiate.
        instance = instantiate(classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl"))
    } catch (e: ClassNotFoundException) {
        throw IllegalStateException(
                "Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl"
        )
    }
    // queryLocalInterface returns an implementation living in the same process when one exists;
    // only otherwise is a new e_2 wrapper built around the binder with the ICreator descriptor.
    val binder = instance as IBinder?
    val newCreator: e_2?
    if (binder == null) {
        newCreator = null
    } else {
        val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
        newCreator =
                if (local is e_2) local
                else e_2(binder, "com.google.android.gms.maps.internal.ICreator", 5)
    }
    // The field is assigned before the call below, so if that call throws, later calls find this
    // creator and return it without repeating the call.
    creator = newCreator
    try {
        val resources = getRemoteContext(context)!!.resources
        val wrappedResources = Ta.d_2(resources)
        val parcel = newCreator!!.F()
        fb.a_2.a(parcel, wrappedResources)
        parcel.writeInt(12451000)
        newCreator.I(parcel, 6)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    return creator!!
}

/**
 * Returns the cached remote context when set; otherwise it tries the maps module through Ua.d_2.c
 * and, on failure, falls back to a package context of com.google.android.gms.
 */
fun getRemoteContext(context: Context): Context? {
    val cached = remoteContext
    if (cached != null) {
        return cached
    }
    var result: Context?
    try {
        result = Ua.d_2.c(context, Ua.d_2.b, "com.google.android.gms.maps_dynamite").a
    } catch (e: Exception) {
        Log.e("b", "Failed to load maps module, use legacy", e)
        result = null
        try {
            // CONTEXT_INCLUDE_CODE lets the returned context's class loader load that package's
            // classes, which getCreator relies on.
            result = context.createPackageContext(
                    "com.google.android.gms",
                    Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
            )
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
    }
    // A null result is stored too, but the check above treats null as empty, so every later call
    // retries both lookups.
    remoteContext = result
    return result
}

/** Shows a fixed header text above [message]. */
fun DisplayMessage(message: String, composer: e0.o_2, changed: Int) {
    composer.T(-1760027193)
    val dirty =
            if ((changed and 0xe) == 0) (if (composer.f(message)) 4 else 2) or changed else changed
    // 0xb keeps bit 0 plus the low and high bits of the message slot; the result is 2 only when
    // bit 0 is clear, the slot's low bit is set and its high bit is clear. Only then, with
    // composer.x() true, is composer.L() the sole call.
    if ((dirty and 0xb) == 2 && composer.x()) {
        composer.L()
    } else {
        val base = q0.l.z
        // Padding comes from spacing d of ac.b_2.B(composer); the header and body texts both sit
        // in this one column.
        val padded = androidx.compose.foundation.layout.a_2.k(base, ac.b_2.B(composer).d, 0f, 2)
        val columnPolicy = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
        val compositeKey = composer.P
        val locals = composer.m()
        val materialized = q0.a_2.d(composer, padded)
        val constructor = P0.j_2.b
        // Layout node sequence used throughout this file: composer.V(), then
        // composer.l(constructor) when composer.O is set or composer.e0() otherwise, then E with
        // measure policy, locals, composite key and modifier in that order. The composite-key step
        // runs only when composer.O is set or composer.G() differs from the key read above.
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, columnPolicy, P0.j_2.e)
        e0.d_2.E(composer, locals, P0.j_2.d)
        val setCompositeKey = P0.j_2.f
        if (composer.O || composer.G() != compositeKey) {
            y2.a_2.p(compositeKey, composer, compositeKey, setCompositeKey)
        }
        e0.d_2.E(composer, materialized, P0.j_2.c)
        // The header text comes from resource id 2131951802 through u.O and uses style j of
        // r1_2.c(composer).
        J2_2.b(u.O(2131951802, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, r1_2.c(composer).j, composer, 0, 0, 65534)
        val bodyStyle = r1_2.c(composer).e
        val weight = d1.z_2.J
        // The body text gets weight d1.z_2.J, style e and padding g from ac.b_2.B(composer); its
        // flags forward the message slot (dirty and 0xe) together with 0x30000.
        J2_2.b(message, androidx.compose.foundation.layout.a_2.k(base, 0f, ac.b_2.B(composer).g, 1), 0L, 0L,
                null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                (dirty and 0xe) or 0x30000, 0, 65500)
        // Pairs with the single composer.V() above.
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        // V8.d_2 is built from the caller's changed, not dirty, so the stored object carries the
        // original bits.
        scope.d = V8.d_2(message, changed, 1)
    }
}

/**
 * No skip check exists here, so the body runs on every call. Q1_2.a gets scaffoldState, a block
 * built from topBarAction through f8.i_2, the background read through composer.k(a0_2.a), and a
 * content block q8.d_2 holding details, screenState, onEvent, the five handlers, pagerState and
 * isEnabled.
 */
fun ScreenWithNavigation(
        screenState: h.c_2,
        details: r8.m_2,
        isEnabled: Boolean,
        onEvent: f5.e_2,
        firstHandler: p8.e_2,
        secondHandler: p8.e_2,
        thirdHandler: p8.e_2,
        fourthHandler: p8.e_2,
        fifthHandler: p8.e_2,
        topBarAction: E_2,
        scaffoldState: S1_2,
        scrollState: I0_2,
        pagerState: H_2,
        composer: e0.o_2,
        changed: Int,
        changed1: Int
) {
    composer.T(-1577702887)
    val rememberedScrollState = l4.a_2.A(composer)
    val background = (composer.k(a0_2.a) as W.Y).f()
    // The last flag argument moves bits 1-3 of changed1 into bits 4-6 and adds 0x180: for changed1
    // = 0x4 it is 0x20 or 0x180 = 0x1a0.
    Q1_2.a(null, scaffoldState, m0.c_2.d(2119539188, composer, f8.i_2(topBarAction, 23)), null, null, null, 0,
            false, null, false, null, 0f, 0L, 0L, 0L, background, 0L,
            m0.c_2.d(940886299, composer,
                    q8.d_2(details, rememberedScrollState, screenState, onEvent, firstHandler, fifthHandler,
                            pagerState, isEnabled, secondHandler, thirdHandler, fourthHandler)),
            composer, (changed1 and 0x70.inv()) shl 3 and 0x70 or 0x180, 12582912, 98297)
    val scope = composer.r()
    if (scope != null) {
        scope.d = q8.e_2(screenState, details, isEnabled, onEvent, firstHandler, secondHandler, thirdHandler,
                fourthHandler, fifthHandler, topBarAction, scaffoldState, rememberedScrollState, pagerState,
                changed, changed1)
    }
}

/**
 * Shows ic.b_2.b for the model's state and, when the state has a c value and its d flag, an extra
 * block. The passed model is used only on the skip and bit-0 paths; elsewhere an
 * AvailabilityViewModel is obtained for the current ViewModelStoreOwner.
 */
fun AvailabilityScreen(
        model: AvailabilityViewModel?,
        navigateOnBack: Function0<Unit>,
        composer: e0.o_2,
        changed: Int
) {
    composer.T(288955993)
    // The first slot is fixed at 2, so model never counts as changed by itself; navigateOnBack
    // fills the second slot with 32 or 16 when changed leaves it empty.
    var dirty = changed or 2
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(navigateOnBack)) 32 else 16)
    }
    var viewModel: AvailabilityViewModel?
    if ((dirty and 0x5b) == 18 && composer.x()) {
        composer.L()
        viewModel = model
    } else {
        composer.N()
        // With bit 0 of changed set and composer.w() false, the passed model is reused; otherwise
        // the model argument is not consulted and Xh.d_2.R supplies the instance.
        if ((changed and 1) != 0 && !composer.w()) {
            composer.L()
            viewModel = model
        } else {
            composer.S(1729797275)
            val owner = q2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
            // extras; others use p2.a_2.b.
            val extras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else p2.a_2.b
            val created = Xh.d_2.R(AvailabilityViewModel::class, owner, extras, composer)
            composer.p(false)
            viewModel = created as AvailabilityViewModel
        }
        composer.q()
        val activeModel = viewModel!!
        val uiState = e0.d_2.p(activeModel.k, composer)
        // J4.f_2.z pairs n8.b_2() with a b6.b_2 callback bound to the model; the returned launcher
        // goes into l8.e_2 together with navigateOnBack.
        val launcher = J4.f_2.z(n8.b_2(), b6.b_2(activeModel, 22), composer, 0)
        app.holder.J_2.d(composer, activeModel, l8.e_2(activeModel, navigateOnBack, launcher, null))
        // The state is cast to o8.k_2, and user actions go through a reference to the model's
        // onAction method.
        ic.b_2.b(uiState.value as o8.k_2,
                A9.f_2(1, activeModel, AvailabilityViewModel::class.java, "onAction",
                        "onAction(Lcom/gardato/pro/presentation/features/availability/models/AvailabilityAction;)V",
                        0, 20),
                composer, 8)
        // The first argument is true only when the state's c is non-null and d is true; l8.f_2.A
        // and l8.f_2.B feed the two F_2 transition arguments, and the content block reads the
        // model and uiState.
        androidx.compose.animation.a_2.c(
                (uiState.value as o8.k_2).c != null && (uiState.value as o8.k_2).d,
                null,
                F_2.e(l8.f_2.A).a(F_2.b(null, 3)),
                F_2.f(l8.f_2.B).a(F_2.c(null, 3)),
                null,
                m0.c_2.d(-904926415, composer, A.m_2(21, activeModel, uiState)),
                composer, 200064, 18)
    }
    val scope = composer.r()
    if (scope != null) {
        // viewModel is the passed model on the skip and bit-0 paths and the supplied instance
        // otherwise.
        scope.d = A9.g_2(viewModel, navigateOnBack, changed, 28)
    }
}

/**
 * Renders o0_2.b over modifier tagged with the literal BannerTestTag, with colors and a border
 * derived from color, and content m8.a_2 built from title, iconRes and the message.
 */
fun BannerCard(
        title: String,
        iconRes: Int,
        color: Long,
        modifier: o_2,
        message: String?,
        composer: e0.o_2,
        changed: Int,
        defaults: Int
) {
    composer.T(1503647779)
    // Slots in changed: title 0xe, iconRes 0x70, color 0x380, modifier 0x1c00, message 0xe000. An
    // empty slot gets 4/32/256/2048/16384 when composer.f, d or e returns true, and
    // 2/16/128/1024/8192 otherwise.
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.d(iconRes)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.e(color)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    val messageDefaulted = defaults and 0x10
    var currentMessage = message
    // Bit 0x10 of defaults marks message as omitted: its slot is set to 0x6000 without comparing,
    // and the body uses null for it.
    if (messageDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.f(message)) 16384 else 8192)
    }
    // 0xb6db keeps bit 0 plus the low and high bit of each of the five slots. 9362 is 2 + 16 + 128
    // + 1024 + 8192, so the check passes only when every slot has its low bit set and high bit
    // clear. The forced 0x6000 of an omitted message also satisfies it.
    if ((0xb6db and dirty) == 9362 && composer.x()) {
        composer.L()
    } else {
        if (messageDefaulted != 0) {
            currentMessage = null
        }
        val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "BannerTestTag")
        // Colors come from o0_2.h with M_2.n of x0.v_2.b(0.1f, color) and x0.v_2.c, plus color
        // itself; dirty shr 3 and 0x70 moves the color slot from bits 7-9 to 4-6.
        val colors = o0_2.h(M_2.n(x0.v_2.b(0.1f, color), x0.v_2.c), color, composer, dirty shr 3 and 0x70, 12)
        ac.b_2.C(composer)
        val border = Xh.d_2.b(r6.n_2.c, color)
        ac.b_2.C(composer)
        o0_2.b(taggedModifier, Q.f_2.b(r6.n_2.g), colors, null, border,
                m0.c_2.d(-154615915, composer, m8.a_2(title, iconRes, currentMessage)), composer, 196608, 8)
    }
    val scope = composer.r()
    if (scope != null) {
        // On the skip path currentMessage is the passed message; on the body path it is null when
        // defaults bit 0x10 is set.
        scope.d = m8.b_2(title, iconRes, color, modifier, currentMessage, changed, defaults)
    }
}

/**
 * Runs the permission check through J4.f_2.i, then picks one of three ic.b_2 dialogs from
 * bluetoothDialogState; h9.a_2.b and any unmatched state render nothing.
 */
fun BluetoothPermissionContent(
        onGranted: E_2,
        onDenied: E_2,
        onNavigateToSettings: E_2,
        onClickBack: E_2,
        onPermissionChecked: f9.t_2,
        bluetoothHelper: ma.a_2,
        bluetoothDialogState: jb.a_2,
        permissionRequestState: J4.g_2,
        launcher: g_2?,
        scaffoldState: S1_2?,
        scrollState: I0_2?,
        composer: e0.o_2,
        changed: Int,
        changed1: Int
) {
    composer.T(197129369)
    // Eight three-bit slots run from onGranted (0xe) to permissionRequestState (0x1c00000);
    // callbacks are compared with composer.h and objects with composer.f when their slot in
    // changed is zero.
    var dirty = if ((changed and 0xe) == 0) (if (composer.h(onGranted)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onDenied)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onNavigateToSettings)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onClickBack)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(onPermissionChecked)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.f(bluetoothHelper)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.f(bluetoothDialogState)) 1048576 else 524288)
    }
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.f(permissionRequestState)) 8388608 else 4194304)
    }
    // The launcher and scaffold slots are set to their low value without comparison, and the
    // scroll state's slot is preset to 2 in dirty1.
    if ((0xe000000 and changed) == 0) {
        dirty = dirty or 0x2000000
    }
    if ((0x70000000 and changed) == 0) {
        dirty = dirty or 0x10000000
    }
    val currentLauncher: g_2?
    val currentScaffoldState: S1_2?
    val currentScrollState: I0_2?
    val dirty1 = if ((changed1 and 0xe) == 0) changed1 or 2 else changed1
    // 0x5b6db6db keeps bit 0 plus the low and high bit of ten slots, and 306783378 is 0x12492492,
    // the low bit of each. The forced 0x2000000 and 0x10000000 already meet it, so only the eight
    // compared parameters decide.
    if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0xb) == 2 && composer.x()) {
        composer.L()
        currentLauncher = launcher
        currentScaffoldState = scaffoldState
        currentScrollState = scrollState
    } else {
        composer.N()
        val adjustedDirty: Int
        // With bit 0 of changed set and composer.w() false, the passed launcher, scaffold and
        // scroll states are kept. Otherwise fresh ones come from J4.f_2.z, Q1_2.d and l4.a_2.A.
        // Either way 0x81ffffff clears bits 25-30, the two forced slots.
        if ((changed and 1) != 0 && !composer.w()) {
            composer.L()
            currentScaffoldState = scaffoldState
            currentScrollState = scrollState
            adjustedDirty = dirty and 0x81ffffff.toInt()
            currentLauncher = launcher
        } else {
            currentLauncher = J4.f_2.z(A6.a_2(2), g9.g_2.z, composer, 48)
            currentScaffoldState = Q1_2.d(null, composer, 3)
            currentScrollState = l4.a_2.A(composer)
            adjustedDirty = dirty and 0x81ffffff.toInt()
        }
        composer.q()
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val shifted6 = adjustedDirty shr 6
        val shifted9 = adjustedDirty shl 9
        // The flags reorder slots to J4.f_2.i's parameter order. A fixed 8 goes in the first slot;
        // permissionRequestState moves from bits 22-24 down 18 to 4-6 and onPermissionChecked from
        // 13-15 down 6 to 7-9. onGranted moves from 1-3 up 9 to 10-12, and onDenied from 4-6 up 9
        // to 13-15.
        J4.f_2.i(context, permissionRequestState, onPermissionChecked, onGranted, onDenied, composer,
                (shifted9 and 0x1c00) or ((adjustedDirty shr 18 and 0x70) or 8 or (shifted6 and 0x380)) or
                        (0xe000 and shifted9))
        // States are compared with equals in the order b, c, d, e; each branch opens composer.R
        // with its own key and ends with composer.p(false), even when it emits nothing.
        if (bluetoothDialogState.equals(h9.a_2.b)) {
            composer.R(-1103449647)
            composer.p(false)
        } else if (bluetoothDialogState.equals(h9.a_2.c)) {
            composer.R(-1143971672)
            // For state c the action is a reference to J4.f_2's launchPermissionRequest bound to
            // permissionRequestState; shifted6 and 0x70 moves onClickBack's slot from bits 10-12
            // to 4-6.
            ic.b_2.e(E_2(0, permissionRequestState, J4.f_2::class.java, "launchPermissionRequest",
                    "launchPermissionRequest(Lcom/gardato/android/common/compose/components/RequestPermissionState;)V",
                    1, 18), onClickBack, currentScaffoldState, currentScrollState, composer, shifted6 and 0x70)
            composer.p(false)
        } else if (bluetoothDialogState.equals(h9.a_2.d)) {
            composer.R(-1143961100)
            // State d builds its action from bluetoothHelper, the current launcher and
            // permissionRequestState through H.j_2; shr 3 and 0x3f0 moves the onNavigateToSettings
            // and onClickBack slots (bits 7-12) to bits 4-9, their second and third argument
            // positions.
            ic.b_2.c(H.j_2(bluetoothHelper, currentLauncher, permissionRequestState, 14), onNavigateToSettings,
                    onClickBack, currentScaffoldState, currentScrollState, composer, adjustedDirty shr 3 and 0x3f0)
            composer.p(false)
        } else if (bluetoothDialogState.equals(h9.a_2.e)) {
            composer.R(-1143938822)
            // State e uses the same permission-request reference as state c, with last argument 19
            // instead of 18, and also receives onNavigateToSettings.
            ic.b_2.d(E_2(0, permissionRequestState, J4.f_2::class.java, "launchPermissionRequest",
                    "launchPermissionRequest(Lcom/gardato/android/common/compose/components/RequestPermissionState;)V",
                    1, 19), onNavigateToSettings, onClickBack, currentScaffoldState, currentScrollState, composer,
                    adjustedDirty shr 3 and 0x3f0)
            composer.p(false)
        } else {
            composer.R(-1102071821)
            composer.p(false)
        }
    }
    val scope = composer.r()
    if (scope != null) {
        // The stored object gets the launcher, scaffold and scroll states chosen above, which on
        // the non-bit-0 path are the fresh ones rather than the arguments.
        scope.d = g9.h_2(onGranted, onDenied, onNavigateToSettings, onClickBack, onPermissionChecked,
                bluetoothHelper, bluetoothDialogState, permissionRequestState, currentLauncher, currentScaffoldState,
                currentScrollState, changed, changed1)
    }
}

/** Renders the content for a loading or loaded state. */
fun ContentForState(state: t9.g_2, onEvent: f5.e_2, scaffoldState: S1_2, composer: e0.o_2, changed: Int) {
    composer.T(-915268980)
    // Slots: state 0xe, onEvent 0x70, scaffoldState 0x380; 0x2db against 146 (2 + 16 + 128)
    // requires each slot's low bit set and high bit clear, with bit 0 clear.
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onEvent)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(scaffoldState)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.x()) {
        composer.L()
    } else {
        composer.N()
        if ((changed and 1) != 0 && !composer.w()) {
            composer.L()
        }
        composer.q()
        // t9.e_2 shows the same u.e call that LoadingIndicator uses, and t9.f_2 shows jb.a_2.p;
        // any other state only calls composer.R(326005148) and composer.p(false).
        if (state is t9.e_2) {
            composer.R(-1097876911)
            u.e(x0.v_2.c, P9.a_2.o, composer, 54, 0)
            composer.p(false)
        } else if (state is t9.f_2) {
            composer.R(-1097871606)
            val titleRes = 2131951715
            composer.R(-1097868679)
            // eventChanged is 32 when onEvent's slot was flagged, by the caller or by composer.h
            // above; then both stored callbacks are rebuilt, otherwise the earlier ones are kept.
            val eventChanged = dirty and 0x70
            var cachedRetry = composer.G()
            val empty = e0.k_2.a
            if (eventChanged == 32 || cachedRetry === empty) {
                // The retry callback wraps onEvent in o9.t_2 with argument 10 and the action wraps
                // it in A_2 with argument 8; both capture only onEvent, so only its slot
                // invalidates them.
                cachedRetry = o9.t_2(onEvent, 10)
                composer.b0(cachedRetry)
            }
            val onRetry = cachedRetry as Function0<Unit>
            composer.p(false)
            composer.R(-1097866173)
            var cachedAction = composer.G()
            if (eventChanged == 32 || cachedAction === empty) {
                cachedAction = A_2(onEvent, 8)
                composer.b0(cachedAction)
            }
            val onAction = cachedAction as Function1<Any?, Unit>
            composer.p(false)
            // Title id 2131951715 and state.a go first; dirty shl 9 and 0x70000 moves
            // scaffoldState's slot from bits 7-9 to 16-18, its sixth argument position.
            jb.a_2.p(titleRes, 0, state.a, onRetry, onAction, scaffoldState, 0L, composer, dirty shl 9 and 0x70000, 66)
            composer.p(false)
        } else {
            composer.R(326005148)
            composer.p(false)
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = m0.a_2(state, onEvent, scaffoldState, changed, 9)
    }
}

fun StateContent(
        state: U8.e_2,
        onNavigateUp: Function0<Unit>,
        onAction: A9.f_2,
        scaffoldState: S1_2?,
        composer: e0.o_2,
        changed: Int
) {
    composer.T(605459803)
    // Slots: state 0xe, onNavigateUp 0x70, onAction 0x380, scaffoldState 0x1c00. The scaffold slot
    // is forced to 0x400 without comparison. 0x16db against 1170 (2 + 16 + 128 + 1024) is the same
    // low-bit-set, high-bit-clear test over four slots.
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onNavigateUp)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or 0x400
    }
    val currentScaffoldState: S1_2?
    if ((dirty and 0x16db) == 1170 && composer.x()) {
        composer.L()
        currentScaffoldState = scaffoldState
    } else {
        composer.N()
        val adjustedDirty: Int
        // Both paths clear the scaffold slot from dirty. The bit-0 path keeps the passed
        // scaffoldState; the other path always uses Q1_2.d(null, composer, 3), even when a value
        // was passed.
        if ((changed and 1) != 0 && !composer.w()) {
            composer.L()
            adjustedDirty = dirty and 0x1c00.inv()
            currentScaffoldState = scaffoldState
        } else {
            currentScaffoldState = Q1_2.d(null, composer, 3)
            adjustedDirty = dirty and 0x1c00.inv()
        }
        composer.q()
        // U8.c_2.a is matched by equals and shows LoadingIndicator with changed 0; U8.d_2 is
        // matched by type and shows jb.a_2.p; anything else only calls composer.R(2013015326) and
        // composer.p(false).
        if (state.equals(U8.c_2.a)) {
            composer.R(2004587405)
            LoadingIndicator(0, composer)
            composer.p(false)
        } else if (state is U8.d_2) {
            composer.R(2004589260)
            val titleRes = state.b
            composer.R(2004593484)
            var cached = composer.G()
            // T_2(onAction, 11) is rebuilt only when onAction's slot equals 256, meaning it was
            // flagged, or nothing is stored yet.
            if ((adjustedDirty and 0x380) == 256 || cached === e0.k_2.a) {
                cached = T_2(onAction, 11)
                composer.b0(cached)
            }
            val onEvent = cached as Function1<Any?, Unit>
            composer.p(false)
            // shl 6 and 0x71c00 moves onNavigateUp's slot from bits 4-6 to 10-12 and the scaffold
            // slot from 10-12 to 16-18; the scaffold slot was cleared above, so that part is
            // always zero.
            jb.a_2.p(titleRes, 0, state.a, onNavigateUp, onEvent, currentScaffoldState, 0L, composer,
                    adjustedDirty shl 6 and 0x71c00, 66)
            composer.p(false)
        } else {
            composer.R(2013015326)
            composer.p(false)
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = C8.o_2(state, onNavigateUp, onAction, currentScaffoldState, changed, 5)
    }
}

/**
 * Resolves omitted arguments from defaults bits: 1 uses q0.l.z as the modifier, 2 reads b from the
 * T1_2 under U1_2.a, and 4 reads g() from the W.Y under a0_2.a. 0x10 drops border to null and 0x20
 * uses elevation 1f. Everything is then forwarded to u.m in that function's own argument order.
 */
fun ProgressBar(
        modifier: o_2?,
        shape: Q.e_2?,
        color: Long,
        border: F.w_2?,
        elevation: Float,
        content: m0.b_2,
        composer: e0.o_2,
        changed: Int,
        defaults: Int
) {
    val actualModifier = if ((defaults and 1) != 0) q0.l.z else modifier
    val actualShape: Q.a_2? = if ((defaults and 2) != 0) (composer.k(U1_2.a) as T1_2).b else shape
    var actualColor = color
    if ((defaults and 4) != 0) {
        actualColor = (composer.k(a0_2.a) as W.Y).g()
    }
    // changed and 0x3ffffe clears bit 0 and every bit above 21 before forwarding; a0_2.b derives a
    // second color from the resolved color, so it follows a defaulted color too.
    u.m(if ((defaults and 0x20) != 0) 1f else elevation, changed and 0x3ffffe, 0, actualColor,
            a0_2.b(actualColor, composer), if ((defaults and 0x10) != 0) null else border, composer, content,
            actualModifier, actualShape)
}

fun DismissibleDialog(
        state: X9.a_2,
        onAction: V9.d_2,
        onDismiss: Function0<Unit>,
        composer: e0.o_2,
        changed: Int
) {
    composer.T(-2053500056)
    // Slots: state 0xe, onAction 0x70, onDismiss 0x380; 0x2db against 146 needs all three
    // unflagged.
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.x()) {
        composer.L()
    } else {
        // The content block W9.b_2 holds state, onDismiss and onAction. dirty shr 6 and 0xe moves
        // onDismiss's slot from bits 7-9 to 1-3, its first argument position, and 0x180 fills the
        // third slot.
        ac.b_2.b(onDismiss, null, m0.c_2.b(-173165967, composer, W9.b_2(state, onDismiss, onAction, 1)), composer,
                (dirty shr 6 and 0xe) or 0x180, 2)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = C8.e_2(state, onAction, onDismiss, changed, 19)
    }
}

fun ActionRow(
        modifier: o_2,
        text: String,
        subtitle: String?,
        variant: ic.b_2,
        onClick: Function0<Unit>?,
        headerContent: Function3<Any?, Any?, Any?, Unit>,
        leadingContent: Function3<Any?, Any?, Any?, Unit>?,
        trailingContent: Function2<Any?, Any?, Unit>,
        composer: e0.o_2,
        changed: Int
) {
    composer.T(-149920671)
    // Slots: modifier 0xe, text 0x70, subtitle 0x380, variant 0x1c00, onClick 0xe000,
    // headerContent 0x70000, leadingContent 0x380000, trailingContent 0x1c00000. The subtitle and
    // leading slots are fixed at 0x180 and 0x180000 without comparison.
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(text)) 32 else 16)
    }
    dirty = dirty or 0x180
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(variant)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.h(headerContent)) 131072 else 65536)
    }
    dirty = dirty or 0x180000
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(trailingContent)) 8388608 else 4194304)
    }
    val currentSubtitle: String?
    val currentLeading: Function3<Any?, Any?, Any?, Unit>?
    if ((dirty and 0x16db6db) == 4793490 && composer.x()) {
        composer.L()
        currentSubtitle = subtitle
        currentLeading = leadingContent
    } else {
        val base = q0.l.z
        val largeVariant = p6.n_2.g
        val leading = p6.j_2.a as Function3<Any?, Any?, Any?, Unit>
        currentLeading = leading
        composer.R(-2067463317)
        var clickableModifier: o_2?
        if (onClick == null) {
            clickableModifier = null
        } else {
            composer.R(1205211765)
            val cached = composer.G()
            val interactionSource = (if (cached === e0.k_2.a) y2.a_2.e(composer) else cached) as J.j_2
            composer.p(false)
            clickableModifier = androidx.compose.foundation.d_2.a(modifier, interactionSource,
                    p0_2.a(true, Float.NaN, x0.v_2.g), false, null, onClick, 28)
        }
        composer.p(false)
        if (clickableModifier == null) {
            clickableModifier = modifier
        }
        val verticalPadding: Float
        // Only two variants are accepted: p6.n_2.g selects padding r6.n_2.k and p6.o_2.g selects
        // r6.n_2.e; any other variant throws NoWhenBranchMatchedException after its composer.R /
        // composer.p(false) pair.
        if (variant.equals(largeVariant)) {
            composer.R(-2067454155)
            ac.b_2.C(composer)
            verticalPadding = r6.n_2.k
            composer.p(false)
        } else {
            if (!variant.equals(p6.o_2.g)) {
                composer.R(-2067507281)
                composer.p(false)
                throw NoWhenBranchMatchedException()
            }
            composer.R(-2067452300)
            ac.b_2.C(composer)
            verticalPadding = r6.n_2.e
            composer.p(false)
        }
        // Nesting below: an outer row over the click modifier, a weighted box, an inner padded row
        // and a weighted text column; the four composer.p(true) calls near the end pair with the
        // four composer.V() calls in reverse order.
        val rowModifier = androidx.compose.foundation.layout.c_2.d(clickableModifier, 1f)
        val horizontalArrangement = K.l.a
        val verticalAlignment = q0.b_2.j
        val rowPolicy = c0_2.a(horizontalArrangement, verticalAlignment, composer, 0)
        val rowKey = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = q0.a_2.d(composer, rowModifier)
        val constructor = P0.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        val setMeasurePolicy = P0.j_2.e
        e0.d_2.E(composer, rowPolicy, setMeasurePolicy)
        val setLocals = P0.j_2.d
        e0.d_2.E(composer, rowLocals, setLocals)
        val setCompositeKey = P0.j_2.f
        if (composer.O || composer.G() != rowKey) {
            y2.a_2.p(rowKey, composer, rowKey, setCompositeKey)
        }
        val setModifier = P0.j_2.c
        e0.d_2.E(composer, rowMaterialized, setModifier)
        val rowScope = f0_2.a
        // leading runs directly in the outer row before the box; dirty shr 15 and 0x70 moves the
        // leading slot from bits 19-21 to 4-6, and 6 fills bits 1-3.
        leading.invoke(rowScope, composer, dirty shr 15 and 0x70 or 6)
        val weighted = y2.a_2.v(rowScope, base, 1f)
        val centerVertically = q0.b_2.k
        val boxModifier = rowScope.a(weighted, centerVertically)
        val boxPolicy = K.r_2.e(q0.b_2.a, false)
        val boxKey = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = q0.a_2.d(composer, boxModifier)
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, boxPolicy, setMeasurePolicy)
        e0.d_2.E(composer, boxLocals, setLocals)
        if (composer.O || composer.G() != boxKey) {
            y2.a_2.p(boxKey, composer, boxKey, setCompositeKey)
        }
        e0.d_2.E(composer, boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Inner row padding is a_2.k(base, 0f, verticalPadding, 1), so the variant changes only
        // this spacing.
        val innerRowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.k(base, 0f, verticalPadding, 1), 1f)
        val innerRowPolicy = c0_2.a(horizontalArrangement, verticalAlignment, composer, 0)
        val innerRowKey = composer.P
        val innerRowLocals = composer.m()
        val innerRowMaterialized = q0.a_2.d(composer, innerRowModifier)
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, innerRowPolicy, setMeasurePolicy)
        e0.d_2.E(composer, innerRowLocals, setLocals)
        if (composer.O || composer.G() != innerRowKey) {
            y2.a_2.p(innerRowKey, composer, innerRowKey, setCompositeKey)
        }
        e0.d_2.E(composer, innerRowMaterialized, setModifier)
        // headerContent runs inside the inner row; dirty shr 12 and 0x70 moves its slot from bits
        // 16-18 to 4-6.
        headerContent.invoke(rowScope, composer, dirty shr 12 and 0x70 or 6)
        val textColumnModifier = rowScope.a(y2.a_2.v(rowScope, base, 1f), centerVertically)
        val columnPolicy = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = q0.a_2.d(composer, textColumnModifier)
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, columnPolicy, setMeasurePolicy)
        e0.d_2.E(composer, columnLocals, setLocals)
        if (composer.O || composer.G() != columnKey) {
            y2.a_2.p(columnKey, composer, columnKey, setCompositeKey)
        }
        e0.d_2.E(composer, columnMaterialized, setModifier)
        val fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1f)
        val textStyle = r6.h_2.b(composer).g
        // The title text uses color f.a from r6.h_2.a and style g from r6.h_2.b; (dirty shr 3 and
        // 0xe) or 0x30 moves text's slot from bits 4-6 to 1-3.
        g1_2.b(text, fillWidth, r6.h_2.a(composer).f.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composer, (dirty shr 3 and 0xe) or 0x30, 0, 65528)
        composer.R(-524875622)
        composer.p(false)
        composer.p(true)
        // trailingContent runs after the text column but still inside the inner row; dirty shr 21
        // and 0xe moves its slot from bits 22-24 to 1-3.
        trailingContent.invoke(composer, dirty shr 21 and 0xe)
        composer.p(true)
        // After the inner row, a_2.g places p6.f_2.b in the box aligned to q0.b_2.h.
        a_2.g(boxScope.a(base, q0.b_2.h), p6.f_2.b, composer, 48)
        composer.p(true)
        composer.p(true)
        currentSubtitle = null
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = p6.m_2(modifier, text, currentSubtitle, variant, onClick, headerContent, currentLeading,
                trailingContent, changed)
    }
}

fun EntryPointTransactionScreen(
        viewModel: EntryPointTransactionViewModel,
        requestTransaction: A9.f_2,
        deleteTransaction: A9.f_2,
        navigateOnLogin: A9.f_2,
        navigateOnBackToModule: E8.a_2,
        updateUserSessionMode: A9.f_2,
        navigateOnOpenIncidence: E8.a_2,
        composer: e0.o_2,
        changed: Int
) {
    // changed is never tested, so the body runs on every call; it is only forwarded to F8.c_2.
    composer.T(1178738551)
    val lifecycleOwner =
            composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
    val initialState = H8.h_2.a
    // viewModel.i is read through e0.d_2.o with H8.h_2.a as the first value, and the result is
    // cast to H8.h_2 when rendered by ic.b_2.h.
    val uiState = e0.d_2.o(viewModel.i, initialState, null, composer, 56, 2)
    app.holder.J_2.b(lifecycleOwner, U_2(9, lifecycleOwner, viewModel), composer)
    // F8.b_2 receives the model and the six navigation and session callbacks in one block.
    app.holder.J_2.d(composer, viewModel, F8.b_2(viewModel, requestTransaction, deleteTransaction, navigateOnLogin,
            navigateOnBackToModule, updateUserSessionMode, navigateOnOpenIncidence, null))
    ic.b_2.h(uiState.value as H8.h_2, composer, 0)
    val scope = composer.r()
    if (scope != null) {
        scope.d = F8.c_2(viewModel, requestTransaction, deleteTransaction, navigateOnLogin, navigateOnBackToModule,
                updateUserSessionMode, navigateOnOpenIncidence, changed, 0)
    }
}

fun LoadingIndicator(changed: Int, composer: e0.o_2) {
    composer.T(1322917994)
    // composer.L() alone runs only when changed is 0 and composer.x() is true; StateContent always
    // passes 0. Otherwise the same u.e call that ContentForState uses is emitted.
    if (changed == 0 && composer.x()) {
        composer.L()
    } else {
        u.e(x0.v_2.c, P9.a_2.o, composer, 54, 0)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = D9.b_2(changed, 4)
    }
}

fun FullScreenLoading(changed: Int, color: Long, composer: e0.o_2, modifier: o_2?) {
    composer.T(-1119425161)
    // 0x36 presets the first two slots, so (dirty and 0x5b) is 18 whenever changed has bits 0, 3
    // and 6 clear; with changed 0, 0x36 and 0x5b = 0x12 = 18.
    val dirty = changed or 0x36
    var currentColor = color
    val currentModifier: o_2?
    if ((dirty and 0x5b) == 18 && composer.x()) {
        composer.L()
        currentModifier = modifier
    } else {
        currentColor = x0.v_2.c
        currentModifier = q0.l.z
        // The box fills the space through c_2.c and aligns its content with q0.b_2.e; the E1_2.a
        // element inside is tagged TestTagLoadingFull.
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        val boxPolicy = K.r_2.e(q0.b_2.e, false)
        val compositeKey = composer.P
        val locals = composer.m()
        val materialized = q0.a_2.d(composer, fill)
        val constructor = P0.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, boxPolicy, P0.j_2.e)
        e0.d_2.E(composer, locals, P0.j_2.d)
        val setCompositeKey = P0.j_2.f
        if (composer.O || composer.G() != compositeKey) {
            y2.a_2.p(compositeKey, composer, compositeKey, setCompositeKey)
        }
        e0.d_2.E(composer, materialized, P0.j_2.c)
        // (dirty shl 3 and 0x70) or 6 moves bits 1-3 into the second slot; since bits 1 and 2 were
        // preset, that slot is at least 0x30.
        E1_2.a(androidx.compose.ui.platform.a_2.a(currentModifier, "TestTagLoadingFull"), currentColor, 0f, 0L, 0,
                composer, (dirty shl 3 and 0x70) or 6, 28)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = O7.n_2(currentColor, currentModifier, changed)
    }
}

fun StatusBanner(state: E9.d_2, onAction: A9.e_2, composer: e0.o_2, changed: Int) {
    composer.T(-62574300)
    // Slots: state 0xe, onAction 0x70; 0x5b against 18 needs both unflagged.
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.x()) {
        composer.L()
    } else {
        // u0_2.a is always emitted with content block A.v_2 around onAction; the a.a_2.c element
        // follows only for state E9.b_2.a.
        u0_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                m0.c_2.d(-2029485005, composer, A.v_2(onAction, 1)), composer, 805306368, 511)
        if (state.equals(E9.b_2.a)) {
            composer.R(409871479)
            // The r6.c_2 under r6.l.a is read twice, each time inside its own
            // composer.R(409871479) / composer.p(false) pair, once for set d and once for set f;
            // a.a_2.c then gets 0.8f and the a value of each.
            val colorsLocal = r6.l.a
            val colors = composer.k(colorsLocal) as r6.c_2
            composer.p(false)
            val colorSet = colors.d
            composer.R(409871479)
            val colorsAgain = composer.k(colorsLocal) as r6.c_2
            composer.p(false)
            val otherColorSet = colorsAgain.f
            a.a_2.c(0.8f, colorSet.a, otherColorSet.a, composer, 6, 0)
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = A9.g_2(state, onAction, changed, 3)
    }
}

fun HorizontalPager_Pager(
        pageSpacing: Float,
        beyondViewportPageCount: Int,
        changed: Int,
        changed1: Int,
        flingBehavior: I.j_2,
        snapPosition: I.p_2,
        nestedScrollConnection: I0.a_2,
        contentPadding: V_2,
        pageSize: N.n_2,
        state: H_2,
        composer: e0.o_2,
        key: Function1<Any?, Any?>?,
        pageContent: m0.b_2,
        verticalAlignment: q0.f_2,
        modifier: o_2,
        reverseLayout: Boolean,
        userScrollEnabled: Boolean
) {
    // Orientation is fixed to Horizontal and horizontal alignment to q0.b_2.n, yet both go through
    // the slot checks like passed arguments.
    val orientation = Y.Horizontal
    val horizontalAlignment = q0.b_2.n
    composer.T(538371694)
    // Each slot is tested with a two-bit mask (6, 0x30, 0x180, ...) spaced three bits apart; dirty
    // covers modifier through pageSize and dirty1 covers nestedScrollConnection through
    // pageContent. The higher value is set when the composer comparison returned true.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(orientation)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.d(beyondViewportPageCount)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.c(pageSpacing)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.f(pageSize)) 536870912 else 268435456)
    }
    var dirty1 =
            if ((changed1 and 6) == 0) changed1 or (if (composer.h(nestedScrollConnection)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.h(key)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.f(horizontalAlignment)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.f(snapPosition)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.h(pageContent)) 131072 else 65536)
    }
    // 0x12492493 keeps bit 0 and the low bit of ten slots, and 0x12493 does the same for six slots
    // of dirty1; composer.L() alone runs only when all sixteen slots carry their low bit and
    // composer.x() is true.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.x()) {
        composer.L()
    } else {
        // Checked only on the body path; a negative count such as -1 throws
        // IllegalArgumentException with the value in the message before anything is stored.
        require(beyondViewportPageCount >= 0) {
            "beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount"
        }
        // Every empty slot in dirty was filled from a comparison above, so a slot holding its high
        // value (32 for state) fully means changed here; these values are rebuilt only then or on
        // the e0.k_2.a sentinel.
        val stateChanged = dirty and 0x70
        var cachedItemCount = composer.G()
        val empty = e0.k_2.a
        if (stateChanged == 32 || cachedItemCount === empty) {
            cachedItemCount = N.g_2(state, 1)
            composer.b0(cachedItemCount)
        }
        val itemCountProvider = cachedItemCount as Function0<*>
        val shifted3 = dirty shr 3
        val stateBits = shifted3 and 0xe
        val shifted12 = dirty1 shr 12
        // providerFlags puts state's slot at bits 1-3, pageContent's (dirty1 bits 16-18) at 4-6
        // and key's (dirty1 bits 4-6) at 7-9; only the state part is read, while content and key
        // are compared through composer.f on their e0.d_2.C results.
        val providerFlags = stateBits or (shifted12 and 0x70) or (dirty1 shl 3 and 0x380)
        val latestContent = e0.d_2.C(pageContent, composer)
        val latestKey = e0.d_2.C(key, composer)
        val providerInvalid =
                ((providerFlags and 0xe xor 6) > 4 && composer.f(state) || (providerFlags and 6) == 4) or
                        composer.f(latestContent) or composer.f(latestKey) or composer.f(itemCountProvider)
        var cachedProvider = composer.G()
        // The stored value is a property reference to the value getter of the second e0.d_2.t
        // result, which wraps B.f_2 over the interval content and state; later steps read the item
        // provider through that reference.
        if (providerInvalid || cachedProvider === empty) {
            val policy = b0_2.c
            val intervalContent = e0.d_2.t(policy, H.j_2(latestContent, latestKey, itemCountProvider, 2))
            val itemProvider = e0.d_2.t(policy, B.f_2(17, intervalContent, state))
            cachedProvider = Ih.j_2(0, 2, X0_2::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
            composer.b0(cachedProvider)
        }
        val itemProviderProperty = cachedProvider as KProperty0<*>
        var cachedScope = composer.G()
        // The coroutine scope holder comes from app.holder.J_2.g(EmptyCoroutineContext, composer)
        // and, unlike the other stored values here, has no change condition.
        if (cachedScope === empty) {
            val scopeHolder = e0.x_2(app.holder.J_2.g(EmptyCoroutineContext, composer))
            composer.b0(scopeHolder)
            cachedScope = scopeHolder
        }
        val coroutineScope = (cachedScope as e0.x_2).z
        var cachedPageCount = composer.G()
        if (stateChanged == 32 || cachedPageCount === empty) {
            cachedPageCount = N.g_2(state, 0)
            composer.b0(cachedPageCount)
        }
        val pageCountProvider = cachedPageCount as Function0<*>
        val reverseBits = dirty and 0x1c00
        val shifted6 = dirty shr 6
        val shifted18 = dirty1 shl 18
        // policyFlags rebuilds a slot layout: bits 4-15 of dirty stay, while
        // beyondViewportPageCount, pageSpacing and pageSize move down six bits to 16-18, 19-21 and
        // 22-24. dirty1's two alignment slots move up eighteen bits to 25-27 and 28-30.
        val policyFlags = (0xfff0 and dirty) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                (shifted6 and 0x1c00000) or (shifted18 and 0xe000000) or (shifted18 and 0x70000000)
        // Each test follows the rule in lazyLayoutBeyondBoundsModifier: the exact high value means
        // changed, an empty slot asks the composer, the low value means unchanged. A count slot of
        // 0x800000 becomes 0x20000 after the shift and makes countChanged true.
        val stateDiffers = (policyFlags and 0x70 xor 0x30) > 32 && composer.f(state) || (policyFlags and 0x30) == 32
        val layoutChanged =
                ((policyFlags and 0x380 xor 0x180) > 256 && composer.f(contentPadding) || (policyFlags and 0x180) == 256) or
                        stateDiffers or
                        ((policyFlags and 0x1c00 xor 0xc00) > 2048 && composer.g(reverseLayout) || (policyFlags and 0xc00) == 2048) or
                        ((0xe000 and policyFlags xor 0x6000) > 16384 && composer.f(orientation) || (policyFlags and 0x6000) == 16384)
        // snapPosition is read from dirty1 bits 13-15 via shifted12, and the page count provider
        // is always compared with composer.f; the non-short-circuit or makes every comparison run.
        val measureChanged =
                ((0xe000000 and policyFlags xor 0x6000000) > 67108864 && composer.f(horizontalAlignment) ||
                        (policyFlags and 0x6000000) == 67108864) or
                        layoutChanged or
                        ((0x70000000 and policyFlags xor 0x30000000) > 536870912 && composer.f(verticalAlignment) ||
                                (policyFlags and 0x30000000) == 536870912) or
                        ((policyFlags and 0x380000 xor 0x180000) > 1048576 && composer.c(pageSpacing) ||
                                (policyFlags and 0x180000) == 1048576) or
                        ((0x1c00000 and policyFlags xor 0xc00000) > 8388608 && composer.f(pageSize) ||
                                (policyFlags and 0xc00000) == 8388608) or
                        ((shifted12 and 0xe xor 6) > 4 && composer.f(snapPosition) || (shifted12 and 6) == 4) or
                        composer.f(pageCountProvider)
        val countChanged =
                (policyFlags and 0x70000 xor 0x30000) > 131072 && composer.d(beyondViewportPageCount) ||
                        (policyFlags and 0x30000) == 131072
        val policyInvalid = measureChanged or countChanged or composer.f(coroutineScope)
        var cachedPolicy = composer.G()
        if (policyInvalid || cachedPolicy === empty) {
            val policy = N.z_2(state, contentPadding, reverseLayout, pageSpacing, pageSize, itemProviderProperty,
                    pageCountProvider, verticalAlignment, beyondViewportPageCount, snapPosition, coroutineScope)
            composer.b0(policy)
            cachedPolicy = policy
        }
        val measurePolicy = cachedPolicy as Function2<*, *, *>
        // N.k_2(state, false) is rebuilt when state's slot, moved to bits 1-3 as stateBits,
        // reports a change.
        val semanticsStateChanged = (stateBits xor 6) > 4 && composer.f(state) || (shifted3 and 6) == 4
        val semanticsInvalid = composer.g(false) or semanticsStateChanged
        var cachedSemantics = composer.G()
        if (semanticsInvalid || cachedSemantics === empty) {
            cachedSemantics = N.k_2(state, false)
            composer.b0(cachedSemantics)
        }
        val semanticState = cachedSemantics as I_2
        // P_2 is rebuilt when flingBehavior's slot equals 131072 or state's equals 32.
        val flingInvalid = ((dirty and 0x70000) == 131072) or (stateChanged == 32)
        var cachedFling = composer.G()
        if (flingInvalid || cachedFling === empty) {
            cachedFling = P_2(flingBehavior, state)
            composer.b0(cachedFling)
        }
        val pagerFling = cachedFling as P_2
        val overscroll = composer.k(H.h_2.a) as H.e_2
        // N.p_2 is rebuilt when state changes or composer.f flags the value read through
        // composer.k(H.h_2.a).
        val scrollableInvalid = (stateChanged == 32) or composer.f(overscroll)
        var cachedScrollable = composer.G()
        if (scrollableInvalid || cachedScrollable === empty) {
            cachedScrollable = N.p_2(state, overscroll)
            composer.b0(cachedScrollable)
        }
        val pagerScrollable = cachedScrollable as N.p_2
        // state.x and state.v are chained onto modifier first; b_2.c then adds the item provider
        // reference, semantics state, orientation and the two flags.
        val layoutModifier = androidx.compose.foundation.lazy.layout.b_2.c(modifier.l(state.x).l(state.v),
                itemProviderProperty, semanticState, orientation, userScrollEnabled, reverseLayout)
        val base = q0.l.z
        // The W0.k_2.a element carrying state and the coroutine scope is chained only while
        // userScrollEnabled; otherwise q0.l.z is chained.
        val withSemantics: o_2 =
                if (userScrollEnabled) {
                    layoutModifier.l(W0.k_2.a(base, false, G9.v_2(false, state, coroutineScope)))
                } else {
                    layoutModifier.l(base)
                }
        // boundsFlags puts state at bits 1-3 and beyondViewportPageCount's slot (dirty bits 22-24)
        // at 4-6, so N.o_2 is rebuilt when either is flagged.
        val boundsFlags = stateBits or (dirty shr 18 and 0x70)
        val boundsStateChanged = (boundsFlags and 0xe xor 6) > 4 && composer.f(state) || (boundsFlags and 6) == 4
        val boundsCountChanged =
                (boundsFlags and 0x70 xor 0x30) > 32 && composer.d(beyondViewportPageCount) || (boundsFlags and 0x30) == 32
        val boundsInvalid = boundsStateChanged or boundsCountChanged
        var cachedBounds = composer.G()
        if (boundsInvalid || cachedBounds === empty) {
            cachedBounds = N.o_2(state, beyondViewportPageCount)
            composer.b0(cachedBounds)
        }
        val beyondBoundsState = cachedBounds as N.o_2
        val layoutDirection = composer.k(Q0.o0_2.l) as k_2
        // userScrollEnabled is passed as enabled, so the beyond-bounds element is added only while
        // user scrolling is on. In its flags, 0x200 makes state.u's slot ask composer.f,
        // reverseBits keeps bits 10-12, dirty shl 3 and 0x70000 moves orientation from 13-15 to
        // 16-18, and 0x380000 keeps userScrollEnabled at 19-21.
        val withScrolling = e3.d_2.h0(
                lazyLayoutBeyondBoundsModifier(withSemantics, beyondBoundsState, state.u, reverseLayout,
                        layoutDirection, orientation, userScrollEnabled, composer,
                        0x200 or reverseBits or (dirty shl 3 and 0x70000) or (dirty and 0x380000)),
                state, orientation, userScrollEnabled, reverseLayout, pagerFling, state.q, pagerScrollable, composer, 0)
        val pointerHandler = N.j_2(state, null)
        // The final chain adds SuspendPointerInputElement with state and N.j_2(state, null), then
        // nestedScrollConnection; ki.b_2.l receives the item provider reference, that modifier,
        // state.t and the measure policy.
        ki.b_2.l(itemProviderProperty,
                androidx.compose.ui.input.nestedscroll.a_2.a(
                        withScrolling.l(SuspendPointerInputElement(state, null, pointerHandler, 6)),
                        nestedScrollConnection, null),
                state.t, measurePolicy, composer, 0)
    }
    val scope = composer.r()
    if (scope != null) {
        // N.f_2 gets the raw changed and changed1, not the computed dirty masks.
        scope.d = N.f_2(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                beyondViewportPageCount, pageSpacing, pageSize, nestedScrollConnection, key, verticalAlignment,
                snapPosition, pageContent, changed, changed1)
    }
}

fun NavigationButtons(
        onNavigateUp: Function0<Unit>,
        onNavigateNext: Function0<Unit>,
        composer: e0.o_2,
        changed: Int
) {
    composer.T(-79662774)
    var dirty = if ((changed and 0xe) == 0) (if (composer.h(onNavigateUp)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onNavigateNext)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.x()) {
        composer.L()
    } else {
        composer.R(39309455)
        // f5.e_2(1, onNavigateUp, onNavigateNext) is rebuilt when either callback slot holds its
        // high value (4 or 32) or nothing is stored yet, and is then passed to ic.b_2.k.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var cached = composer.G()
        if (invalid || cached === e0.k_2.a) {
            cached = f5.e_2(1, onNavigateUp, onNavigateNext)
            composer.b0(cached)
        }
        val onEvent = cached as Function1<Any?, Unit>
        composer.p(false)
        ic.b_2.k(onEvent, null, composer, 0)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = b8.a_2(onNavigateUp, onNavigateNext, changed, 1)
    }
}

fun CarrierNoMatchContent(changed: Int, composer: e0.o_2, onClick: Function0<Unit>, modifier: o_2?) {
    composer.T(1263876802)
    // The modifier slot is preset to 6 and onClick's slot takes 32 or 16 from composer.h, so the
    // 0x5b test against 18 depends on onClick and bit 0.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    val currentModifier: o_2?
    if ((dirty and 0x5b) == 18 && composer.x()) {
        composer.L()
        currentModifier = modifier
    } else {
        val base = q0.l.z
        val tagged = androidx.compose.ui.platform.a_2.a(base, "TestSignUpCarrierNoMatchTag")
        composer.R(-1370169235)
        var cached = composer.G()
        // O7.b_2(onClick, 9) is rebuilt only when onClick's slot is 32 or nothing is stored;
        // foundation.d_2.b then wraps the tagged base with it.
        if ((dirty and 0x70) == 32 || cached === e0.k_2.a) {
            cached = O7.b_2(onClick, 9)
            composer.b0(cached)
        }
        val clickHandler = cached as Function0<Unit>
        composer.p(false)
        val clickable = androidx.compose.foundation.d_2.b(tagged, false, null, clickHandler, 7)
        val topStart = q0.b_2.a
        val boxPolicy = K.r_2.e(topStart, false)
        val boxKey = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = q0.a_2.d(composer, clickable)
        val constructor = P0.j_2.b
        // Nesting below: an outer box holding a row of an icon box and a text column, then a
        // jb.a_2.h element placed directly in the outer box; composer.p(true) at the end of each
        // pairs with its composer.V().
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        val setMeasurePolicy = P0.j_2.e
        e0.d_2.E(composer, boxPolicy, setMeasurePolicy)
        val setLocals = P0.j_2.d
        e0.d_2.E(composer, boxLocals, setLocals)
        val setCompositeKey = P0.j_2.f
        if (composer.O || composer.G() != boxKey) {
            y2.a_2.p(boxKey, composer, boxKey, setCompositeKey)
        }
        val setModifier = P0.j_2.c
        e0.d_2.E(composer, boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1f)
        val rowPolicy = c0_2.a(K.l.a, q0.b_2.j, composer, 0)
        val rowKey = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = q0.a_2.d(composer, rowModifier)
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, rowPolicy, setMeasurePolicy)
        e0.d_2.E(composer, rowLocals, setLocals)
        if (composer.O || composer.G() != rowKey) {
            y2.a_2.p(rowKey, composer, rowKey, setCompositeKey)
        }
        e0.d_2.E(composer, rowMaterialized, setModifier)
        // The icon box uses spacings f and d from ac.b_2.B(composer); the icon inside is sized by
        // spacing n and aligned with q0.b_2.e.
        val iconBoxModifier =
                androidx.compose.foundation.layout.a_2.j(base, ac.b_2.B(composer).f, ac.b_2.B(composer).d)
        val iconBoxPolicy = K.r_2.e(topStart, false)
        val iconBoxKey = composer.P
        val iconBoxLocals = composer.m()
        val iconBoxMaterialized = q0.a_2.d(composer, iconBoxModifier)
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, iconBoxPolicy, setMeasurePolicy)
        e0.d_2.E(composer, iconBoxLocals, setLocals)
        if (composer.O || composer.G() != iconBoxKey) {
            y2.a_2.p(iconBoxKey, composer, iconBoxKey, setCompositeKey)
        }
        e0.d_2.E(composer, iconBoxMaterialized, setModifier)
        val iconModifier =
                boxScope.a(androidx.compose.foundation.layout.c_2.j(base, ac.b_2.B(composer).n), q0.b_2.e)
        ac.b_2.e(Sa.a_2.K(2131232171, composer), iconModifier, null, null, 0f, null, composer, 56, 120)
        composer.p(true)
        val centerVertically = q0.b_2.k
        // VerticalAlignElement with q0.b_2.k aligns the text column inside the row, and spacing f
        // is passed to a_2.k; title and subtitle come from string ids via u.O, with colors from
        // J4.f_2.n.
        val textColumnModifier = androidx.compose.foundation.layout.a_2.k(VerticalAlignElement(centerVertically),
                ac.b_2.B(composer).f, 0f, 2)
        val columnPolicy = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = q0.a_2.d(composer, textColumnModifier)
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, columnPolicy, setMeasurePolicy)
        e0.d_2.E(composer, columnLocals, setLocals)
        if (composer.O || composer.G() != columnKey) {
            y2.a_2.p(columnKey, composer, columnKey, setCompositeKey)
        }
        e0.d_2.E(composer, columnMaterialized, setModifier)
        val title = u.O(2131951824, composer)
        val titleStyle = r1_2.c(composer).j
        J2_2.b(title, null, J4.f_2.n(2131099788, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, titleStyle, composer, 0, 0, 65530)
        // Only the subtitle gets spacing i through a_2.m with mask 13, which sets it apart from
        // the title.
        val subtitleModifier =
                androidx.compose.foundation.layout.a_2.m(base, 0f, ac.b_2.B(composer).i, 0f, 0f, 13)
        val subtitle = u.O(2131951656, composer)
        val subtitleStyle = r1_2.c(composer).i
        J2_2.b(subtitle, subtitleModifier, J4.f_2.n(2131099778, composer), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65528)
        composer.p(true)
        composer.p(true)
        val centerEnd = q0.b_2.i
        currentModifier = base
        // The trailing element sits in the outer box at q0.b_2.i, inside two nested a_2.m paddings
        // of spacings n and j, and takes its color from J4.f_2.n(2131099789).
        jb.a_2.h(androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.a_2.m(boxScope.a(currentModifier, centerEnd),
                        ac.b_2.B(composer).n, 0f, 0f, 0f, 14),
                ac.b_2.B(composer).j, 0f, 0f, 0f, 14),
                J4.f_2.n(2131099789, composer), 0f, 0f, composer, 0, 12)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        // Y8.k_2 receives currentModifier, which is q0.l.z on the body path and the passed
        // modifier on the skip path.
        scope.d = Y8.k_2(currentModifier, onClick, changed, 1)
    }
}

/** Logs a task event at FINE level, prefixed with the queue name. */
fun logFine(task: Rh.a_2, queue: Rh.b_2, message: String) {
    val logger = Rh.d_2.j
    // %-22s left-aligns message in at least 22 characters, so 'starting' gets 14 trailing spaces
    // and longer messages stay whole; the string is built before logger.fine runs.
    logger.fine(queue.b + " " + String.format("%-22s", message) + ": " + task.a)
}

/** Reads a count followed by (uri, flag) pairs; read errors are printed and yield what was read so far. */
fun deserializeUris(bytes: ByteArray): LinkedHashSet<V2.c_2> {
    val uris = LinkedHashSet<V2.c_2>()
    // An empty array returns an empty set before any stream is opened; ObjectInputStream would
    // otherwise fail reading its header.
    if (bytes.isEmpty()) {
        return uris
    }
    ByteArrayInputStream(bytes).use { byteStream ->
        try {
            // Expected layout: the stream header, one int count, then a modified-UTF string and a
            // boolean per entry; a count of zero or below yields no entries.
            ObjectInputStream(byteStream).use { objectInputStream ->
                val uriCount = objectInputStream.readInt()
                repeat(uriCount) {
                    // Uri.parse does not validate, so any string becomes a Uri; V2.c_2 receives
                    // the flag first and the uri second, the reverse of the read order.
                    val uri: Uri = Uri.parse(objectInputStream.readUTF())
                    val flag = objectInputStream.readBoolean()
                    // LinkedHashSet keeps first-read order and drops entries equal under V2.c_2's
                    // equals.
                    uris.add(V2.c_2(flag, uri))
                }
            }
        } catch (e: IOException) {
            // A truncated stream raises EOFException, an IOException, so entries read before the
            // break are kept and returned.
            e.printStackTrace()
        }
    }
    return uris
}

suspend fun v_2.onEach(
        onLoading: Function1<Any?, Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
) {
    // A.g_2 takes onSuccess first, onLoading second and onFailure third, which differs from this
    // function's parameter order.
    a(A.g_2(onSuccess, onLoading, onFailure))
}

/**
 * Reads state.o() through w0.c_2.d when the e field of state.k() equals Y.Horizontal and through
 * w0.c_2.e for any other value; isScrollingForward uses only its sign.
 */
fun mainAxisSize(state: H_2): Float =
        if (state.k().e == Y.Horizontal) w0.c_2.d(state.o()) else w0.c_2.e(state.o())

/**
 * Rounds to the nearest whole unit with halves away from zero: integer division truncates toward
 * zero, so half of the next unit is added for positive values and subtracted for negative ones.
 */
fun formatDuration(nanos: Long): String {
    val formatted =
            when {
                // Each threshold sits half a unit below its boundary, so rounding never yields
                // 1000 of a smaller unit: 999_499 ns gives (999_499 + 500) / 1_000 = 999 µs, while
                // 999_500 ns falls to the ms branch and gives 1 ms.
                nanos <= -999_500_000L -> "${(nanos - 500_000_000) / 1_000_000_000} s "
                nanos <= -999_500L -> "${(nanos - 500_000) / 1_000_000} ms"
                // Zero lands here: (0 - 500) / 1_000 is 0, giving 0 µs; -1_500 gives (-1_500 -
                // 500) / 1_000 = -2 µs.
                nanos <= 0L -> "${(nanos - 500) / 1_000} \u00b5s"
                nanos < 999_500L -> "${(nanos + 500) / 1_000} \u00b5s"
                nanos < 999_500_000L -> "${(nanos + 500_000) / 1_000_000} ms"
                else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
            }
    // %6s right-aligns in six characters; the seconds texts carry a trailing space to match the
    // two-character ms and µs suffixes, so 1_234_567 ns becomes '  1 ms'.
    return String.format("%6s", formatted)
}

/** Maps a font weight and style to the matching [Typeface] style constant. */
fun resolveFlags(fontWeight: d1.z_2, fontStyle: Int): Int {
    // Bold when fontWeight.a(d1.z_2.C) returns zero or more and italic when d1.v_2.a(fontStyle, 1)
    // is true; the four combinations map one-to-one onto the Typeface style constants.
    val isBold = fontWeight.a(d1.z_2.C) >= 0
    val isItalic = d1.v_2.a(fontStyle, 1)
    return if (isItalic && isBold) Typeface.BOLD_ITALIC
    else if (isBold) Typeface.BOLD
    else if (isItalic) Typeface.ITALIC
    else Typeface.NORMAL
}

fun Layout.getEllipsisLeftOffset(lineIndex: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(lineIndex)
    // Only ellipsized left-to-right lines that start left of zero get an offset; every other line
    // returns 0f.
    if (getEllipsisCount(lineIndex) > 0 &&
                    getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f
    ) {
        val lineStart = getLineStart(lineIndex)
        // getEllipsisStart is relative to the line start, hence the added lineStart; subtracting
        // lineLeft measures from the line's own left edge.
        val ellipsisStart = getPrimaryHorizontal(getEllipsisStart(lineIndex) + lineStart) - lineLeft
        val ellipsizedWidth = paint.measureText("\u2026") + ellipsisStart
        // Example with width 100, lineLeft -20 and an ellipsized width of 80: centered lines give
        // (100 - 80) / 2 + 20 = 30, other alignments 100 - 80 + 20 = 40.
        return when (getParagraphAlignment(lineIndex)) {
            Layout.Alignment.ALIGN_CENTER -> (width - ellipsizedWidth) / 2f + Math.abs(lineLeft)
            else -> (width - ellipsizedWidth) + Math.abs(lineLeft)
        }
    }
    return 0f
}

fun Layout.getEllipsisRightOffset(lineIndex: Int, paint: Paint): Float {
    if (getEllipsisCount(lineIndex) > 0) {
        // Only ellipsized right-to-left lines whose right edge passes the layout width get an
        // offset; the rest return 0f.
        if (getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(lineIndex)) {
            val lineStart = getLineStart(lineIndex)
            val ellipsisStart = getPrimaryHorizontal(getEllipsisStart(lineIndex) + lineStart)
            // Here the ellipsized width runs from the ellipsis position to lineRight, plus one
            // ellipsis glyph measured with paint.
            val ellipsizedWidth = paint.measureText("\u2026") + (getLineRight(lineIndex) - ellipsisStart)
            // Example with width 100, lineRight 120 and an ellipsized width of 80: centered lines
            // give (100 - 120) - 10 = -30, others (100 - 120) - 20 = -40, a shift to the left.
            return when (getParagraphAlignment(lineIndex)) {
                Layout.Alignment.ALIGN_CENTER ->
                        (width - getLineRight(lineIndex)) - (width - ellipsizedWidth) / 2f
                else -> (width - getLineRight(lineIndex)) - (width - ellipsizedWidth)
            }
        }
    }
    return 0f
}

/** Material "Filled.Search" vector icon, built once and cached. */
val Search: f_2
    get() {
        // Built on first access and kept in searchIcon; later reads return that same instance.
        val cached = searchIcon
        if (cached != null) return cached
        // The builder takes the name and four values of 24f; the path coordinates below are fixed
        // data and must stay in this order.
        val builder = D0.e_2("Filled.Search", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = x0.U_2(x0.v_2.b)
        val path = A3.c_2(2)
        path.q(15.5f, 14f)
        path.l(-0.79f)
        path.p(-0.28f, -0.27f)
        val nodes = path.A
        nodes.add(D0.k_2(15.41f, 12.59f, 16f, 11.11f, 16f, 9.5f))
        nodes.add(D0.k_2(16f, 5.91f, 13.09f, 3f, 9.5f, 3f))
        path.r(3f, 5.91f, 3f, 9.5f)
        path.r(5.91f, 16f, 9.5f, 16f)
        nodes.add(D0.s_2(1.61f, 0f, 3.09f, -0.59f, 4.23f, -1.57f))
        path.p(0.27f, 0.28f)
        path.t(0.79f)
        path.p(5f, 4.99f)
        path.n(20.49f, 19f)
        path.p(-4.99f, -5f)
        path.i()
        path.q(9.5f, 14f)
        nodes.add(D0.k_2(7.01f, 14f, 5f, 11.99f, 5f, 9.5f))
        path.r(7.01f, 5f, 9.5f, 5f)
        path.r(14f, 7.01f, 14f, 9.5f)
        path.r(11.99f, 14f, 9.5f, 14f)
        path.i()
        // D0.e_2.a adds the collected nodes with the x0.U_2 fill to the builder, and the result of
        // builder.b() is what gets cached.
        D0.e_2.a(builder, nodes, fill)
        val icon = builder.b()
        searchIcon = icon
        return icon
    }
