/*
 * Collects unrelated helpers behind one abstract class: a few abstract hooks for subclasses, and a
 * companion of static utilities. The companion builds the WorkManager stack (executor, Room-backed
 * WorkDatabase with its migrations, trackers, processor and schedulers) and converts or checks
 * plain values such as hex text, packed longs, byte ranges, Bundle entries and TLS names. It also
 * opens Bluetooth GATT connections through reflection on hidden platform members. Most of the
 * remaining functions are composables that fold their arguments into a changed bitmask, skip work
 * when every argument reports unchanged, and leave a restart lambda carrying the same arguments on
 * their scope. The only mutable shared state is tryHiddenSuppressLayout, which
 * suppressLayoutCompat reads and clears.
 */
package app.util2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import androidx.room.p_2
import androidx.room.y_2
import androidx.work.impl.WorkDatabase

import animation.AnimationScope
import animation.Animations
import animation.AnimatedFloat
import animation.Easings
import animation.IndexedRestartLambda

import barcode.BarcodeConfig

import ble.GattCallback

import borders.BorderStrokes

import buttons.ButtonBase

import camera.PreviewViewFactory

import closable.ClosableBodyLambda

import collections.CharArrays

import com.gardato.pro.presentation.features.delivery.models.BleInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.BoxInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel

import compat.ContextCompatUtils

import components.BackScreenRestartLambda
import components.ClosableRestartLambda
import components.ScannerRestartLambda
import components.ScrollContentLambda

import composables.ComposableLambda
import composables.ComposableLambdas

import design.DesignSystem

import dialogs.DismissibleRestartLambda

import dimens.Dimens

import draw.Clips
import draw.Rotations
import draw.Shadows

import executor.TaskExecutor

import font.FontWeight

import foundation.BorderStroke
import foundation.ScrollState

import futures.AbstractFuture
import futures.Listener
import futures.Waiter

import geometry.SizeFunctions

import graphics.Brush
import graphics.Color
import graphics.GraphicsFunctions
import graphics.Shape

import hexformat.HexDigits

import interaction.InteractionSource

import items.CompletedItemState
import items.ItemState

import layout.BoxLayouts
import layout.PaddingValuesImpl

import loading.LoadingRestartLambda
import loading.TopBarContentLambda

import material.ButtonColors
import material.ButtonDefaults
import material.ClickableSurfaceContentLambda
import material.ClickableSurfaceRestartLambda
import material.Colors
import material.ContentColors
import material.ElevationOverlay
import material.Elevations
import material.IconComposables
import material.MaterialColors
import material.ScaffoldState
import material.Scaffolds
import material.SurfaceContentLambda
import material.SurfaceRestartLambda
import material.Texts
import material.Typographies

import measure.MeasurePolicy

import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifier
import modifier.Modifiers

import nodeutil.CompositeKeyHashes

import number.NumberRestartLambda

import offsets.IntPairs

import refresh.RefreshDefaults
import refresh.RefreshState
import refresh.RefreshStateInit

import resources.AppResources

import runtime.ComposeRuntime
import app.holder.Composer
import runtime.Composers
import app.holder.CompositionLocalMap
import app.holder.RecomposeScope

import saveable.Saveables

import app.callbacks2.ScannerState
import scanner.ScannerUpdateLambda

import screens.BackScreenContentLambda
import screens.ContentSlot
import screens.PairRestartLambda
import screens.TopBarLambda

import shape.RoundedShape
import shape.Shapes

import sheets.PairContentLambda

import sizes.SizeFactory

import sqlite.OpenHelperFactory

import state.BackScreenState

import text.TextStyle

import textalign.TextAlign

import theme.AppTheme

import tls.TlsVersion

import tokens.ColorTokens
import tokens.SizeTokens

import tooltip.TooltipApi26
import tooltip.TooltipHandler

import trackers.Trackers

import uinode.NodeFactory
import app.codec.NodeSetter
import uinode.NodeSetters

import units.Dp

import visibility.ScopedContentLambda

import widgets.ButtonRestartLambda
import widgets.ColorResources
import widgets.PrimaryButtonRestartLambda

import work.Clock
import work.Configuration

import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Subclasses supply the instance members below. No companion helper calls them, so every static
 * helper works without an instance.
 */
abstract class AppUtils {

    /**
     * Receives the current filter array and returns the array to install. Whether that is the same
     * array or a new one is up to the subclass.
     */
    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    /**
     * Write hook for a Waiter's link to the next waiter. The link may be null, for the end of a
     * chain.
     */
    abstract fun putNext(waiter: Waiter, next: Waiter?)

    /**
     * Write hook for the thread a Waiter holds. Null is allowed.
     */
    abstract fun putThread(waiter: Waiter, thread: Thread?)

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    /**
     * Both the incoming method and the result may be null.
     */
    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    abstract fun casListeners(future: AbstractFuture<*>, expect: Listener?, update: Listener?): Boolean

    /**
     * Compare-and-set style hooks on an AbstractFuture. Each takes the expected current value and
     * a replacement, and returns a Boolean for the outcome.
     */
    abstract fun casValue(future: AbstractFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: AbstractFuture<*>, expect: Waiter?, update: Waiter?): Boolean

    companion object {

        // Cleared once the hidden pre-Q suppressLayout turns out to be missing.
        @JvmField
        var tryHiddenSuppressLayout = true

        /**
         * Assembles a WorkManagerImpl in dependency order: task executor, database, trackers,
         * processor, then schedulers, since each later step takes the parts built before it. Every
         * part gets the application context, never the context passed in, so a short-lived context
         * is not held.
         */
        @JvmStatic
        fun createWorkManagerImpl(context: Context, configuration: Configuration): WorkManagerImpl {
            // Wraps the configuration's executor. Its serialTaskExecutor is assigned on the
            // database builder below, so that part must exist before the builder is configured.
            val taskExecutor = TaskExecutor(configuration.executor)
            val applicationContext = context.applicationContext
            val serialExecutor: y_2 = taskExecutor.serialTaskExecutor
            // A boolean resource chooses the storage. True builds an in-memory database; false
            // builds a file-backed one named "androidx.work.workdb" with an OpenHelperFactory.
            val useInMemoryDatabase = context.resources.getBoolean(2131034118)
            val clock: Clock = configuration.clock
            val builder: p_2
            if (useInMemoryDatabase) {
                builder = Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
                builder.j = true
            } else {
                builder = Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                builder.i = OpenHelperFactory(applicationContext, 1)
            }
            builder.g = serialExecutor
            // Adds a CleanupCallback built from the configuration's clock, so cleanup uses the
            // same time source as the rest of the stack.
            builder.d.add(CleanupCallback(clock))
            // Migration objects are handed over in ascending version order, from 1→2 up to 14→15.
            // Steps that need a Context are ContextMigration instances; the rest come from
            // Migrations.
            builder.a(Migrations.migration1To2)
            builder.a(ContextMigration(applicationContext, 2, 3))
            builder.a(Migrations.migration3To4)
            builder.a(Migrations.migration4To5)
            builder.a(ContextMigration(applicationContext, 5, 6))
            builder.a(Migrations.migration6To7)
            builder.a(Migrations.migration7To8)
            builder.a(Migrations.migration8To9)
            builder.a(ContextMigration(applicationContext))
            builder.a(ContextMigration(applicationContext, 10, 11))
            builder.a(Migrations.migration11To12)
            builder.a(Migrations.migration12To13)
            builder.a(Migrations.migration13To14)
            builder.a(Migrations.migration14To15)
            builder.l = false
            builder.m = true
            // The cast assumes the builder yields a WorkDatabase. Processor and the scheduler
            // factory below both take this instance, so it must be built first.
            val database = builder.b() as WorkDatabase
            val trackers = Trackers(context.applicationContext, taskExecutor)
            val processor = Processor(context.applicationContext, configuration, taskExecutor, database)
            // SchedulersCreator receives every part built so far. Its result is passed on as an
            // unchecked List<*>.
            val schedulers = SchedulersCreator.INSTANCE.invoke(
                context, configuration, taskExecutor, database, trackers, processor
            ) as List<*>
            return WorkManagerImpl(
                context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers
            )
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun isSameKind(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Matches the exact Java protocol name only. Other casing or extra text does not match, so
         * "tlsv1.2" or "TLSv1.2 " throws IllegalArgumentException and never falls back to a
         * default version.
         */
        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): TlsVersion {
            return when (javaName) {
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        @JvmStatic
        fun TransactionInfoUiModel.isBleActive(): Boolean {
            val boxInfo: BoxInfoUiModel? = this.boxInfo
            var active = false
            if (boxInfo != null) {
                val bleInfo: BleInfoUiModel? = boxInfo.bleInfo
                if (bleInfo != null && bleInfo.active) {
                    active = true
                }
            }
            return active
        }

        // Masks every digit after the first five characters, except the last two before a dash or the end.
        @JvmStatic
        fun String.maskDigits(): String {
            // The lookbehind and lookahead read the original string, so earlier replacements do
            // not affect later matches. For example, "1234567890" becomes "12345***90": digits 6,
            // 7 and 8 each have five digits before them and two digits after. Digit 9 has only one
            // digit after it, so it stays. In "123456-78" the 6 is masked because a dash follows
            // it, giving "12345*-78".
            return Regex("(?<=[\\d-]{5})\\d(?=\\d{2}|-)").replace(this, "*")
        }

        @JvmStatic
        fun setTooltipText(view: View, text: CharSequence?) {
            // From API 26 the platform tooltip support takes over entirely. The branch below
            // emulates it with TooltipHandler's shared pending and active handlers.
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipApi26.setTooltipText(view, text)
            } else {
                // A pending handler anchored to this view is dropped first, so a delayed tooltip
                // cannot show text that is being replaced or removed.
                val pending = TooltipHandler.pendingHandler
                if (pending != null && pending.anchor === view) {
                    TooltipHandler.setPendingHandler(null)
                }
                // Null and empty text both mean removal. An active tooltip on this view is hidden,
                // both listeners are cleared and long-click is switched off. An active tooltip on
                // another view is left alone.
                if (TextUtils.isEmpty(text)) {
                    val active = TooltipHandler.activeHandler
                    if (active != null && active.anchor === view) {
                        active.hide()
                    }
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                } else {
                    // Non-empty text constructs a TooltipHandler for the view. The instance is not
                    // kept here.
                    TooltipHandler(view, text)
                }
            }
        }

        /**
         * Subtracts the same amount from the width and the height of a packed size and clamps each
         * at zero. For example, width 10, height 4 and amount 6 give 4 by 0. A negative amount
         * grows the size instead.
         */
        @JvmStatic
        fun deflateSize(amount: Float, size: Long): Long {
            return SizeFactory.size(
                Math.max(0.0f, SizeFunctions.width(size) - amount),
                Math.max(0.0f, SizeFunctions.height(size) - amount)
            )
        }

        /**
         * Both composition locals are consumed, but only the second result is used; it is cast to
         * Context to resolve the string. The cast throws if that local holds something else.
         */
        @JvmStatic
        fun stringResource(id: Int, composer: Composer): String {
            composer.consume(AndroidCompositionLocals_androidKt.a)
            return (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(id)
        }

        /**
         * Same lookup as stringResource, with formatArgs spread into getString. The arguments must
         * fit the format placeholders in the resource, or formatting fails at runtime.
         */
        @JvmStatic
        fun stringResourceWithArgs(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
            composer.consume(AndroidCompositionLocals_androidKt.a)
            return (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
                .getString(id, *formatArgs)
        }

        /**
         * On API 29 and later the public method is called directly. Earlier versions try the same
         * call each time until the first NoSuchMethodError. After that, the shared flag stays
         * false and later calls do nothing, so the missing method is not probed on every layout
         * change.
         */
        @JvmStatic
        fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (tryHiddenSuppressLayout) {
                // Before Q the method is hidden and may be absent.
                try {
                    group.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    tryHiddenSuppressLayout = false
                }
            }
        }

        /**
         * Reads one attribute from the platform Animation_Activity style and returns -1 when the
         * style does not define it. The TypedArray is recycled before returning, so only the plain
         * id leaves this method.
         */
        @JvmStatic
        fun getActivityAnimationResource(context: Context, attr: Int): Int {
            val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        /**
         * Shifting the sign-extended int and masking with 0xf gives the correct nibbles even for
         * negative bytes. For -1 (0xff), both shifts give index 15.
         */
        @JvmStatic
        fun byteToHex(value: Byte): String {
            val digits = HexDigits.digits
            val chars = charArrayOf(digits[(value.toInt() shr 4) and 0xf], digits[value.toInt() and 0xf])
            return String(chars)
        }

        /**
         * Writes all eight nibbles from most to least significant, then drops leading zero digits.
         * For 4096 the nibbles are 0,0,0,0,1,0,0,0, so start ends at 4 and four characters remain.
         * Negative values have a non-zero top nibble and keep all eight.
         */
        @JvmStatic
        fun intToHexString(value: Int): String {
            var start = 0
            // Zero returns early. Otherwise the loop would strip all eight characters and leave
            // nothing.
            if (value == 0) {
                return "0"
            }
            val digits = HexDigits.digits
            val chars = charArrayOf(
                digits[(value shr 28) and 0xf], digits[(value shr 24) and 0xf], digits[(value shr 20) and 0xf],
                digits[(value shr 16) and 0xf], digits[(value shr 12) and 0xf], digits[(value shr 8) and 0xf],
                digits[(value shr 4) and 0xf], digits[value and 0xf]
            )
            // Skip leading zeros.
            while (start < 8 && chars[start] == '0') {
                start++
            }
            return CharArrays.concatToString(chars, start)
        }

        /**
         * Splits the long into its high and low 32-bit halves and passes them to IntPairs.pack in
         * that order. The low half is masked before toInt, so its bit pattern passes through
         * unchanged.
         */
        @JvmStatic
        fun convertPacked(packed: Long): Long {
            return IntPairs.pack((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        }

        // Builds a BluetoothGatt through its hidden constructor (4 parameters, else 3).
        @JvmStatic
        fun newBluetoothGatt(context: Context, service: Any, device: BluetoothDevice, transport: Int): BluetoothGatt {
            // Constructors are searched by parameter count only, in the order reflection lists
            // them. The first match of each size is taken without checking parameter types.
            val declaredConstructors: Array<Constructor<*>> = BluetoothGatt::class.java.declaredConstructors
            var fourParameterConstructor: Constructor<*>? = null
            for (candidate in declaredConstructors) {
                if (candidate.parameterTypes.size == 4) {
                    fourParameterConstructor = candidate
                    break
                }
            }
            val gatt: BluetoothGatt?
            if (fourParameterConstructor != null) {
                // The constructor is hidden, so access checks are switched off before it is
                // invoked with context, service, device and transport.
                fourParameterConstructor.isAccessible = true
                gatt = fourParameterConstructor.newInstance(context, service, device, transport) as BluetoothGatt
            } else {
                gatt = null
            }
            // newInstance either returns an instance or throws. So the three-parameter path runs
            // only when no four-parameter constructor exists, not when the four-parameter call
            // fails.
            if (gatt != null) {
                return gatt
            }
            var threeParameterConstructor: Constructor<*>? = null
            for (candidate in declaredConstructors) {
                if (candidate.parameterTypes.size == 3) {
                    threeParameterConstructor = candidate
                    break
                }
            }
            // IllegalStateException is thrown when neither size exists. Reflection exceptions from
            // newInstance propagate to the caller unchanged.
            if (threeParameterConstructor == null) {
                throw IllegalStateException("Unsupported BluetoothGatt constructor.")
            }
            threeParameterConstructor.isAccessible = true
            // The three-parameter form has no slot for transport, so the transport argument is
            // dropped on this path.
            return threeParameterConstructor.newInstance(context, service, device) as BluetoothGatt
        }

        /**
         * Each argument owns a three-bit slot in the changed flags, starting at bit 1:
         * backgroundColor, contentColor, onClick, modifier, enabled, then content. When the caller
         * left a slot at zero, the composer is asked and the slot gets 4 if the argument changed
         * or 2 if it did not.
         */
        @JvmStatic
        fun coloredButton(
            changed: Int,
            backgroundColor: Long,
            contentColor: Long,
            composer: Composer,
            onClick: () -> Unit,
            content: Function3<Any?, Any?, Any?, Unit>,
            modifier: Modifier,
            enabled: Boolean
        ) {
            composer.startRestartGroup(-1749560616)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedLong(backgroundColor)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedLong(contentColor)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 16384 else 8192)
            }
            val dirty2 = if ((0x70000 and changed) == 0) {
                dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            } else {
                dirty
            }
            // Skips only when bit 0 is clear, every slot holds exactly 2 (2+16+128+1024+8192+65536
            // = 74898), and the composer allows skipping. Any changed argument, or caller-set bits
            // in the masked positions, forces the body to run.
            if ((dirty2 and 0x5b6db) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Masking with 0x7e keeps slots 0 and 1, the two colours, which line up with the
                // first two parameters of buttonColors.
                val colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, 0L, composer, dirty2 and 0x7e, 12)
                val shape: RoundedShape = Shapes.roundedShape()
                val padding = Dimens.dimensionResource(2131166138, composer)
                // Shifting right by 6 moves the onClick, modifier and enabled slots into slots 0
                // to 2, matching the button's first three parameters. Shifting left by 12 moves
                // content from bits 16-18 to bits 28-30, which is slot 9, the tenth argument. The
                // 88 (8+16+64) marks arguments 3, 4 and 6, the three nulls, as defaulted.
                ButtonBase.button(
                    onClick, modifier, enabled, null, null, shape, null, colors,
                    PaddingValuesImpl(padding, padding, padding, padding), content, composer,
                    ((dirty2 shr 6) and 0x3fe) or ((dirty2 shl 12) and 0x70000000), 88
                )
            }
            // A scope is returned only when recomposition may be needed. It gets a
            // ButtonRestartLambda built from the same arguments and the caller's original changed
            // value, not the computed one.
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ButtonRestartLambda(backgroundColor, contentColor, onClick, modifier, enabled, content, changed)
            }
        }

        /**
         * Four slots: onAction, onDismiss, scaffoldState and scrollState. onAction may be null and
         * is compared like any other instance.
         */
        @JvmStatic
        fun dismissibleScrollScreen(
            onAction: (() -> Unit)?,
            onDismiss: () -> Unit,
            scaffoldState: ScaffoldState,
            scrollState: ScrollState,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2089888680)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(scaffoldState)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(scrollState)) 2048 else 1024)
            }
            // 1170 is 2+16+128+1024, meaning all four slots unchanged. Bit 0 must also be clear
            // for the skip to happen.
            if ((dirty and 0x16db) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The background is read from the colors composition local at each run, so a theme
                // change repaints the scaffold even when the arguments did not change.
                val background = (composer.consume(MaterialColors.localColors) as Colors).getBackground()
                // Shifting right by 3 moves the scaffoldState slot (bits 7-9) into slot 1, the
                // scaffold's second parameter. The top bar receives onDismiss and the body
                // receives scrollState and onAction.
                Scaffolds.scaffold(
                    null, scaffoldState,
                    ComposableLambdas.composableLambda(706816707, composer, TopBarLambda(onDismiss, 1)),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                    ComposableLambdas.composableLambda(1281682986, composer, ScrollContentLambda(scrollState, onAction)),
                    composer, ((dirty shr 3) and 0x70) or 0x180, 12582912, 98297
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DismissibleRestartLambda(onAction, onDismiss, scaffoldState, scrollState, changed)
            }
        }

        /**
         * The low int is masked first; otherwise its sign extension would overwrite the high half.
         * For example, high 1 and low -1 give 0x00000001_FFFFFFFF, and unmasked it would be all
         * ones.
         */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        /**
         * Bit 0 of defaults stands for backgroundColor and bit 1 for tint. A set bit means the
         * caller left that argument unset and this function picks the value itself.
         */
        @JvmStatic
        fun fullScreenLoading(backgroundColor: Long, tint: Long, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1399577864)
            var background = backgroundColor
            var iconTint = tint
            var dirty: Int
            if ((changed and 0xe) == 0) {
                // A defaulted background is never compared and is recorded as unchanged (2),
                // because the real value is only chosen in the defaults block below.
                dirty = changed or (if ((defaults and 1) == 0 && composer.changedLong(background)) 4 else 2)
            } else {
                dirty = changed
            }
            val tintDefault = defaults and 2
            // A defaulted tint fills its slot with 0x30, so the composer is not asked about a
            // placeholder value.
            if (tintDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedLong(iconTint)) 32 else 16)
            }
            // 18 is 2+16, meaning both slots unchanged. Combined with the skipping check, the
            // whole loading screen is left as it is.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // Bit 0 of changed together with still-valid defaults skips the defaults group and
                // keeps the passed values. Otherwise, defaulted background and tint are resolved
                // to a colour resource and white.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 1) != 0) {
                        // The background slot bits are cleared whenever the background came from
                        // defaults, so the icon flags built below never carry a stale comparison
                        // for it.
                        dirty = dirty and 0xe.inv()
                    }
                } else {
                    if ((defaults and 1) != 0) {
                        background = ColorResources.colorResource(2131099785, composer)
                        dirty = dirty and 0xe.inv()
                    }
                    if (tintDefault != 0) {
                        iconTint = Color.white
                    }
                }
                composer.endDefaults()
                // Animates from 0 to 360 over 2000 ms with linear easing, repeating forever. The
                // value is read each time this body runs and drives the icon's rotation.
                val rotation: AnimatedFloat = Animations.animateFloat(
                    Animations.rememberInfiniteTransition("Loading infinite animation", composer, 0), 0.0f, 360.0f,
                    Animations.infiniteRepeatable(Animations.tween(2000, 0, Easings.linear, 2)),
                    "Loading animation", composer, 29112, 0
                )
                val emptyModifier = EmptyModifier.INSTANCE
                // The box modifier is built from the resolved background, the rectangle shape and
                // the string "TestTagFullLoading".
                val boxModifier: Modifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c, background, GraphicsFunctions.rectangleShape
                    ),
                    "TestTagFullLoading"
                )
                val measurePolicy: MeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val materialized: Modifier = Modifiers.materialize(composer, boxModifier)
                val factory: NodeFactory = NodeSetters.nodeConstructor
                // A new layout node is created while inserting, and the existing one is reused
                // otherwise. The measure policy, locals, key hash and modifier are then written in
                // that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.updateNode(composer, localMap, NodeSetters.setCompositionLocalMap)
                val setKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs,
                // which avoids a redundant node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(composer, materialized, NodeSetters.setModifier)
                val iconModifier: Modifier = Rotations.rotate(
                    androidx.compose.foundation.layout.b_2.a.a(emptyModifier, Alignments.center),
                    (rotation.state.value as Number).toFloat()
                )
                // Shifting left by 6 moves the tint slot (bits 4-6) to bits 10-12, slot 3,
                // matching the icon's fourth argument, iconTint.
                IconComposables.icon(
                    AppResources.painterResource(2131232540, composer), null, iconModifier, iconTint, composer,
                    ((dirty shl 6) and 0x1c00) or 0x38, 0
                )
                // Closes the node opened by startReusableNode. Without it, the group structure
                // would not balance.
                composer.end(true)
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LoadingRestartLambda(changed, defaults, background, iconTint)
            }
        }

        /**
         * There is no skip check, so the scaffold is rebuilt every time this runs. Bit 0x10 of
         * defaults marks scaffoldState, the fifth argument, as unset.
         */
        @JvmStatic
        fun backScreen(
            state: BackScreenState,
            onBack: () -> Unit,
            onAction: (() -> Unit)?,
            onEvent: Function1<Any?, Unit>?,
            scaffoldState: ScaffoldState?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(975401733)
            val screenScaffoldState: ScaffoldState?
            val dirty: Int
            // A defaulted scaffoldState is replaced by a remembered one, and its slot bits
            // (0xe000) are cleared so the caller's flags do not describe a state it never passed.
            if ((defaults and 0x10) != 0) {
                screenScaffoldState = Scaffolds.rememberScaffoldState(null, composer, 3)
                dirty = changed and 0xe000.inv()
            } else {
                screenScaffoldState = scaffoldState
                dirty = changed
            }
            val threshold = RefreshDefaults.threshold
            // The refresh state is saved through RefreshState.saver with no keys, so it survives
            // recreation and is never reset by argument changes.
            val refreshState = Saveables.rememberSaveable(
                emptyArray<Any>(), RefreshState.saver, RefreshStateInit.INSTANCE, composer, 3072, 4
            ) as RefreshState
            val background = (composer.consume(MaterialColors.localColors) as Colors).getBackground()
            // Shifting right by 9 moves the scaffoldState slot (bits 13-15) into slot 1, the
            // scaffold's second parameter. The top bar receives onBack; the body receives state,
            // onAction, the refresh state and onEvent.
            Scaffolds.scaffold(
                null, screenScaffoldState,
                ComposableLambdas.composableLambda(1222722122, composer, TopBarLambda(onBack, 0)),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                ComposableLambdas.composableLambda(
                    1018520259, composer, BackScreenContentLambda(state, onAction, refreshState, onEvent)
                ),
                composer, ((dirty shr 9) and 0x70) or 0x180, 12582912, 98297
            )
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackScreenRestartLambda(state, onBack, onAction, onEvent, screenScaffoldState, changed, defaults)
            }
        }

        /**
         * Two slots, first and second. The skip test needs both unchanged: 2+16 = 18.
         */
        @JvmStatic
        fun pairedContent(first: ContentSlot, second: ContentSlot, composer: Composer, changed: Int) {
            composer.startRestartGroup(-664344162)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(first)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val dirty2 = if ((changed and 0x70) == 0) {
                dirty or (if (composer.changedInstance(second)) 32 else 16)
            } else {
                dirty
            }
            if ((dirty2 and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Both slots are wrapped in a composable lambda and shown inside AppTheme.themed,
                // so the theme applies to both.
                AppTheme.themed(
                    ComposableLambdas.composableLambda(-295045306, composer, PairContentLambda(second, first, 1)),
                    composer, 6
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PairRestartLambda(first, second, changed, 16)
            }
        }

        /**
         * Six slots in order: title, subtitle, body, onClose, scaffoldState and closeEnabled. The
         * skip test uses the same 74898 value as coloredButton.
         */
        @JvmStatic
        fun closableScreen(
            title: String?,
            subtitle: String?,
            body: String?,
            onClose: () -> Unit,
            scaffoldState: ScaffoldState,
            closeEnabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(887046684)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(body)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(scaffoldState)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(closeEnabled)) 131072 else 65536)
            }
            if ((0x5b6db and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The top bar receives closeEnabled, title and onClose; the body receives
                // closeEnabled, onClose, subtitle and body. Shifting right by 9 carries the
                // scaffoldState slot into slot 1.
                Scaffolds.scaffold(
                    null, scaffoldState,
                    ComposableLambdas.composableLambda(-984674377, composer, TopBarContentLambda(closeEnabled, title, 1, onClose)),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.composableLambda(11758494, composer, ClosableBodyLambda(closeEnabled, onClose, subtitle, body)),
                    composer, ((dirty shr 9) and 0x70) or 0x180, 12582912, 131065
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ClosableRestartLambda(title, subtitle, body, onClose, scaffoldState, closeEnabled, changed)
            }
        }

        /**
         * Five slots: barcodeConfig, onResult, onToggleTorch, state and modifier. 9362 is
         * 2+16+128+1024+8192, meaning all five unchanged.
         */
        @JvmStatic
        fun barcodeScanner(
            barcodeConfig: BarcodeConfig,
            onResult: Function1<Any?, Unit>,
            onToggleTorch: Function1<Any?, Unit>,
            state: ScannerState,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1703622314)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(barcodeConfig)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onResult)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggleTorch)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(state)) 2048 else 1024)
            }
            val dirty2 = if ((0xe000 and changed) == 0) {
                dirty or (if (composer.changed(modifier)) 16384 else 8192)
            } else {
                dirty
            }
            if ((0xb6db and dirty2) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The lifecycle comes from the current LifecycleOwner composition local and is
                // passed into PreviewViewFactory along with the config and both callbacks.
                val lifecycle: Lifecycle =
                    (composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner).lifecycle
                val factory = PreviewViewFactory(barcodeConfig, lifecycle, onResult, onToggleTorch, 3)
                composer.startReplaceGroup(1956684152)
                // The state slot equals 2048 only when it holds exactly 4, meaning changed. Only
                // then, or when nothing has been remembered yet, is a new ScannerUpdateLambda for
                // the current state stored.
                val stateChanged = (dirty2 and 0x1c00) == 2048
                var update = composer.rememberedValue()
                if (stateChanged || update === Composers.empty) {
                    update = ScannerUpdateLambda(state, 0)
                    composer.updateRememberedValue(update)
                }
                @Suppress("UNCHECKED_CAST")
                val onUpdate = update as Function1<Any?, Unit>
                composer.end(false)
                // Shifting right by 9 moves the modifier slot (bits 13-15) into slot 1, the second
                // argument of this call.
                androidx.compose.ui.viewinterop.a_2.a(factory, modifier, onUpdate, composer, (dirty2 shr 9) and 0x70, 0)
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScannerRestartLambda(barcodeConfig, onResult, onToggleTorch, state, modifier, changed)
            }
        }

        /**
         * Slots: onClick, borderColor, contentColor, modifier, the enabled slot (always filled
         * with 0x6000) and content. The skip test again compares against 74898.
         */
        @JvmStatic
        fun outlinedButton(
            changed: Int,
            borderColor: Long,
            contentColor: Long,
            composer: Composer,
            onClick: () -> Unit,
            content: Function3<Any?, Any?, Any?, Unit>,
            modifier: Modifier,
            enabled: Boolean
        ) {
            composer.startRestartGroup(-400155510)
            var buttonEnabled = enabled
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedLong(borderColor)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedLong(contentColor)) 256 else 128)
            }
            var dirty2 = (if ((changed and 0x1c00) == 0) {
                dirty or (if (composer.changed(modifier)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            if ((0x70000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            if ((0x5b6db and dirty2) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val shape: RoundedShape = Shapes.roundedShape()
                val padding = Dimens.dimensionResource(2131166138, composer)
                val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
                // The border uses SizeTokens.borderWidth in borderColor. ButtonColors gets a
                // transparent background in both states, contentColor when enabled, and onSurface
                // at 38% alpha when disabled.
                val border: BorderStroke = BorderStrokes.borderStroke(SizeTokens.borderWidth, borderColor)
                val defaultPadding: PaddingValuesImpl = ButtonDefaults.contentPadding
                val transparent = Color.transparent
                val colorsLocal = MaterialColors.localColors
                val onSurface = (composer.consume(colorsLocal) as Colors).getOnSurface()
                val localContentColor = (composer.consume(ContentColors.localContentColor) as Color).value
                if ((composer.consume(colorsLocal) as Colors).isLight()) {
                    GraphicsFunctions.toArgb(localContentColor)
                } else {
                    GraphicsFunctions.toArgb(localContentColor)
                }
                val disabledContentColor = Color.withAlpha(0.38f, onSurface)
                val colors = ButtonColors(transparent, contentColor, transparent, disabledContentColor)
                val shifted = dirty2 shr 6
                // Shifting right by 6 moves the modifier and enabled slots into slots 1 and 2, and
                // shifting left by 12 moves content into slot 9. The final mask 0x7ffffffe clears
                // bit 0 and bit 31.
                ButtonBase.button(
                    onClick, modifier, true, null, null, shape, border, colors, contentPadding, content, composer,
                    (((dirty2 shl 12) and 0x70000000) or
                        ((dirty2 and 0xe) or (shifted and 0x70) or (shifted and 0x380))) and 0x7ffffffe,
                    0
                )
                buttonEnabled = true
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ButtonRestartLambda(onClick, borderColor, contentColor, modifier, buttonEnabled, content, changed)
            }
        }

        /**
         * A single slot for animationScope. The skip test masks 0xb and expects 2, meaning
         * unchanged with bit 0 clear.
         */
        @JvmStatic
        fun scopedContent(animationScope: AnimationScope, composer: Composer, changed: Int) {
            composer.startRestartGroup(-456547934)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(animationScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The defaults value 2 marks the second argument, the null, as unset. The scope's
                // slot is forwarded as it is, together with 0x180.
                DesignSystem.animated(
                    animationScope, null,
                    ComposableLambdas.composableLambda(-1144024725, composer, ScopedContentLambda(animationScope, 11)),
                    composer, (dirty and 0xe) or 0x180, 2
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IndexedRestartLambda(changed, 9, animationScope)
            }
        }

        /**
         * Slot 0 is always filled with 6, so only the number slot decides skipping. 18 requires
         * number to report unchanged.
         */
        @JvmStatic
        fun numberBadge(changed: Int, composer: Composer, number: String, modifier: Modifier?) {
            composer.startRestartGroup(813383591)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(number)) 32 else 16)
            }
            val usedModifier: Modifier?
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                // The box gets the design-system padding, a colour resource and
                // Shapes.defaultShape. The text inside is centred, bold body type with
                // TextAlign(3).
                val boxModifier: Modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.j(emptyModifier, DesignSystem.spacing(composer).padding),
                    ColorResources.colorResource(2131099789, composer), Shapes.defaultShape
                )
                val measurePolicy: MeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val materialized: Modifier = Modifiers.materialize(composer, boxModifier)
                val factory: NodeFactory = NodeSetters.nodeConstructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.updateNode(composer, localMap, NodeSetters.setCompositionLocalMap)
                val setKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(composer, materialized, NodeSetters.setModifier)
                val textModifier: Modifier = androidx.compose.foundation.layout.b_2.a.a(emptyModifier, Alignments.center)
                val style: TextStyle = TextStyle.copyStyle(
                    Typographies.typography(composer).body, 0L, 0L, FontWeight.bold, null, 0L, null, 0, 0L,
                    null, null, 16777211
                )
                // Shifting right by 3 moves the number slot into slot 0, the text's first
                // argument.
                Texts.text(
                    number, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, composer, (dirty shr 3) and 0xe, 0, 65020
                )
                composer.end(true)
                usedModifier = emptyModifier
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NumberRestartLambda(usedModifier, number, changed)
            }
        }

        /**
         * Seven slots: modifier, shape, color, contentColor, border, elevation and content.
         * Defaults bits 2, 4, 8, 0x10 and 0x20 mark shape, color, contentColor, border and
         * elevation as unset. 599186 is seven unchanged slots: 74898+524288.
         */
        @JvmStatic
        fun surface(
            elevation: Float,
            changed: Int,
            defaults: Int,
            color: Long,
            contentColor: Long,
            border: BorderStroke?,
            composer: Composer,
            content: ComposableLambda,
            modifier: Modifier,
            shape: Shape
        ) {
            composer.startRestartGroup(1412203386)
            var surfaceElevation = elevation
            var surfaceColor = color
            var surfaceContentColor = contentColor
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val shapeDefault = defaults and 2
            var surfaceShape = shape
            if (shapeDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changedLong(surfaceColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composer.changedLong(surfaceContentColor)) 2048 else 1024)
            }
            val borderDefault = defaults and 0x10
            var surfaceBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(border)) 16384 else 8192)
            }
            val elevationDefault = defaults and 0x20
            if (elevationDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedFloat(surfaceElevation)) 131072 else 65536)
            }
            val dirty2 = if ((changed and 0x180000) == 0) {
                dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
            } else {
                dirty
            }
            if ((dirty2 and 0x92493) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    // Defaults resolve in order: rectangle shape, the theme surface colour, a
                    // content colour derived from the resolved surfaceColor, no border, and zero
                    // elevation. The colour must be resolved before contentColorFor uses it.
                    if (shapeDefault != 0) {
                        surfaceShape = GraphicsFunctions.rectangleShape
                    }
                    if ((defaults and 4) != 0) {
                        surfaceColor = (composer.consume(MaterialColors.localColors) as Colors).getSurface()
                    }
                    surfaceContentColor = if ((defaults and 8) != 0) {
                        MaterialColors.contentColorFor(surfaceColor, composer)
                    } else {
                        surfaceContentColor
                    }
                    if (borderDefault != 0) {
                        surfaceBorder = null
                    }
                    if (elevationDefault != 0) {
                        surfaceElevation = 0f
                    }
                }
                composer.endDefaults()
                val absoluteElevationLocal = Elevations.localAbsoluteElevation
                // Elevation adds up through nesting: a parent providing 2 dp plus this surface's 4
                // dp gives 6 dp. That total and the content colour are provided to the content
                // below.
                val absoluteElevation = (composer.consume(absoluteElevationLocal) as Dp).value + surfaceElevation
                ComposeRuntime.provideLocals(
                    arrayOf(
                        ContentColors.localContentColor.provides(Color(surfaceContentColor)),
                        absoluteElevationLocal.provides(Dp(absoluteElevation))
                    ),
                    ComposableLambdas.composableLambda(
                        -1822160838, composer,
                        SurfaceContentLambda(modifier, surfaceShape, surfaceColor, absoluteElevation, surfaceBorder, surfaceElevation, content, 0)
                    ),
                    composer, 56
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SurfaceRestartLambda(
                    modifier, surfaceShape, surfaceColor, surfaceContentColor, surfaceBorder, surfaceElevation, content,
                    changed, defaults
                )
            }
        }

        /**
         * Ten slots: onClick, modifier, enabled, shape, color, contentColor, border, elevation,
         * interactionSource and content. Only enabled (bit 4) and border (bit 0x40) have defaults,
         * which resolve to true and null.
         */
        @JvmStatic
        fun clickableSurface(
            elevation: Float,
            changed: Int,
            defaults: Int,
            color: Long,
            contentColor: Long,
            border: BorderStroke?,
            interactionSource: InteractionSource,
            composer: Composer,
            onClick: () -> Unit,
            content: ComposableLambda,
            modifier: Modifier,
            shape: Shape,
            enabled: Boolean
        ) {
            composer.startRestartGroup(1560876237)
            var surfaceEnabled = enabled
            var surfaceBorder = border
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(surfaceEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedLong(contentColor)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedFloat(elevation)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(interactionSource)) 67108864 else 33554432)
            }
            val dirty2 = if ((changed and 0x30000000) == 0) {
                dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
            } else {
                dirty
            }
            // 306783378 is ten unchanged slots: 599186+4194304+33554432+268435456. Bit 0 must also
            // be clear for the skip.
            if ((dirty2 and 0x12492493) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    if (enabledDefault != 0) {
                        surfaceEnabled = true
                    }
                    if (borderDefault != 0) {
                        surfaceBorder = null
                    }
                }
                composer.endDefaults()
                val absoluteElevationLocal = Elevations.localAbsoluteElevation
                // Works like surface, adding this elevation to the inherited absolute elevation.
                // color and contentColor are used exactly as passed.
                val absoluteElevation = (composer.consume(absoluteElevationLocal) as Dp).value + elevation
                ComposeRuntime.provideLocals(
                    arrayOf(
                        ContentColors.localContentColor.provides(Color(contentColor)),
                        absoluteElevationLocal.provides(Dp(absoluteElevation))
                    ),
                    ComposableLambdas.composableLambda(
                        2031491085, composer,
                        ClickableSurfaceContentLambda(
                            modifier, shape, color, absoluteElevation, surfaceBorder, elevation, interactionSource,
                            surfaceEnabled, onClick, content
                        )
                    ),
                    composer, 56
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ClickableSurfaceRestartLambda(
                    onClick, modifier, surfaceEnabled, shape, color, contentColor, surfaceBorder, elevation,
                    interactionSource, content, changed, defaults
                )
            }
        }

        /**
         * Slots: onClick, modifier, the enabled slot (always filled with 0x180) and content. 1170
         * requires all four to report unchanged.
         */
        @JvmStatic
        fun primaryButton(
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            content: Function3<Any?, Any?, Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-296380279)
            var buttonEnabled = enabled
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var dirty2 = (if ((changed and 0x70) == 0) {
                dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                dirty
            }) or 0x180
            if ((changed and 0x1c00) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if ((dirty2 and 0x16db) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val backgroundColor = ColorTokens.primary
                val contentColor = Color.white
                val shifted = dirty2 shl 6
                // Shifting left by 6 moves onClick, modifier, the enabled slot and content into
                // slots 2, 3, 4 and 5 of coloredButton. The 0x36 fills slots 0 and 1 with 6 for
                // the two fixed colours.
                coloredButton(
                    (shifted and 0x70000) or ((shifted and 0x380) or 0x36 or (shifted and 0x1c00) or (0xe000 and shifted)),
                    backgroundColor, contentColor, composer, onClick, content, modifier, true
                )
                buttonEnabled = true
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PrimaryButtonRestartLambda(onClick, modifier, buttonEnabled, content, changed)
            }
        }

        /**
         * Applies the layers in a fixed order: shadow first, then border, then the background
         * colour and shape, and finally a clip to the shape. The shadow is drawn outside the clip
         * because it comes first.
         */
        @JvmStatic
        fun surfaceModifier(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, elevation: Float): Modifier {
            val shadowed: Modifier = Shadows.shadow(modifier, elevation, shape, 24)
            val borderModifier: Modifier
            // A null border contributes EmptyModifier, so the chain has the same shape either way.
            if (border != null) {
                val brush: Brush = border.brush
                val width = border.width
                borderModifier = BorderModifierNodeElement(width, brush, shape)
            } else {
                borderModifier = EmptyModifier.INSTANCE
            }
            return Clips.clip(androidx.compose.foundation.a_2.b(shadowed.then(borderModifier), backgroundColor, shape), shape)
        }

        // Tints the surface colour with the content colour in dark theme, stronger with higher elevation.
        @JvmStatic
        fun surfaceColorAtElevation(color: Long, elevationOverlay: ElevationOverlay?, elevation: Float, composer: Composer): Long {
            var result = color
            val colorsLocal = MaterialColors.localColors
            // Only an unmodified surface colour with an overlay present is a candidate; any other
            // colour is returned as it is. Each branch opens and closes its own replace group with
            // a distinct key, so composition slots stay aligned when the branch taken changes.
            if (Color.equalsColor(result, (composer.consume(colorsLocal) as Colors).getSurface()) && elevationOverlay != null) {
                composer.startReplaceGroup(1082171732)
                composer.startReplaceGroup(-1687113661)
                val colors = composer.consume(colorsLocal) as Colors
                if (elevation.compareTo(0f) > 0 && !colors.isLight()) {
                    composer.startReplaceGroup(1169013963)
                    val overlayLocal = Elevations.localElevationOverlay
                    // The alpha is (ln(elevation+1) × 4.5 + 2) / 100. Elevation 1 gives about
                    // 0.051, and elevation 8 about 0.119. The content colour for the surface, at
                    // that alpha, is composited over the surface.
                    result = GraphicsFunctions.compositeOver(
                        Color.withAlpha(
                            (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f,
                            MaterialColors.contentColorFor(result, composer)
                        ),
                        result
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1169152471)
                    composer.end(false)
                }
                composer.end(false)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1082239839)
                composer.end(false)
            }
            return result
        }

        /**
         * Empty lists count as completed. Otherwise the first item that is not a
         * CompletedItemState returns false.
         */
        @JvmStatic
        fun allCompleted(list: ArrayList<ItemState>): Boolean {
            if (list.isEmpty()) {
                return true
            }
            for (item in list) {
                if (item !is CompletedItemState) {
                    return false
                }
            }
            return true
        }

        /**
         * Indices are not checked in advance, so an out-of-range offset throws
         * ArrayIndexOutOfBoundsException partway through. A byteCount of zero returns true.
         */
        @JvmStatic
        fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // The bundle is sized to the pair count. A duplicate key is written again, and the
            // later pair's value is the one kept.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                when (value) {
                    // Branch order matters. Boxed primitives, String and CharSequence would all
                    // also match Serializable, so they are caught first by their specific put
                    // methods.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are sorted by element class. String is checked before
                        // CharSequence, because String arrays would otherwise become CharSequence
                        // arrays.
                        val componentType = value.javaClass.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            // Any other element class must be Serializable, and then the whole
                            // array is stored as one Serializable. Otherwise it throws, naming the
                            // element class and the key.
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // Values of any type not listed throw IllegalArgumentException naming the
                        // value's class and the key.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        /**
         * Or-ing offset and count sets the sign bit if either is negative. Checking arrayLength -
         * offset < count avoids overflow from offset + count. For example, size 10, offset 4 and
         * count 7 gives 6 < 7, which throws.
         */
        @JvmStatic
        fun checkOffsetAndCount(arrayLength: Long, offset: Long, count: Long) {
            if ((offset or count) < 0L || offset > arrayLength || arrayLength - offset < count) {
                throw ArrayIndexOutOfBoundsException("size=$arrayLength offset=$offset byteCount=$count")
            }
        }

        // Calls the hidden BluetoothGatt.connect(Boolean, BluetoothGattCallback); closes the GATT on failure.
        @JvmStatic
        fun invokeConnect(gatt: BluetoothGatt, callback: GattCallback): Boolean {
            // The lookup matches exact parameter classes, with the boxed Boolean class first. If
            // no such method exists, NoSuchMethodException reaches the caller.
            val declaredMethod: Method = gatt.javaClass
                .getDeclaredMethod("connect", Boolean::class.javaObjectType, BluetoothGattCallback::class.java)
            declaredMethod.isAccessible = true
            val connected = declaredMethod.invoke(gatt, java.lang.Boolean.TRUE, callback) as Boolean
            // A failed connect closes the GATT here, so callers never receive an unconnected
            // instance.
            if (!connected) {
                gatt.close()
            }
            return connected
        }

        // Opens an auto-connecting GATT through the adapter's hidden Bluetooth manager service.
        @JvmStatic
        fun BluetoothDevice.connectGattAutoConnect(context: Context, callback: GattCallback, transport: Int): BluetoothGatt? {
            // Null comes back when there is no adapter, when either hidden getter returns null,
            // when connect reports false, or when a reflective or argument error is caught. Other
            // exceptions propagate.
            var gatt: BluetoothGatt? = null
            try {
                // The manager comes from AppResources.applicationContext. The context argument is
                // used only for the GATT constructor.
                val manager = ContextCompatUtils.getSystemService(AppResources.applicationContext, BluetoothManager::class.java)
                val adapter: BluetoothAdapter? = manager?.adapter
                if (adapter == null) {
                    return null
                }
                val getBluetoothManager: Method = adapter.javaClass.getDeclaredMethod("getBluetoothManager")
                getBluetoothManager.isAccessible = true
                val bluetoothManager = getBluetoothManager.invoke(adapter) ?: return null
                val getBluetoothGatt: Method = bluetoothManager.javaClass.getDeclaredMethod("getBluetoothGatt")
                getBluetoothGatt.isAccessible = true
                val gattService = getBluetoothGatt.invoke(bluetoothManager) ?: return null
                val createdGatt = newBluetoothGatt(context, gattService, this, transport)
                // mAutoConnect is set to true before connect is invoked, so the connection attempt
                // starts with it already set.
                val autoConnectField: Field = createdGatt.javaClass.getDeclaredField("mAutoConnect")
                autoConnectField.isAccessible = true
                autoConnectField.setBoolean(createdGatt, true)
                if (invokeConnect(createdGatt, callback)) {
                    gatt = createdGatt
                }
            } catch (e: ReflectiveOperationException) {
                // Hidden API not reachable: no GATT.
            } catch (e: IllegalArgumentException) {
                // Hidden API signature differs: no GATT.
            }
            return gatt
        }
    }
}
