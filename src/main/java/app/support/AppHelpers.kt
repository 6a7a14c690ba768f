/*
 * Gathers unrelated helpers as companion functions of one abstract class. The helpers cover
 * reflective View access, packed numeric values, string and entry checks, stream adapters,
 * ViewModel and entry-point lookup, and Compose UI for a lock-code screen, its top bar and the
 * buttons chosen by an UnsuccessAction. The reflective helpers look up a hidden View member once,
 * cache it in shared companion fields and mark it fetched even when the lookup fails, so it is
 * never retried. pack, sp and isUnspecified share one Long layout: a type marker in the upper word
 * and float bits in the lower 32 bits. Each Compose function builds a dirty mask from the caller's
 * changed bits, skips its body when the mask and composer.x() allow, passes slices of the mask on
 * to child functions, and finally stores a restart object built from its original arguments.
 */
package app.support

import W.E1_2
import W.J2_2
import W.K2_2
import W.L2_2
import W.Q_2
import W.i1_2
import W2.u
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.t0_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w_2
import androidx.lifecycle.y0_2
import boxes.BoxSize
import colors.AppColors
import com.gardato.pro.data.features.deliveries.models.BoxSizeApiModel
import designsystem.AppTheme
import di.B_2
import di.F_2
import di.G_2
import di.H_2
import di.x_2
import lockactions.LockCodeCallbacks
import lockcode.LockCodeHint
import lockcode.LockCodeInput
import lockcode.LockCodeRestart
import app.lock.state.LockCodeState
import locktopbar.TopBarIcons
import locktopbar.TopBarRestart
import unsuccess.UnsuccessAction
import unsuccessactions.CallAction
import unsuccessactions.HandDeliveryAction
import unsuccessactions.NoButtonsAction
import unsuccessactions.UnderstoodAction
import unsuccessactions.VandalizedAction
import unsuccessactions.VandalizedNotified
import unsuccessactions.VandalizedReportable
import unsuccessactions.VandalizedReporting
import unsuccessbuttons.ButtonContents
import unsuccessbuttons.OneButtonRestart
import unsuccessbuttons.TwoButtonRestart
import vandalism.VandalizedButtonsRestart
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Socket
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.reflect.KClass

abstract class AppHelpers {
    constructor() {
        ArrayDeque<Any>(20)
    }

    /**
     * The Int argument is never read.
     */
    constructor(ignored: Int)

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(hostname: String, chain: List<*>): List<*>

    abstract fun applyTranslation(target: Sb.u, x: Float, y: Float)

    /**
     * Calls the hidden View.setFrame(int, int, int, int) by reflection. The Method is looked up on
     * the first call only and kept in the companion, so every instance and every later call shares
     * it. If the lookup fails, sSetFrameMethod stays null and the call does nothing.
     */
    fun setFrameCompat(view: View, left: Int, top: Int, width: Int, height: Int) {
        if (!sSetFrameMethodFetched) {
            try {
                val parameterTypes = arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                )
                // The four primitive int parameter types must match the declared signature
                // exactly; boxed Integer classes would make getDeclaredMethod throw
                // NoSuchMethodException.
                sSetFrameMethod = View::class.java.getDeclaredMethod("setFrame", *parameterTypes)
                // setFrame is not public, so access checks are switched off before invoke can be
                // used.
                sSetFrameMethod!!.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i(TAG, "Failed to retrieve setFrame method", e)
            }
            // Set on success and on failure alike, so a missing method is logged once and never
            // looked up again.
            sSetFrameMethodFetched = true
        }
        if (sSetFrameMethod != null) {
            try {
                sSetFrameMethod!!.invoke(view, left, top, width, height)
            } catch (ignore: IllegalAccessException) {
                // This should not happen
            } catch (e: InvocationTargetException) {
                // An exception thrown inside setFrame itself is unwrapped and rethrown as a
                // RuntimeException carrying the original cause.
                throw RuntimeException(e.cause)
            }
        }
    }

    /**
     * Writes into the hidden mViewFlags field of a View by reflection, replacing only the two bits
     * selected by the mask and leaving every other flag as it was. The field is fetched once and
     * cached in the companion. If the field is missing, later calls do nothing.
     */
    fun setViewFlagsValue(view: View, flags: Int) {
        if (!sViewFlagsFieldFetched) {
            try {
                sViewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i(TAG, "fetchViewFlagsField: ")
            }
            sViewFlagsFieldFetched = true
        }
        if (sViewFlagsField != null) {
            try {
                var currentFlags = sViewFlagsField!!.getInt(view)
                // -13 is ~0x0C, so this clears bits 2 and 3, where View.INVISIBLE (4) and
                // View.GONE (8) live, and then ORs in flags. Example: current 0x1D with flags 8
                // gives 0x1D and ~0x0C = 0x11, then 0x11 or 8 = 0x19. Bits of flags outside 0x0C
                // are ORed in as well.
                currentFlags = currentFlags and -13 or flags
                sViewFlagsField!!.setInt(view, currentFlags)
            } catch (ignore: IllegalAccessException) {
            }
        }
    }

    companion object {
        /**
         * Used as the log tag by setFrameCompat and setViewFlagsValue.
         */
        protected const val TAG: String = "ViewUtilsBase"

        @JvmField
        var sSetFrameMethod: Method? = null

        @JvmField
        var sSetFrameMethodFetched = false

        @JvmField
        var sViewFlagsField: Field? = null

        @JvmField
        var sViewFlagsFieldFetched = false

        @JvmField
        var names: Array<String>? = null

        @JvmStatic
        fun isGetsockNameFailure(e: AssertionError): Boolean {
            // Returns true only when the error has a cause and a non-null message containing
            // "getsockname failed". An error with no cause, or a null message, gives false.
            return e.cause != null && e.message != null && e.message!!.contains("getsockname failed")
        }

        @JvmStatic
        fun isFlagEnabled(): Boolean {
            return SupportFlags.enabled
        }

        // No unit type bits set in the upper word.
        @JvmStatic
        fun isUnspecified(packed: Long): Boolean {
            // The mask covers bits 32 to 39. sp writes 1 into bit 32, so any value built by sp
            // gives false here, and a value with a zero upper byte gives true.
            return (packed and 0xFF00000000L) == 0L
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            // Only a first string that is equal in length to the second, or exactly one character
            // longer, is accepted. For example, "ace" and "bd" give difference 1 and pass, while
            // "ab" and "abc" give -1 and throw.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            // Alternates characters, taking the first string's character before the second's at
            // each index. For "ace" and "bd" this appends a, b, c, d, e, giving "abcde". When the
            // first string is longer, its last character has no partner.
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        // Stores the float bits of [value] in the low 32 bits of [type].
        @JvmStatic
        fun pack(value: Float, type: Long): Long {
            // The mask is needed because toLong sign-extends. -1f has bits 0xBF800000, which is a
            // negative Int; toLong turns it into 0xFFFFFFFFBF800000, and without the mask its
            // upper word would overwrite type.
            return type or (value.toBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Places the placeable in the scope at the offset built from frame.b and frame.c, unless
         * frame.o is 8, in which case nothing is placed. The choice between plain placement and
         * layer placement depends on whether any of nine frame floats is set.
         */
        @JvmStatic
        fun placeWithFrame(scope: N0.T_2, placeable: N0.U_2, frame: w1.l) {
            if (frame.o != 8) {
                // Only when all nine floats from f through n are NaN is the placeable placed
                // without a layer block; if even one is a number, the else branch builds one.
                if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() && frame.j.isNaN() &&
                    frame.k.isNaN() && frame.l.isNaN() && frame.m.isNaN() && frame.n.isNaN()
                ) {
                    N0.T_2.e(scope, placeable, Sa.a_2.g(frame.b, frame.c))
                } else {
                    val layerBlock = app.callbacks2.A_2(frame, 7)
                    val x = frame.b
                    val y = frame.c
                    // A NaN frame.k falls back to a z-index of 0.
                    val zIndex = if (frame.k.isNaN()) 0.0f else frame.k
                    val offset = Sa.a_2.g(x, y)
                    N0.T_2.a(scope, placeable)
                    placeable.Z(l1.h_2.c(offset, placeable.D), zIndex, layerBlock)
                }
            }
        }

        /**
         * Returns a remembered permission state for permission and wires its request launcher. Bit
         * 2 of defaults selects ma.b_2.z in place of the given callback. The state is rebuilt only
         * when permission changes or nothing has been stored yet. The callback is rebuilt only
         * when the state or the callback changes. The four composer.S calls here are matched by
         * four composer.p(false) calls, so any early return added in between would leave them
         * unbalanced.
         */
        @JvmStatic
        fun rememberPermissionState(
            permission: String?,
            onPermissionResult: J4.e_2?,
            composer: e0.o_2,
            defaults: Int,
        ): ma.a_2 {
            var onResult: Any? = onPermissionResult
            composer.S(923020361)
            if ((defaults and 2) != 0) {
                onResult = ma.b_2.z
            }
            composer.S(1424240517)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.S(1157296644)
            val permissionChanged = composer.f(permission)
            var state = composer.G()
            val empty = e0.k_2.a
            // Compared by identity against e0.k_2.a, the marker that composer.G() returns when
            // nothing has been stored yet.
            if (permissionChanged || state === empty) {
                var current: Context = context
                // Walk the wrapper chain until the hosting activity is found.
                while (true) {
                    // An Application context, or any chain that ends in a Context that is not a
                    // ContextWrapper before an Activity is reached, ends here with
                    // IllegalStateException.
                    if (current !is ContextWrapper) {
                        throw IllegalStateException("Permissions should be called in the context of an Activity")
                    }
                    if (current is Activity) {
                        // The state keeps both the original context and the Activity found in the
                        // chain; the loop stops at the first Activity, however deeply it is
                        // wrapped.
                        state = ma.a_2(permission, context, current)
                        composer.b0(state)
                        break
                    }
                    current = current.baseContext
                }
            }
            composer.p(false)
            val permissionState = state as ma.a_2
            ComposeSupport.permissionLifecycleEffect(permissionState, null, composer, 0)
            val contract = A6.a_2(4)
            composer.S(511388516)
            val callbackChanged = composer.f(permissionState) or composer.f(onResult)
            var callback = composer.G()
            if (callbackChanged || callback === empty) {
                // The remembered callback is keyed on both the state and onResult, so swapping
                // either one creates a new callback for the launcher.
                callback = f5.e_2(7, permissionState, onResult)
                composer.b0(callback)
            }
            composer.p(false)
            // The launcher is created after the callback is remembered, because it receives that
            // callback.
            val launcher = J4.f_2.z(contract, callback as Function1<*, *>, composer, 8)
            // This second f5.e_2 instance, built with tag 6, is given the launcher instead of the
            // result callback.
            app.holder.J_2.a(permissionState, launcher, f5.e_2(6, permissionState, launcher), composer)
            composer.p(false)
            composer.p(false)
            return permissionState
        }

        @JvmStatic
        fun round(value: Float): Int {
            // Rounds half away from zero by adding ±0.5 before truncating toward zero. 2.5 gives
            // 3.0 and then 3; -2.5 gives -3.0 and then -3; 2.4 gives 2.9 and then 2.
            return (value + if (value < 0.0f) -0.5f else 0.5f).toInt()
        }

        @JvmStatic
        fun selectable(modifier: q0.o_2, selected: Boolean, role: W0.g_2?, onClick: Function0<*>?): q0.o_2 {
            return q0.a_2.b(modifier, Q0.o_2.F, androidx.compose.foundation.selection.a_2(selected, true, role, onClick))
        }

        /**
         * Wraps the socket's output stream together with a timeout built from the same socket. The
         * outer object receives both the timeout and the inner sink.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun sinkForSocket(socket: Socket): di.c_2 {
            val timeout = G_2(socket)
            val outputStream = socket.getOutputStream()
            // getOutputStream throws IOException if the socket is closed or not connected, so this
            // line is not reached in that case.
            val sink = x_2(outputStream, timeout)
            return di.c_2(timeout, sink)
        }

        @JvmStatic
        fun openFileSource(file: File): di.d_2 =
            di.d_2(FileInputStream(file), di.J_2.d)

        @JvmStatic
        fun inputStreamSource(input: InputStream): di.d_2 = di.d_2(input, di.J_2())

        /**
         * Mirror of sinkForSocket for the read side: the socket's input stream is wrapped with a
         * socket-bound timeout, and the result is wrapped again together with that timeout.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun sourceForSocket(socket: Socket): di.d_2 {
            val timeout = G_2(socket)
            val inputStream = socket.getInputStream()
            val source = di.d_2(inputStream, timeout)
            return di.d_2(timeout, source)
        }

        /**
         * Int addition wraps on overflow, so values whose true sum exceeds Int.MAX_VALUE come back
         * negative. An empty array gives 0.
         */
        @JvmStatic
        fun sum(values: IntArray): Int {
            var total = 0
            for (value in values) {
                total += value
            }
            return total
        }

        @JvmStatic
        fun toBoxSize(model: BoxSizeApiModel): BoxSize {
            // The when is used as an expression over the enum, so it must stay exhaustive: a new
            // BoxSizeApiModel constant will not compile until a branch is added here.
            return when (model) {
                BoxSizeApiModel.S -> BoxSize.S
                BoxSizeApiModel.M -> BoxSize.M
                BoxSizeApiModel.L -> BoxSize.L
                BoxSizeApiModel.UNKNOWN -> BoxSize.UNKNOWN
            }
        }

        /**
         * Returns the ViewModel of modelClass from the owner's store, creating it if needed. A w_2
         * owner supplies its own factory and the extras passed in. Any other owner gets r2.b_2.a
         * as factory and p2.a_2.b as extras, and the extras argument is not used.
         */
        @JvmStatic
        fun viewModel(modelClass: KClass<*>, owner: y0_2, extras: p2.c_2, composer: e0.o_2): t0_2 {
            composer.S(1673618944)
            val isFactoryOwner = owner is w_2
            val provider: Rh.c_2
            if (isFactoryOwner) {
                val viewModelStore = owner.viewModelStore
                val defaultViewModelProviderFactory = (owner as w_2).defaultViewModelProviderFactory
                provider = Rh.c_2(viewModelStore, defaultViewModelProviderFactory, extras)
            } else {
                val defaultViewModelProviderFactory: v0_2 = if (isFactoryOwner) {
                    (owner as w_2).defaultViewModelProviderFactory
                } else {
                    r2.b_2.a
                }
                val defaultViewModelCreationExtras: p2.c_2 = if (isFactoryOwner) {
                    (owner as w_2).defaultViewModelCreationExtras
                } else {
                    p2.a_2.b
                }
                provider = Rh.c_2(owner.viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            }
            // Local and anonymous classes have no qualified name, so they cannot form a key and
            // are rejected here.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key depends only on the class name, so repeated calls with the same class and
            // owner look up the same stored instance.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
            val viewModel = (provider.A as app.holder.V0_2).B(key, modelClass)
            composer.p(false)
            return viewModel
        }

        // Bits of the dirty mask record which parameters changed since the last composition.
        @JvmStatic
        fun unsuccessActions(
            modifier: q0.o_2?,
            action: UnsuccessAction,
            onCall: Function0<*>?,
            onReportVandalism: Function0<*>?,
            onDismiss: Function0<*>?,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(-1618103693)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(action)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onCall)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onReportVandalism)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 16384 else 8192)
            }
            // 0xb6db tests bit 0 plus the lowest and highest bit of each slot, and 9362 (0x2492)
            // means every slot has only its low bit set. Example: with changed = 0 and every check
            // false, dirty = 2 or 16 or 128 or 1024 or 8192 = 9362, so the body is skipped when
            // composer.x() also returns true.
            if ((0xb6db and dirty) == 9362 && composer.x()) {
                composer.L()
            } else {
                // The same node-setup sequence follows in lockCodeScreen and lockTopBar; here it
                // is closed by composer.p(true) at the end of this branch.
                val measurePolicy = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = q0.a_2.d(composer, modifier)
                val factory = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                e0.d_2.E(composer, localMap, P0.j_2.d)
                val setKeyHash = P0.j_2.f
                // The key hash is written again only when composer.O holds or the stored value
                // differs from composer.P.
                if (composer.O || composer.G() != keyHash) {
                    y2.a_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                e0.d_2.E(composer, materialized, P0.j_2.c)
                // Each action type has its own group key, so switching types replaces the buttons
                // instead of reusing the previous group.
                if (action is UnderstoodAction) {
                    composer.R(-1091902148)
                    // The onDismiss slot (bits 13–15) shifted right by 9 lands in bits 4–6, which
                    // is understoodButton's second slot. The constant 6 fills its first slot, so
                    // that function does not query the composer for the column.
                    understoodButton(onDismiss, composer, ((dirty shr 9) and 0x70) or 6)
                    composer.p(false)
                } else if (action is CallAction) {
                    composer.R(-1091898233)
                    // onCall moves from bits 7–9 to 4–6 and onDismiss from bits 13–15 to 7–9,
                    // matching the order of callButtons' parameters. The constant 6 again fills
                    // the column slot.
                    callButtons(onCall, onDismiss, composer, ((dirty shr 6) and 0x380) or (((dirty shr 3) and 0x70) or 6))
                    composer.p(false)
                } else if (action is VandalizedAction) {
                    composer.R(-1091891171)
                    val shifted = dirty shr 3
                    vandalizedButtons(
                        action,
                        onReportVandalism,
                        onDismiss,
                        composer,
                        (shifted and 0x1c00) or (6 or (shifted and 0x380)),
                    )
                    composer.p(false)
                } else if (action is HandDeliveryAction) {
                    composer.R(-1091883490)
                    // Uses the same slot mapping as the UnderstoodAction branch.
                    handDeliveryButton(onDismiss, composer, ((dirty shr 9) and 0x70) or 6)
                    composer.p(false)
                } else if (action is NoButtonsAction) {
                    // NoButtonsAction opens and closes an empty group, so no buttons are shown.
                    // Any unmatched action type takes the else branch and produces an empty group
                    // under a different key.
                    composer.R(-1091880545)
                    composer.p(false)
                } else {
                    composer.R(511455239)
                    composer.p(false)
                }
                composer.p(true)
            }
            // The restart object gets the caller's changed, not dirty, so a re-run works the slots
            // out again from scratch.
            val scope = composer.r()
            if (scope != null) {
                scope.d = A.x_2(modifier, action, onCall, onReportVandalism, onDismiss, changed)
            }
        }

        @JvmStatic
        fun border(width: Float, color: Long): F.w_2 {
            return F.w_2(width, x0.U_2(color))
        }

        /**
         * Emits two full-width buttons into the column: a call button tagged "un_success_call" and
         * a second one tagged "un_success_no_call". The column takes the first slot, onCall the
         * second (0x70) and onDismiss the third (0x380).
         */
        @JvmStatic
        fun callButtons(onCall: Function0<*>?, onDismiss: Function0<*>?, composer: e0.o_2, changed: Int) {
            val column = K.A_2.a
            composer.T(1400288084)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(column)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onCall)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.h(onDismiss)) 256 else 128) else dirty
            // 0x2db with expected value 146 is the same skip test as in unsuccessActions, narrowed
            // to three slots: 146 is 2 or 16 or 128.
            if ((dirtyAll and 0x2db) == 146 && composer.x()) {
                composer.L()
            } else {
                val base = q0.l.z
                val callModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        0.0f, 0.0f, 0.0f, UnsuccessAction.dimensionResource(2131166138, composer), 7,
                    ),
                    UnsuccessAction.dimensionResource(2131166138, composer), 0.0f, 2,
                )
                val center = q0.b_2.n
                // The test tags here and in the sibling button functions are plain strings; tests
                // looking them up must use the same text.
                val callTagged = androidx.compose.ui.platform.a_2.a(column.a(callModifier, center), "un_success_call")
                val containerColor = J4.f_2.n(2131100856, composer)
                val white = x0.v_2.c
                val colors = Q_2.a(containerColor, white, 0L, composer, 48, 12)
                val content = ButtonContents.call
                val shifted = dirtyAll shr 3
                // shifted and 0xe is onCall's slot moved into the first position, matching onCall
                // as the first argument. 0x30000 is a fixed slot value for the button content.
                H0.c_2.c(onCall, callTagged, false, null, colors, content, composer, (shifted and 0xe) or 0x30000, 12)
                val noCallTagged = androidx.compose.ui.platform.a_2.a(
                    column.a(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                                0.0f, 0.0f, 0.0f, UnsuccessAction.dimensionResource(2131166144, composer), 7,
                            ),
                            UnsuccessAction.dimensionResource(2131166138, composer), 0.0f, 2,
                        ),
                        center,
                    ),
                    "un_success_no_call",
                )
                // The second button uses the same horizontal padding but a different bottom
                // padding resource from the call button. onDismiss's slot is moved to bits 4–6
                // because onDismiss is the second argument of this call.
                Sa.a_2.d(
                    u.O(2131952370, composer), onDismiss, noCallTagged, false, white, null, composer,
                    (shifted and 0x70) or 0x6000, 40,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = TwoButtonRestart(onCall, onDismiss, changed, 0)
            }
        }

        /**
         * Emits one full-width button tagged "un_success_hand_delivery" that calls onDismiss. It
         * follows the same layout and two-slot mask as understoodButton, but uses a different
         * color pair and content.
         */
        @JvmStatic
        fun handDeliveryButton(onDismiss: Function0<*>?, composer: e0.o_2, changed: Int) {
            val column = K.A_2.a
            composer.T(1635135459)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(column)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.h(onDismiss)) 32 else 16) else dirty
            // 0x5b expects 18 (2 or 16): both slots report unchanged and bit 0 is clear.
            if ((dirtyAll and 0x5b) == 18 && composer.x()) {
                composer.L()
            } else {
                val tagged = androidx.compose.ui.platform.a_2.a(
                    column.a(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.d(q0.l.z, 1.0f),
                                0.0f, 0.0f, 0.0f, UnsuccessAction.dimensionResource(2131166144, composer), 7,
                            ),
                            UnsuccessAction.dimensionResource(2131166138, composer), 0.0f, 2,
                        ),
                        q0.b_2.n,
                    ),
                    "un_success_hand_delivery",
                )
                H0.c_2.c(
                    onDismiss, tagged, false, null,
                    Q_2.a(J4.f_2.n(2131100856, composer), x0.v_2.c, 0L, composer, 48, 12),
                    ButtonContents.handDelivery, composer, ((dirtyAll shr 3) and 0xe) or 0x30000, 12,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // OneButtonRestart receives discriminator 0 here and 1 in understoodButton, which
                // keeps the two functions' restarts apart.
                scope.d = OneButtonRestart(changed, 0, onDismiss)
            }
        }

        @JvmStatic
        fun packUpper(value: Int): Long {
            // Puts value in the upper 32 bits and leaves the lower word zero. For example, 3 gives
            // 0x0000000300000000, and a negative value sets the high bits through sign extension.
            return (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)
        }

        /**
         * Builds the arguments for ComposeSupport.lazyList. Bits 1, 2 and 4 of defaults mark
         * modifier, state and contentPadding as defaulted. For reverse, arrangement, alignment,
         * fling and scroll, dirty slots are ORed in as fixed constants instead of being queried
         * from the composer.
         */
        @JvmStatic
        fun lazyColumn(
            modifier: q0.o_2?,
            state: L.A_2?,
            contentPadding: K.V_2?,
            reverseLayout: Boolean,
            verticalArrangement: K.j_2?,
            horizontalAlignment: q0.e_2?,
            flingBehavior: H.V_2?,
            userScrollEnabled: Boolean,
            content: Function1<*, *>?,
            composer: e0.o_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.T(-740714857)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty: Int
            if (modifierDefault != 0) {
                // A defaulted modifier gets slot value 6 (binary 110), so it is never compared
                // against the composer.
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var currentState = state
            if ((changed and 0x30) == 0) {
                // When the state is defaulted (bit 2), the composer is not asked and the slot
                // becomes 16, no matter what was passed.
                dirty = dirty or (if ((defaults and 2) == 0 && composer.f(state)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            var withArrangement = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                withArrangement = dirty or 0x2c00
            }
            var dirtyAll = (if ((0x180000 and changed) == 0) 0xb0000 or withArrangement else 0x30000 or withArrangement) or
                0xc00000
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 67108864 else 33554432)
            }
            val currentAlignment: q0.e_2?
            val currentFling: H.V_2?
            val currentArrangement: K.j_2?
            var currentReverse = reverseLayout
            var currentScrollEnabled = userScrollEnabled
            // 0x2492493 expects 38347922 (0x2492492): every one of the nine slots has only its low
            // bit set and bit 0 is clear.
            if ((0x2492493 and dirtyAll) == 38347922 && composer.x()) {
                composer.L()
                currentAlignment = horizontalAlignment
                currentFling = flingBehavior
                currentArrangement = verticalArrangement
            } else {
                composer.N()
                val finalDirty: Int
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    // On this path the defaults are not recomputed, and the slots for arrangement
                    // (0xe000) and fling (0x380000) are cleared together with the state slot when
                    // state was defaulted.
                    finalDirty = (if ((defaults and 2) != 0) dirtyAll and 0x70.inv() else dirtyAll) and 0x38e000.inv()
                    currentArrangement = verticalArrangement
                    currentAlignment = horizontalAlignment
                    currentFling = flingBehavior
                } else {
                    // This branch replaces every defaulted argument. Arrangement, alignment,
                    // fling, reverse and scroll-enabled are set to K.l.c, q0.b_2.m, a remembered
                    // H.p_2, false and true whatever the caller passed.
                    currentModifier = if (modifierDefault != 0) q0.l.z else currentModifier
                    if ((defaults and 2) != 0) {
                        currentState = L.D_2.a(composer)
                        dirtyAll = dirtyAll and 0x70.inv()
                    }
                    if (paddingDefault != 0) {
                        currentPadding = K.W_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val top = K.l.c
                    currentAlignment = q0.b_2.m
                    val defaultFling = A.U_2.a(composer)
                    val flingChanged = composer.f(defaultFling)
                    var remembered = composer.G()
                    // The fling object is remembered and rebuilt only when A.U_2.a returns a
                    // different value or nothing is stored yet.
                    if (flingChanged || remembered === e0.k_2.a) {
                        remembered = H.p_2(defaultFling)
                        composer.b0(remembered)
                    }
                    val rememberedFling = remembered as H.p_2
                    // Clears the arrangement and fling slots, because both values were replaced
                    // above and the caller's bits no longer describe them.
                    finalDirty = dirtyAll and 0x38e000.inv()
                    currentArrangement = top
                    currentFling = rememberedFling
                    currentReverse = false
                    currentScrollEnabled = true
                }
                composer.q()
                // The shifts re-lay the slots in lazyList's parameter order. The first four slots
                // keep their bit positions, and content's slot (bits 25–27) is sent in the second
                // word at bits 7–9.
                ComposeSupport.lazyList(
                    currentModifier, currentState, currentPadding, currentReverse, currentFling, currentScrollEnabled, 0,
                    currentAlignment, currentArrangement, null, null, content, composer,
                    (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or
                        (finalDirty and 0x1c00) or ((finalDirty shr 3) and 0x380000) or ((finalDirty shl 9) and 0xe000000),
                    (finalDirty shr 18) and 0x380,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart captures the resolved values rather than the raw arguments, together
                // with the original changed and defaults.
                scope.d = L.b_2(
                    currentModifier, currentState, currentPadding, currentReverse, currentArrangement, currentAlignment,
                    currentFling, currentScrollEnabled, content, changed, defaults,
                )
            }
        }

        /**
         * Lays out the lock-code screen as a padded column: code input, then hint, then footer.
         * The state, callbacks and controller occupy slots one to three of dirty.
         */
        @JvmStatic
        fun lockCodeScreen(
            lockCodeState: LockCodeState,
            callbacks: LockCodeCallbacks?,
            controller: Q0.T_2?,
            composer: e0.o_2,
            changed: Int,
        ) {
            composer.T(1002540307)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(lockCodeState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(callbacks)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(controller)) 256 else 128)
            }
            // Same three-slot skip test as callButtons: 146 means all three slots report
            // unchanged.
            if ((dirty and 0x2db) == 146 && composer.x()) {
                composer.L()
            } else {
                // The padding comes from AppTheme.dimensions, which is read during composition.
                val padded = androidx.compose.foundation.layout.a_2.i(q0.l.z, AppTheme.dimensions(composer).screenPadding)
                val measurePolicy = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = q0.a_2.d(composer, padded)
                val factory = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                e0.d_2.E(composer, localMap, P0.j_2.d)
                val setKeyHash = P0.j_2.f
                if (composer.O || composer.G() != keyHash) {
                    y2.a_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                e0.d_2.E(composer, materialized, P0.j_2.c)
                // dirty and 0x3fe forwards bits 1–9 unchanged, because LockCodeInput.render takes
                // the same three arguments in the same order.
                LockCodeInput.render(lockCodeState, callbacks, controller, composer, dirty and 0x3fe)
                LockCodeHint.render(0, composer)
                UnsuccessAction.footer(0, composer)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LockCodeRestart(lockCodeState, callbacks, controller, changed, 1)
            }
        }

        /**
         * Draws a box with a navigate-up icon button and, when showCancel is true, a cancel button
         * tagged "TestTagOpenLockCancelButton". Bit 8 of defaults marks modifier as defaulted, and
         * a defaulted modifier becomes q0.l.z.
         */
        @JvmStatic
        fun lockTopBar(
            showCancel: Boolean,
            onCancel: Function0<*>,
            onNavigateUp: Function0<*>,
            modifier: q0.o_2?,
            composer: e0.o_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.T(-937848447)
            // showCancel is checked with composer.g instead of composer.f, which the other slots
            // use.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(showCancel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onCancel)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onNavigateUp)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            // 0x16db expects 1170 (2 or 16 or 128 or 1024): all four slots report unchanged and
            // bit 0 is clear.
            if ((dirty and 0x16db) == 1170 && composer.x()) {
                composer.L()
            } else {
                val base = q0.l.z
                if (modifierDefault != 0) {
                    currentModifier = base
                }
                val measurePolicy = K.r_2.e(q0.b_2.a, false)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = q0.a_2.d(composer, currentModifier)
                val factory = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                e0.d_2.E(composer, localMap, P0.j_2.d)
                val setKeyHash = P0.j_2.f
                if (composer.O || composer.G() != keyHash) {
                    y2.a_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                e0.d_2.E(composer, materialized, P0.j_2.c)
                val box = androidx.compose.foundation.layout.b_2.a
                // onNavigateUp's slot moves from bits 7–9 to 1–3, because it is the first argument
                // of i1_2.a.
                i1_2.a(
                    onNavigateUp, box.a(base, q0.b_2.d), false, null, TopBarIcons.navigateUp, composer,
                    ((dirty shr 6) and 0xe) or 0x6000, 12,
                )
                composer.R(539182313)
                // The cancel button sits inside its own group, so toggling showCancel adds or
                // removes just that button.
                if (showCancel) {
                    i1_2.a(
                        onCancel,
                        androidx.compose.ui.platform.a_2.a(box.a(base, q0.b_2.f), "TestTagOpenLockCancelButton"),
                        false, null, TopBarIcons.cancel, composer, ((dirty shr 3) and 0xe) or 0x6000, 12,
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // currentModifier is passed here, so after a default it is already base when the
                // restart runs.
                scope.d = TopBarRestart(showCancel, onCancel, onNavigateUp, currentModifier, changed, defaults)
            }
        }

        /**
         * Emits one button tagged "un_success_understood" that calls onDismiss. Its colors are
         * x0.v_2.c and AppColors.accent, with the fixed slot value 54 for that color pair.
         */
        @JvmStatic
        fun understoodButton(onDismiss: Function0<*>?, composer: e0.o_2, changed: Int) {
            val column = K.A_2.a
            composer.T(283296315)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(column)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.h(onDismiss)) 32 else 16) else dirty
            if ((dirtyAll and 0x5b) == 18 && composer.x()) {
                composer.L()
            } else {
                val tagged = androidx.compose.ui.platform.a_2.a(
                    column.a(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.d(q0.l.z, 1.0f),
                                0.0f, 0.0f, 0.0f, UnsuccessAction.dimensionResource(2131166144, composer), 7,
                            ),
                            UnsuccessAction.dimensionResource(2131166138, composer), 0.0f, 2,
                        ),
                        q0.b_2.n,
                    ),
                    "un_success_understood",
                )
                H0.c_2.c(
                    onDismiss, tagged, false, null, Q_2.a(x0.v_2.c, AppColors.accent, 0L, composer, 54, 12),
                    ButtonContents.understood, composer, ((dirtyAll shr 3) and 0xe) or 0x30000, 12,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // Discriminator 1 sends the restart back to this function rather than to
                // handDeliveryButton.
                scope.d = OneButtonRestart(changed, 1, onDismiss)
            }
        }

        /**
         * Always emits an "understood" button for onDismiss. Below it, the variant of action
         * decides what else appears: a report button for VandalizedReportable, a loading indicator
         * for VandalizedReporting, or a notice text for VandalizedNotified. Any other variant
         * shows only the understood button.
         */
        @JvmStatic
        fun vandalizedButtons(
            action: VandalizedAction,
            onReportVandalism: Function0<*>?,
            onDismiss: Function0<*>?,
            composer: e0.o_2,
            changed: Int,
        ) {
            val column = K.A_2.a
            composer.T(274063217)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(column)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(action)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onReportVandalism)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composer.h(onDismiss)) 2048 else 1024) else dirty
            // Four-slot skip test: column, action, onReportVandalism and onDismiss must all report
            // unchanged, as in lockTopBar.
            if ((dirtyAll and 0x16db) == 1170 && composer.x()) {
                composer.L()
            } else {
                val base = q0.l.z
                val understoodModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        0.0f, 0.0f, 0.0f, UnsuccessAction.dimensionResource(2131166144, composer), 7,
                    ),
                    UnsuccessAction.dimensionResource(2131166138, composer), 0.0f, 2,
                )
                val center = q0.b_2.n
                val understoodTagged = androidx.compose.ui.platform.a_2.a(
                    column.a(understoodModifier, center),
                    "un_success_understood",
                )
                val white = x0.v_2.c
                // onDismiss's slot moves from bits 10–12 to 1–3 as the first argument of the
                // button. Unlike the report button, it uses ButtonContents.vandalizedUnderstood.
                H0.c_2.c(
                    onDismiss, understoodTagged, false, null, Q_2.a(white, AppColors.accent, 0L, composer, 54, 12),
                    ButtonContents.vandalizedUnderstood, composer, ((dirtyAll shr 9) and 0xe) or 0x30000, 12,
                )
                // The variants are tested in order with is-checks. A type matching none of them
                // gets an empty group under its own key.
                if (action is VandalizedReportable) {
                    composer.R(831364599)
                    val reportTagged = androidx.compose.ui.platform.a_2.a(
                        column.a(
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.a_2.m(
                                    androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                                    0.0f, 0.0f, 0.0f, UnsuccessAction.dimensionResource(2131166144, composer), 7,
                                ),
                                UnsuccessAction.dimensionResource(2131166138, composer), 0.0f, 2,
                            ),
                            center,
                        ),
                        "un_success_vandalized",
                    )
                    // onReportVandalism's slot moves from bits 7–9 to 4–6, its position as the
                    // second argument.
                    Sa.a_2.d(
                        u.O(2131952349, composer), onReportVandalism, reportTagged, false, white, null, composer,
                        ((dirtyAll shr 3) and 0x70) or 0x6000, 40,
                    )
                    composer.p(false)
                } else if (action is VandalizedReporting) {
                    composer.R(831976229)
                    // Only top and bottom padding are applied here, with no horizontal padding,
                    // and the indicator is tinted white.
                    E1_2.a(
                        androidx.compose.ui.platform.a_2.a(
                            column.a(
                                androidx.compose.foundation.layout.a_2.m(
                                    base, 0.0f, UnsuccessAction.dimensionResource(2131166140, composer), 0.0f,
                                    UnsuccessAction.dimensionResource(2131166144, composer), 5,
                                ),
                                center,
                            ),
                            "un_success_vandalized_loading",
                        ),
                        white, 0.0f, 0L, 0, composer, 48, 28,
                    )
                    composer.p(false)
                } else if (action is VandalizedNotified) {
                    composer.R(832527347)
                    val notifiedTagged = androidx.compose.ui.platform.a_2.a(
                        column.a(
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.a_2.k(
                                    base, UnsuccessAction.dimensionResource(2131166138, composer), 0.0f, 2,
                                ),
                                0.0f, UnsuccessAction.dimensionResource(2131166144, composer), 1,
                            ),
                            center,
                        ),
                        "un_success_vandalized_notified",
                    )
                    // The text style copies the typography entry k read from L2_2.b and overrides
                    // only its color with white.
                    J2_2.b(
                        u.O(2131952347, composer), notifiedTagged, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        Y0.J_2.a(
                            (composer.k(L2_2.b) as K2_2).k, white, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214,
                        ),
                        composer, 0, 0, 65532,
                    )
                    composer.p(false)
                } else {
                    composer.R(833035902)
                    composer.p(false)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart receives the caller's changed and the original action, so a re-run
                // rebuilds the mask and picks the branch again.
                scope.d = VandalizedButtonsRestart(action, onReportVandalism, onDismiss, changed)
            }
        }

        /**
         * Appends one element as text. A transform, when given, always wins and its result must be
         * a CharSequence or null, otherwise the cast throws. Without a transform, null is appended
         * as the text "null", a Char as a single character and any other value through toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: Function1<Any?, *>?) {
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        /**
         * Maps a View's visibility and alpha to a state code. VISIBLE (0) with non-zero alpha
         * gives 2, GONE (8) gives 3, and INVISIBLE (4) gives 4, as does VISIBLE with alpha 0. Any
         * other visibility value throws IllegalArgumentException.
         */
        @JvmStatic
        fun viewState(view: View): Int {
            val alpha = view.alpha
            var state = 4
            // This condition is false only for a VISIBLE view with alpha exactly 0, which keeps
            // the initial value 4.
            if (alpha != 0.0f || view.visibility != 0) {
                val visibility = view.visibility
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw IllegalArgumentException(e1.s_2.k(visibility, "Unknown visibility "))
                        }
                        state = 3
                    }
                } else {
                    state = 2
                }
            }
            return state
        }

        /**
         * Suspends until peripheral.b() completes. Only an IllegalStateException is wrapped, with
         * a message about the peripheral being cancelled, and the original is kept as the cause;
         * other exceptions pass through unchanged.
         */
        @JvmStatic
        suspend fun connect(peripheral: Wc.r_2): Dh.D_2 {
            try {
                return peripheral.b() as Dh.D_2
            } catch (e: IllegalStateException) {
                throw IllegalStateException("Cannot connect peripheral that has been cancelled", e)
            }
        }

        @JvmStatic
        fun toBufferedSink(sink: F_2): di.A_2 = di.A_2(sink)

        @JvmStatic
        fun toBufferedSource(input: H_2): B_2 = B_2(input)

        /**
         * Links each measurable to the widget in state whose key is the measurable's layout id as
         * text. A measurable with no layout id gets a new app.support2.A_2 instance, so its key is
         * that object's toString. Measurables with no matching widget are left unlinked.
         */
        @JvmStatic
        fun applyLayoutIds(state: r1.l, measurables: List<*>) {
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as N0.J_2
                var layoutId = androidx.compose.ui.layout.a_2.a(measurable)
                if (layoutId == null) {
                    measurable.h()
                    layoutId = app.support2.A_2()
                }
                val widget = state.b(layoutId.toString())
                if (widget != null) {
                    widget.f0 = measurable
                    val frame = widget.g0
                    if (frame != null) {
                        // When the widget has a g0 object, it receives the same measurable as the
                        // widget itself.
                        frame.g0 = measurable
                    }
                }
                measurable.h()
            }
        }

        /**
         * Throws NullPointerException naming the entry when the key or the value is null. The key
         * is checked first, so when both are null the message is the null-key one.
         */
        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                val valueText = value.toString()
                // 24 is the exact length of "null key in entry: null=", so the builder never has
                // to grow.
                val message = StringBuilder(valueText.length + 24)
                    .append("null key in entry: null=")
                    .append(valueText)
                    .toString()
                throw NullPointerException(message)
            }
            if (value == null) {
                val keyText = key.toString()
                // 26 is the length of "null value in entry: " plus "=null".
                val message = StringBuilder(keyText.length + 26)
                    .append("null value in entry: ")
                    .append(keyText)
                    .append("=null")
                    .toString()
                throw NullPointerException(message)
            }
        }

        /**
         * Zero is allowed; only values below zero throw.
         */
        @JvmStatic
        fun checkNonnegative(value: Int, name: String) {
            if (value < 0) {
                // The 40 spare characters cover the 29 characters of " cannot be negative but was:
                // " plus up to 11 for an int such as -2147483648.
                val message = StringBuilder(name.length + 40)
                    .append(name)
                    .append(" cannot be negative but was: ")
                    .append(value)
                    .toString()
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Returns a Handler whose messages are asynchronous. From API 28 the task goes to
         * I1.a_2.a. Below that, the hidden Handler(Looper, Callback, boolean) constructor is
         * called by reflection with async set to true.
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return I1.a_2.a(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If the constructor cannot be reached or created, a plain Handler on the same
                // looper is returned, and its messages are not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown inside the constructor are unwrapped. A RuntimeException or
                // Error cause is rethrown as it is, and any other cause is wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Euclidean distance, computed in double and narrowed to Float at the end. The points (0,
         * 0) and (3, 4) give sqrt(9 + 16) = 5.
         */
        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        fun distance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
            // The subtraction is done in Int before the conversion to double.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        // Unwraps component managers until a generated component is reached.
        @JvmStatic
        fun entryPoint(component: Any, entryPointClass: Class<*>): Any? {
            // Class.cast throws ClassCastException when the component does not implement
            // entryPointClass; it is not checked beforehand.
            if (component is mg.a_2) {
                return entryPointClass.cast(component)
            }
            if (component !is mg.b_2) {
                throw IllegalStateException(
                    "Given component holder " + component.javaClass.toString() + " does not implement " +
                        mg.a_2::class.java.toString() + " or " + mg.b_2::class.java.toString()
                )
            }
            // Recursion goes one level per wrapping holder and ends at the first mg.a_2, or throws
            // at a value that is neither type.
            return entryPoint(component.a(), entryPointClass)
        }

        @JvmStatic
        fun sp(value: Double): Long {
            // 4294967296 is 1 shl 32, so the type marker is bit 32 and isUnspecified returns false
            // for the result. Example: 14.0 has float bits 0x41600000, giving 0x0000000141600000.
            return pack(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun sp(value: Int): Long {
            // The Int is converted to Float first, so values above 2^24 in magnitude may lose
            // precision before packing.
            return pack(value.toFloat(), 4294967296L)
        }
    }
}
