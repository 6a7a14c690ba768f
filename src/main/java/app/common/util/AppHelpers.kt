/*
 * Provides a mixed set of helpers: an abstract adapter that builds text-boundary queries from two
 * lookups, plus companion functions for Compose screens and animation, JSON conversion, Play task
 * bridging, BLE GATT connection setup, TLS handshake reading and small conversions. The class
 * turns the four TextBoundaryIterator queries into calls to previousBoundary and nextBoundary,
 * where -1 means there is no boundary. The companion's only field is a per-thread Paint that
 * applyTypefaceVariations reuses. The JSON helpers call each other recursively: toJsonValue and
 * toJsonObject build org.json values from Kotlin collections, and toMap and fromJsonValue go the
 * other way. connectPeripheral creates its callback and dispatcher before opening GATT, and it
 * releases the dispatcher if opening fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.common.util

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import androidx.activity.compose.BackHandler
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastJoinToString
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.viewbinding.ViewBinding
import app.R
import app.access.AccessDoorActionButton
import app.binding.ViewBindingDelegate
import com.juul.kable.connectGattWithReflection
import com.juul.kable.logs.Logging as ConnectionState
import com.juul.kable.gatt.Callback as GattCallback
import com.juul.kable.Threading.Handler as HandlerDispatcher2
import com.juul.kable.Connection as Peripheral
import app.ble.PeripheralDispatchers
import com.juul.kable.Phy as PhyType
import com.juul.kable.Threading.SingleThreadContext as ThreadPoolDispatcher
import com.juul.kable.ThreadingStrategy
import com.juul.kable.Transport
import com.juul.kable.release
import app.shared.SharedFunctions
import app.text.TextBoundaryIterator
import app.theme.AppColors
import app.theme.AppDimens
import androidx.compose.material.Button as ActionButtonUpdate
import app.ui.dialog.ConfirmDialogButton
import app.ui.dialog.ConfirmationDialogContent
import app.ui.dialog.DismissDialogButton
import app.door.ui.SystemFailureActions
import app.ui.screen.ScreenContent
import app.ui.screen.ScreenState
import app.ui.screen.ScreenTopBar
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration

/**
 * Subclasses supply the two boundary lookups. The overrides below treat a return of -1 as "no
 * boundary in that direction" and build the interface queries from them.
 */
abstract class AppHelpers : TextBoundaryIterator {
    /**
     * Returns the boundary before offset, or -1 when there is none; the IfNotFirst variant calls
     * it twice in a row to look two boundaries back.
     */
    abstract fun previousBoundary(offset: Int): Int
    abstract fun nextBoundary(offset: Int): Int

    abstract suspend fun awaitValue(): Any

    override fun following(offset: Int): Int {
        return nextBoundary(offset)
    }

    override fun preceding(offset: Int): Int {
        return previousBoundary(offset)
    }

    /**
     * Returns the previous boundary only if another boundary lies before it. With boundaries at 0,
     * 5 and 10, offset 7 gives first=5 and second=0, so the result is 5. Offset 3 gives first=0
     * and second=-1, so the result is -1.
     */
    override fun precedingIfNotFirst(offset: Int): Int {
        val firstBoundary = previousBoundary(offset)
        if (firstBoundary == -1) return -1
        val secondBoundary = previousBoundary(firstBoundary)
        return if (secondBoundary == -1) -1 else firstBoundary
    }

    /**
     * Mirror of precedingIfNotFirst. With boundaries at 0, 5 and 10, offset 3 gives first=5 and
     * second=10, so the result is 5. Offset 7 gives first=10 and second=-1, so the result is -1.
     */
    override fun followingIfNotLast(offset: Int): Int {
        val firstBoundary = nextBoundary(offset)
        if (firstBoundary == -1) return -1
        val secondBoundary = nextBoundary(firstBoundary)
        return if (secondBoundary == -1) -1 else firstBoundary
    }

    companion object {
        /**
         * Each thread gets its own Paint, created lazily on first use. Because setTypeface and
         * fontVariationSettings mutate the Paint, calls running on different threads never
         * overwrite each other's state.
         */
        private val threadLocalPaint = ThreadLocal<Paint>()

        /**
         * The wrapped flow is cached per flow and lifecycle owner, so recomposition does not build
         * a new upstream. A new flow or owner replaces it. Collection runs only while the
         * lifecycle is at least STARTED, which is the flowWithLifecycle default.
         */
        @Composable
        fun <T> rememberFlowWithLifecycle(flow: Flow<T>): Flow<T> {
            val lifecycleOwner = LocalLifecycleOwner.current
            return remember(flow, lifecycleOwner) {
                flow.flowWithLifecycle(lifecycleOwner.lifecycle)
            }
        }

        fun hasLinkAnnotation(text: AnnotatedString): Boolean {
            val textLength = text.text.length

            // A link counts only if its range overlaps the text.
            return text.hasLinkAnnotations(0, textLength)
        }

        /**
         * Any result other than PERMISSION_GRANTED, denial included, returns false.
         */
        fun Context.isPermissionGranted(permission: String): Boolean {

            return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

        }

        // Relative luminance of an RGB color
        fun relativeLuminance(color: Int): Double {
            // Takes red, green and blue from bits 16–23, 8–15 and 0–7, so alpha is ignored. Each
            // channel is scaled to 0..1 and then linearised: values at or below 0.03928 are
            // divided by 12.92, and larger values go through the 2.4 power curve.
            val channels = listOf(color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
                .map { it.coerceIn(0, 255) / 255.0 }
                .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            // The weights sum to 1, so white (0xFFFFFF) gives 1.0 and black gives 0.0. Pure red
            // (0xFF0000) linearises to 1, 0, 0 and gives 0.2126. Pure green gives 0.7152.
            return channels[0] * 0.2126 + channels[1] * 0.7152 + channels[2] * 0.0722
        }

        /**
         * A null message is logged as the text "null", because toString is called on the nullable
         * value.
         */
        fun logDebug(message: String?) {
            Log.d("Phrase OTA", message.toString())
        }

        /**
         * Bridges the Play update Task into a suspend call. If the task is already complete, the
         * continuation resumes at once with its result or its exception. Otherwise the success and
         * failure listeners run on the main-thread executor, so resumption comes from there.
         */
        suspend fun awaitAppUpdateInfo(appUpdateManager: AppUpdateManager): AppUpdateInfo {
            val task = appUpdateManager.getAppUpdateInfo()

            return suspendCancellableCoroutine { cont ->
                cont.invokeOnCancellation { }
                if (task.isComplete) {
                    if (task.isSuccessful) {
                        cont.resume(task.result)
                    } else {
                        cont.resumeWithException(task.exception!!)
                    }
                } else {
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { cont.resume(it) }
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { cont.resumeWithException(it) }
                }
            }
        }

        /**
         * Only the indeterminate drawable is tinted. SRC_IN keeps the drawable's alpha shape and
         * replaces its colour. API 29+ uses BlendModeColorFilter, and older versions use the
         * PorterDuff overload of setColorFilter.
         */
        fun tintProgressBar(progressBar: ProgressBar, color: Int) {
            val sdk = Build.VERSION.SDK_INT
            if(sdk >= Build.VERSION_CODES.Q){
                progressBar.getIndeterminateDrawable().colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
            }  else {
                progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }

        }

        /**
         * Returns baseTypeface unchanged below API 26, when it is null, or when there are no
         * settings. Otherwise it joins the settings into a string such as "'wght' 700.0, 'wdth'
         * 80.0" and applies it to the per-thread Paint. It returns the typeface the Paint derives
         * from those variation settings.
         */
        fun applyTypefaceVariations(baseTypeface: Typeface?, settings: FontVariation.Settings, context: Context): Typeface? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && baseTypeface != null && settings.settings.isNotEmpty()) {
                val paintCache: ThreadLocal<Paint> = threadLocalPaint
                val paint = paintCache.get() ?: Paint().also { paintCache.set(it) }
                paint.setTypeface(baseTypeface)
                // Some settings need a Density to turn their value into the number written into
                // the variation string.
                val density = Density(context)
                paint.fontVariationSettings = settings.settings.fastJoinToString { setting ->
                    "'${setting.axisName}' ${setting.toVariationValue(density)}"
                }
                return paint.typeface
            }
            return baseTypeface
        }

        /**
         * Maps become JSONObject through toJsonObject. Collections and object arrays become
         * JSONArray, with each element converted recursively. Everything else is returned as it
         * is, including primitive arrays such as IntArray, since they are not Array<*>.
         */
        @Throws(JSONException::class)
        fun toJsonValue(value: Any?): Any? {
            return if (value is Map<*, *>) {
                toJsonObject(value)
            } else if (value is Collection<*>) {
                JSONArray().apply {
                    value.forEach { put(toJsonValue(it)) }
                }
            } else if (value is Array<*>) {
                JSONArray().apply {
                    value.forEach { put(toJsonValue(it)) }
                }
            } else {
                value // String, Int, Double, etc. are handled by JSONObject.put
            }
        }

        @Throws(JSONException::class)
        fun toJsonObject(map: Map<*, *>?): JSONObject? {
            if (map == null) return null

            val json = JSONObject()
            for ((key, value) in map) {
                if (key !is String) continue // JSON keys must be strings
                // JSONObject.put throws JSONException for NaN or infinite doubles. For a null
                // value it removes the key instead of storing it, so null entries are left out of
                // the result.
                json.put(key, toJsonValue(value))
            }
            return json
        }

        @Throws(JSONException::class)
        fun JSONObject.toMap(): LinkedHashMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>() // LinkedHashMap retains insertion order

            // keys() returns an Iterator, so the map's order follows the order in which the
            // JSONObject yields its keys.
            keys().forEach { key ->
                val value = get(key)
                map[key] = when (value) {
                    is JSONObject -> value.toMap()
                    is JSONArray -> {
                        val list = ArrayList<Any?>()
                        for (index in 0 until value.length()) {
                            list.add(value.get(index).let { fromJsonValue(it) })
                        }
                        list
                    }
                    is Number -> {
                        // Normalize numbers stored as BigDecimal by JSONObject
                        when (value) {
                            is java.math.BigDecimal -> value.toDouble()
                            else -> value
                        }
                    }
                    JSONObject.NULL -> null  // Convert JSONObject.NULL to null
                    else -> value
                }
            }

            return map
        }

        // Recursive helper for nested structures (used by toMap)
        @Throws(JSONException::class)
        fun fromJsonValue(value: Any?): Any? {
            // Applies the same rules as toMap to a single value. It calls toMap for objects and
            // calls itself for each array element, so any depth of nesting is converted.
            return when (value) {
                is JSONObject -> value.toMap()
                is JSONArray -> {
                    val list = ArrayList<Any?>()
                    for (index in 0 until value.length()) {
                        list.add(value.get(index).let { fromJsonValue(it) })
                    }
                    list
                }
                is java.math.BigDecimal -> value.toDouble() // Normalize numbers
                JSONObject.NULL -> null  // Convert JSONObject.NULL to null
                else -> value // Other types (String, Int, Double, etc.) stay as-is
            }
        }

        /**
         * Pairs the fragment with a factory that turns the fragment's View into its binding, and
         * returns them wrapped in a ViewBindingDelegate.
         */
        fun viewBinding(fragment: Fragment, viewBindingFactory: (View) -> ViewBinding): ViewBindingDelegate {
            return ViewBindingDelegate(fragment, viewBindingFactory)
        }

        /**
         * The top bar and the content both receive the same state and callback. scaffoldState is
         * passed through, so the caller owns the Scaffold's state.
         */
        @Composable
        fun AppScaffold(
            state: ScreenState,
            callback: (() -> Any?)?,
            scaffoldState: ScaffoldState) {

            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { ScreenTopBar(state, callback) }
            ) { padding ->

                ScreenContent(state,callback)

            }

        }

        /**
         * Wraps the material Button with a circular shape and brand-coloured defaults. Callers can
         * still override the colours.
         */
        @Suppress("UNUSED_PARAMETER")
        @Composable
        fun ActionButton(
            onClick: Function0<Unit>,
            modifier: Modifier,
            enabled: Boolean = true,
            interactionSource: MutableInteractionSource? = null,
            colors: ButtonColors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.Brand,
                contentColor = Color.White
            ),
            content: @Composable RowScope.() -> Unit,
        ) {
            // A new interaction source is always remembered; the passed one is not used
            val buttonInteractionSource = remember { MutableInteractionSource() }
            // The button_elevation dimension is used as equal content padding on all four sides.
            val padding = dimensionResource(id = R.dimen.button_elevation)
            ActionButtonUpdate(onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                interactionSource = buttonInteractionSource,
                shape = CircleShape,
                colors = colors,
                contentPadding = PaddingValues(padding),
                content = content)

        }

        /**
         * initialState chooses the text of the confirm button: system_info_pin_two when true,
         * system_info_pin_one otherwise. The confirm button calls onDismiss, while tapping outside
         * and the dismiss button both call dialog.
         */
        @Suppress("UNUSED_PARAMETER")
        @Composable
        fun ConfirmationDialog(initialState: Boolean, onDismiss: () -> Unit, dialog: () -> Unit, modifier: Modifier) {

            val message = stringResource(
                if(initialState == true ) R.string.system_info_pin_two else
                    R.string.system_info_pin_one
            )

            AlertDialog(
                onDismissRequest = dialog,
                confirmButton = { ConfirmDialogButton(onDismiss, message) },
                modifier = Modifier,
                dismissButton = { DismissDialogButton(dialog) },
                title = ConfirmationDialogContent.TITLE,
                text = ConfirmationDialogContent.TEXT
            )
        }

        /**
         * Crossfade host. currentlyVisible lists the states drawn right now, and contentMap holds
         * one composable per state, each fading its own alpha. Going from A to B, the list becomes
         * [A, B], A fades from 1 to 0 and B from 0 to 1. Once the transition settles on B, the
         * list shrinks back to [B].
         */
        @Suppress("UNUSED_PARAMETER")
        @Composable
        fun <T> AnimatedContentHost(
            transition: Transition<T>,
            modifier: Modifier,
            animationSpec: FiniteAnimationSpec<Float>,
            contentKey: (T) -> Any? = { it },
            content: @Composable (T) -> Unit,
        ) {
            val currentlyVisible = remember { mutableStateListOf<T>().apply { add(transition.currentState) } }
            val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
            // Trimming happens only when current equals target, meaning no animation is running.
            // So outgoing content stays on screen until its fade has finished.
            if (transition.currentState == transition.targetState) {
                if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.targetState) {
                    // Drop the states that are no longer shown once the transition has settled
                    currentlyVisible.removeAll { it != transition.targetState }
                    // Clearing the map forces the block below to rebuild the entry for the single
                    // remaining state.
                    contentMap.clear()
                }
            }
            // An entry is missing either for a new target or after the clear above. In both cases
            // every entry is rebuilt, so each lambda captures the current list.
            if (!contentMap.containsKey(transition.targetState)) {
                // Replace an existing entry for the target state, or add it
                val replacementIndex = currentlyVisible.indexOfFirst { it == transition.targetState }
                if (replacementIndex == -1) {
                    currentlyVisible.add(transition.targetState)
                } else {
                    // This handles a return to a state that is still fading, such as going A→B and
                    // then back to A before the fade settles. A stays at index 0, so the list
                    // keeps [A, B] and A is still drawn beneath B.
                    currentlyVisible[replacementIndex] = transition.targetState
                }
                contentMap.clear()
                currentlyVisible.fastForEach { stateForContent ->
                    contentMap[stateForContent] = {
                        val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
                            // The alpha is evaluated for each transition state, so it is 1 exactly
                            // when the transition is at this content's own state. It is animated
                            // with the given spec whenever the target moves toward or away from
                            // that state.
                            if (it == stateForContent) 1f else 0f
                        }
                        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                            content(stateForContent)
                        }
                    }
                }
            }
            Box(modifier) {
                // States are drawn in list order, so later entries sit on top. key() keeps each
                // state's composition, and the state remembered inside it, while entries are added
                // or removed around it.
                currentlyVisible.fastForEach { visibleState ->
                    key(visibleState) {
                        contentMap[visibleState]?.invoke()
                    }
                }
            }
        }

        /**
         * Builds a Transition that follows targetState and hands it to AnimatedContentHost with
         * the default contentKey.
         */
        @Suppress("UNUSED_PARAMETER")
        @Composable
        fun <T> CrossfadeContent(
            targetState: T,
            modifier: Modifier = Modifier,
            animationSpec: FiniteAnimationSpec<Float> = tween(),
            label: String = "Crossfade",
            content: @Composable (T) -> Unit
        ) {
            val transition = updateTransition(targetState, "Crossfade")
            AnimatedContentHost(transition, modifier, animationSpec, content = content)

        }

        /**
         * Both the back icon and the BackHandler call header. Because the handler is created
         * disabled, the system back action is not routed to header here.
         */
        @Composable
        fun SystemFailureScreen(action: () -> Unit, header: () -> Unit) {
            BackHandler(enabled = false, onBack = header)
            Box(modifier = Modifier.fillMaxSize().background(AppColors.Brand)) {
                // Back Button
                Box(modifier = Modifier.fillMaxWidth()) {
                    IconButton(
                        onClick = header,
                        modifier = Modifier
                            .size(AppDimens.BackButtonSize)
                            .testTag("TestTagOpeningSystemFailureBackButton"),
                        content = SystemFailureActions.BACK
                    )
                }

                // The title column takes weight 1f, which pushes the action button to the bottom
                // of the padded column.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = SharedFunctions.spacing().extraLarge)
                        .padding(bottom = SharedFunctions.spacing().medium)
                        .padding(horizontal = SharedFunctions.spacing().medium)
                ) {
                    // Title and Subtitle
                    Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        Text(
                            text = stringResource(R.string.system_failure_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SharedFunctions.spacing().large),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.h5
                        )
                        Text(
                            text = stringResource(R.string.system_failure_message),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SharedFunctions.spacing().small),
                            color = Color.White,
                            lineHeight = AppDimens.BodyLineHeight,
                            style = MaterialTheme.typography.body1
                        )
                    }
                    // The action is passed to the button's click handling; the button fills the
                    // width below the text.
                    AccessDoorActionButton(
                        action,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = SharedFunctions.spacing().extraLarge),
                        false,
                        SystemFailureActions.ACTION_CONTENT
                    )
                }
            }
        }

        /**
         * Puts the raw IEEE bits of f1 in the high 32 bits and those of f2 in the low 32 bits. The
         * mask stops a negative f2 from sign-extending over f1. For example, f1=1f (0x3F800000)
         * and f2=-1f (0xBF800000) give 0x3F800000BF800000.
         */
        fun packFloats(f1: Float, f2: Float): Long {
            val i1 = f1.toRawBits().toLong()
            val i2 = f2.toRawBits().toLong()
            return i1 shl 32 or (i2 and 4294967295L)
        }

        /**
         * Creates a child SaveableStateRegistry whose saved map is stored through rememberSaveable
         * in the parent registry, and rebuilt from that map on restore. canBeSaved defers to the
         * parent, or accepts any value when there is no parent. The content receives a
         * SaveableStateHolder remembered inside the child registry.
         */
        @Composable
        fun ProvideLocalContent(content: @Composable (SaveableStateHolder) -> Unit) {
            val currentRegistry = LocalSaveableStateRegistry.current

            // Keyed by currentRegistry, so a different parent registry creates a fresh child
            // instead of reusing the old one.
            val holder = rememberSaveable(
                currentRegistry,
                saver = Saver<SaveableStateRegistry, Map<String, List<Any?>>>(
                    save = { it.performSave() },
                    restore = { restored -> SaveableStateRegistry(restored) { currentRegistry?.canBeSaved(it) ?: true } }
                )
            ) {
                SaveableStateRegistry(emptyMap()) { currentRegistry?.canBeSaved(it) ?: true }
            }

            CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
                content(rememberSaveableStateHolder())
            }
        }

        @Composable
        fun ContentHost(content: @Composable () -> Unit) {
            content()
        }

        /**
         * Chooses a start coordinate for an anchor along one axis. If it is narrower than the
         * boundary, LTR first tries to place it ending at startPos and then starting at startPos,
         * and RTL tries the reverse. LTR examples with boundary 100: anchor 20 at start 30 gives
         * 10. Anchor 20 at start 10 gives 10 through the second test. Anchor 60 at start 50 fits
         * neither side and gives 0; in RTL the same case gives 40. An anchor of 120 gives -20 in
         * LTR and 0 in RTL.
         */
        fun computeOffset(startPos: Int, anchorSize: Int, boundarySize: Int, isRtl: Boolean): Int {
            // The anchor is smaller than the boundary: try the first side, then the other one.
            if (anchorSize < boundarySize) {
                val fitsFirst = if (!isRtl) anchorSize <= startPos else boundarySize - anchorSize > startPos
                if (fitsFirst) {
                    return if (isRtl) startPos else startPos - anchorSize
                }

                val fitsSecond = if (isRtl) anchorSize <= startPos else boundarySize - anchorSize > startPos
                if (fitsSecond) {
                    return if (!isRtl) startPos else startPos - anchorSize
                }

                // Fits on neither side.
                return if (!isRtl) 0 else boundarySize - anchorSize
            }

            // The anchor is at least as large as the boundary.
            return if (isRtl) 0 else boundarySize - anchorSize
        }

        /**
         * A task that is already complete is handled without suspending. A stored exception takes
         * precedence. A task cancelled without an exception throws CancellationException, which
         * cancels the calling coroutine. Otherwise the task's result is returned.
         */
        suspend fun <T> awaitTask(task: Task<T>): T {
            // fast path
            if (task.isComplete) {
                val e = task.exception
                return if (e == null) {
                    if (task.isCanceled) {
                        throw CancellationException("Task $task was cancelled normally.")
                    } else {
                       task.result
                    }
                } else {
                    throw e
                }
            }

            return suspendCancellableCoroutine { cont ->
                task.addOnCompleteListener(Executor { it.run() }) { completedTask ->
                    val e = completedTask.exception
                    if (e == null) {
                        if (completedTask.isCanceled) {
                            cont.cancel()
                        } else {
                            cont.resume(completedTask.result)
                        }
                    } else {
                        cont.resumeWithException(e)
                    }
                }
            }
        }

        /**
         * Builds a GattCallback from the state, MTU and change flows, the logging setup and this
         * device's address. It then creates a single-thread dispatcher and opens GATT in the way
         * the API level allows. The returned Peripheral gets the GATT handle, the dispatcher, the
         * callback, the services flow, identifier and logging.
         */
        @Throws(IOException::class)
        fun BluetoothDevice.connectPeripheral(
            coroutineContext: CoroutineContext,
            context: Context,
            autoConnect: Boolean,
            transport: Transport,
            phy: PhyType,
            state: MutableStateFlow<Any?>,
            services: MutableStateFlow<Any?>,
            mtu: MutableStateFlow<Any?>,
            onCharacteristicChanged: MutableSharedFlow<Any?>,
            logging: ConnectionState,
            threadingStrategy: ThreadingStrategy,
            identifier: Duration,
        ): Peripheral {
            val bluetoothCallback = GattCallback(
                state,
                mtu,
                onCharacteristicChanged,
                logging,
                address
            )

            // The shared atomic counter gives each connection a thread name of the form "Kable#n"
            // that no other connection uses.
            val dispatcherName = "Kable#" + PeripheralDispatchers.counter.incrementAndGet()
            val strategy = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    // The thread is started before looper is read; HandlerThread.getLooper waits
                    // until a started thread has prepared its looper.
                    val handlerThread = HandlerThread(dispatcherName).apply(HandlerThread::start)
                    val handler = Handler(handlerThread.looper)
                    val hh = handler.asCoroutineDispatcher()

                    val dispatcher = HandlerDispatcher2(handlerThread,
                        handler,
                        hh,
                        threadingStrategy)
                    dispatcher
                }
                else -> {
                    val dispatcher = newSingleThreadContext(dispatcherName)
                    ThreadPoolDispatcher(
                        dispatcherName,
                        dispatcher,
                        threadingStrategy
                    )
                }
            }


            val gatt: BluetoothGatt = try {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        connectGatt(
                            context,
                            autoConnect,
                            bluetoothCallback,
                            transportToInt(transport),
                            when (phy) {
                                PhyType.Le1M -> BluetoothDevice.PHY_LE_1M_MASK
                                PhyType.Le2M -> BluetoothDevice.PHY_LE_2M_MASK
                                PhyType.LeCoded -> BluetoothDevice.PHY_LE_CODED_MASK
                            },
                            (strategy as HandlerDispatcher2).handler
                        )
                    }

                    // On API 23 and below with autoConnect, connectGattWithReflection is tried first. If it
                    // returns null, connectGatt is called with autoConnect forced to true, passing
                    // the transport only where API 23 accepts it.
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && autoConnect -> {
                        connectGattWithReflection(context, autoConnect, bluetoothCallback, transportToInt(transport))
                            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                connectGatt(context, true, bluetoothCallback, transportToInt(transport))
                            } else {
                                connectGatt(context, true, bluetoothCallback)
                            }
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        connectGatt(context,
                                autoConnect,
                                bluetoothCallback,
                                transportToInt(transport))
                    }

                    else -> {
                        connectGatt(context, autoConnect, bluetoothCallback)
                    }
                } ?: throw IOException("Binder remote-invocation error")
            } catch (e: Throwable) {
                // Any failure, including the IOException above, releases the dispatcher's thread
                // before rethrowing, since no Peripheral will own it.
                strategy.release()
                throw e
            }

            return Peripheral(coroutineContext, gatt, strategy, bluetoothCallback, services, identifier, logging)
        }

        /**
         * An IntArray is widened element by element, so intArrayOf(1, -2) becomes longArrayOf(1,
         * -2). A LongArray is returned as the same instance. null and every other type give null.
         */
        fun Serializable?.toLongArray(): LongArray? {
            return when (this) {
                is IntArray -> LongArray(size) { this[it].toLong() }
                is LongArray -> this
                else -> null
            }
        }

        /**
         * Reference identity is checked first, so two nulls are equal. Otherwise equals decides,
         * and a null lhs never matches a non-null rhs. For example, (null, "a") gives false.
         */
        fun equalsNullSafe(lhs: Any?, rhs: Any?): Boolean {
            return lhs === rhs || (lhs == rhs && lhs != null)
        }

        /**
         * The media type is multipart/form-data without a boundary parameter, and the string is
         * sent as UTF-8 bytes.
         */
        fun toMultipartBody(value: String): RequestBody {
            val contentType = "multipart/form-data".toMediaType()
            return value.toRequestBody(contentType)
        }

        /**
         * Below API 24 the one-argument overload is used. From API 24, FROM_HTML_MODE_COMPACT
         * separates block-level elements with single line breaks.
         */
        @Suppress("DEPRECATION")
        fun String.fromHtml(): Spanned {
            val result = if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(this)
            } else {
                Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
            }
            return result
        }


        /**
         * Reads the negotiated session into an OkHttp Handshake. A missing cipher suite or
         * protocol throws IllegalStateException. A NULL cipher suite or a protocol of "NONE" means
         * no handshake completed, and throws IOException. An unknown protocol name makes
         * TlsVersion.forJavaName throw.
         */
        @Throws(IOException::class)
        fun handshakeFromSession(session: SSLSession): Handshake {
            val cipherSuiteString = session.cipherSuite
                ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)

            val tlsVersionString = session.protocol
                ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersionString) throw IOException("tlsVersion == NONE")
            val tlsVersion = TlsVersion.forJavaName(tlsVersionString)

            val peerCertificates = try {
                // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
                // authenticated, so that case becomes an empty list instead of an error.
                session.peerCertificates?.let { immutableListOf(*it) } ?: emptyList()
            } catch (_: SSLPeerUnverifiedException) {
                emptyList()
            }

            val localCertificates = session.localCertificates
                ?.let { immutableListOf(*it) } ?: emptyList()

            // The peer certificates read above are handed over as a list.
            return Handshake.get(
                tlsVersion,
                cipherSuite,
                peerCertificates,
                localCertificates
            )
        }

        /**
         * The when is exhaustive with no else, so every Transport value maps to its
         * BluetoothDevice transport constant.
         */
        fun transportToInt(transport: Transport): Int {
            return when (transport) {
                Transport.Auto -> BluetoothDevice.TRANSPORT_AUTO
                Transport.BrEdr -> BluetoothDevice.TRANSPORT_BREDR
                Transport.Le -> BluetoothDevice.TRANSPORT_LE
            }
        }

        /**
         * Wraps the Android key code in a Compose Key.
         */
        fun KeyEvent.toKeyCode() = Key(keyCode)

        /**
         * ACTION_DOWN maps to 2 and ACTION_UP maps to 1. Any other action, such as
         * ACTION_MULTIPLE, maps to 0.
         */
        fun KeyEvent.toKeyAction(): Int {
            return when (action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

    }

}
