/*
 * Shared Compose UI pieces and plain helper functions, gathered in one object. It covers
 * permission requests and activity results, a blocked-user dialog, text and phone fields, a fading
 * snackbar host and a list load-more trigger. It also turns Retrofit error responses into
 * NetworkException, checks HTTP header names and values, tints drawables, caps the size of JSON
 * data and finds cycles in a Firebase component graph. Shared state is limited to the lateinit
 * appContext and the cached back-arrow vector. Permission requests need an order: markRequested
 * sets a RequestState flag, and HandleRequestState reads and clears that flag when it next
 * composes. The suppression lets the file use library members that are not public, such as
 * ActivityResultLauncherHolder, toMillis, findBringIntoViewParent and the okhttp3.internal
 * helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui


import com.gardato.pro.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.foundation.relocation.findBringIntoViewParent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.toMillis
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.graphics.drawable.DrawableCompat
import ble.BluetoothError
import permission.RequestState
import api.error.ErrorCode
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.common.domain.exceptions.APIError
import com.gardato.common.domain.exceptions.NetworkException
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.firebase.components.Component
import com.google.firebase.components.DependencyCycleException
import com.squareup.moshi.Moshi
import components.ActionButton
import components.CountryFlag
import dialogs.DialogTexts
import forms.LabeledTextField
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.text.Regex
import kotlinx.coroutines.delay
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import palette.TextPrimary
import retrofit2.HttpException
import retrofit2.Response
import theme.AppIcon
import theme.appDimens
import theme.appSpacing

/**
 * Singleton holding stateless helpers plus two mutable fields, appContext and cachedArrowBackIcon,
 * that are shared by all callers.
 */
object ComposeUtils {
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    @Composable
    fun rememberRequestState(permission: String): RequestState {
        // The flag starts false and the state is remembered without keys, so a later call with a
        // different permission string at the same position keeps the first RequestState.
        return remember { RequestState(false, permission) }
    }

    @Composable
    fun <I, O> rememberActivityLauncher(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit
    ): ManagedActivityResultLauncher<I, O> {
        // Wrapping contract and onResult in updated state lets the registered callback always
        // reach the latest lambda, without registering again when only the lambda changes.
        val currentContract = rememberUpdatedState(contract)
        val currentOnResult = rememberUpdatedState(onResult)
        // rememberSaveable keeps the same registry key across recreation, so the registry can
        // deliver a pending result to the callback registered under that key.
        val key = rememberSaveable { UUID.randomUUID().toString() }
        val registryOwner = LocalActivityResultRegistryOwner.current
            ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        val activityResultRegistry = registryOwner.activityResultRegistry
        val launcherHolder = remember { ActivityResultLauncherHolder<I>() }
        // The launcher object stays the same across recompositions, while the holder behind it is
        // pointed at each new registration.
        val launcher = remember { ManagedActivityResultLauncher<I, O>(launcherHolder, currentContract) }
        // The registration is redone whenever the registry, key or contract changes, and the old
        // one is unregistered in onDispose first, so at most one registration per key is live.
        DisposableEffect(activityResultRegistry, key, contract) {
            launcherHolder.launcher = activityResultRegistry.register(key, contract) {
                currentOnResult.value(it)
            }
            onDispose {
                launcherHolder.unregister()
            }
        }
        return launcher
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun HandleRequestState(
        context: Context,
        requestState: RequestState,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onLoading: () -> Unit
    ) {
        // This callback runs with the user's answer from the system permission dialog and sends it
        // to onSuccess or onFailure.
        val permissionState = rememberPermissionState(requestState.permission) { granted ->
            if (granted) onSuccess() else onFailure()
        }
        // The flag is consumed here during composition, so each markRequested call leads to one
        // check; the LaunchedEffect inside each branch starts its block once, when that branch
        // enters the composition.
        if (requestState.state.value) {
            requestState.state.value = false
            // If the permission is already granted, onSuccess runs without showing a dialog;
            // otherwise the request is launched and the callback above reports the result.
            if (permissionState.status.isGranted) {
                LaunchedEffect(Unit) {
                    onSuccess()
                }
            } else {
                LaunchedEffect(Unit) {
                    permissionState.launchPermissionRequest()
                }
            }
        }
    }

    @Composable
    fun BlockedUserDialog(onCall: () -> Unit, onDismiss: () -> Unit) {
        // White rounded card centred in a padded full-screen Box, holding the title, the message,
        // and two end-aligned buttons with upper-cased labels and test tags for UI tests.
        Box(Modifier.fillMaxSize().padding(dimensionResource(R.dimen.spacing_dialog))) {
            Column(
                Modifier
                    .align(Alignment.Center)
                    .background(Color.White, RoundedCornerShape(dimensionResource(R.dimen.spacing_regular)))
                    .fillMaxWidth()
            ) {
                Text(
                    stringResource(R.string.blocked_user_title),
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.spacing_medium))
                        .padding(horizontal = dimensionResource(R.dimen.spacing_large)),
                    style = MaterialTheme.typography.h6.copy(color = colorResource(R.color.brand_dark))
                )
                Text(
                    stringResource(R.string.blocked_user_message),
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.spacing_large))
                        .padding(bottom = dimensionResource(R.dimen.spacing_tiny)),
                    style = MaterialTheme.typography.body1.copy(color = colorResource(R.color.brand_dark))
                )
                ActionButton(
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.spacing_regular))
                        .align(Alignment.End)
                        .testTag("TestTagButtonBlockedUserCall"),
                    stringResource(R.string.blocked_user_call).uppercase(),
                    onCall
                )
                ActionButton(
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.spacing_regular))
                        .padding(bottom = dimensionResource(R.dimen.spacing_regular))
                        .align(Alignment.End)
                        .testTag("TestTagButtonBlockedUserDismiss"),
                    stringResource(R.string.blocked_user_dismiss).uppercase(),
                    onDismiss
                )
            }
        }
    }

    /**
     * Asks the nearest bring-into-view parent to scroll this node into view. It returns at once
     * when the node is detached, and it falls back to the default parent when no ancestor provides
     * one.
     */
    suspend fun DelegatableNode.runWhenAttached(rect: Rect?) {
        if (!node.isAttached) return
        val layoutCoordinates = requireLayoutCoordinates()
        val parent = if (!node.isAttached) {
            null
        } else {
            findBringIntoViewParent() ?: defaultBringIntoViewParent()
        }
        if (parent == null) return
        parent.bringChildIntoView(layoutCoordinates) {
            // A null rect means the whole node: its size is turned into a rect at the origin, so a
            // 100×40 node requests Rect(0, 0, 100, 40).
            rect ?: layoutCoordinates.size.toSize().toRect()
        }
    }

    @Composable
    fun SectionTitle() {
        // Uses the blocked_user_hint string as a section header, padded with the app spacing
        // values.
        Text(
            stringResource(R.string.blocked_user_hint),
            Modifier
                .fillMaxWidth()
                .padding(top = appSpacing().sectionTopPadding)
                .padding(horizontal = appSpacing().horizontalPadding),
            color = TextPrimary,
            style = MaterialTheme.typography.subtitle2
        )
    }

    @Composable
    fun InputTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: TextStyle,
        label: @Composable (() -> Unit)?,
        placeholder: @Composable (() -> Unit)? = null,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        isError: Boolean,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean = false,
        maxLines: Int,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        shape: Shape = MaterialTheme.shapes.small
    ) {
        // Arguments are passed by position in the order of OutlinedTextField's parameter list, so
        // the order here must follow that signature; only the colours are fixed by this wrapper.
        OutlinedTextField(
            value,
            onValueChange,
            modifier,
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = TextPrimary,
                leadingIconColor = TextPrimary
            )
        )
    }

    @Composable
    fun CountryPhoneField(
        model: CountryUiModel?,
        phone: String,
        onSelectCountry: () -> Unit,
        onUpdatePhone: (String) -> Unit,
        enabled: Boolean,
        isError: Boolean,
        modifier: Modifier = Modifier,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        focusRequester: FocusRequester?
    ) {
        val context = LocalContext.current
        Row(modifier) {
            // Dial code when known, otherwise the country code in brackets
            val countryPrefix = if (model != null) {
                val dialCode = model.prefix
                if (!dialCode.isBlank()) "+$dialCode" else "(${model.code})"
            } else {
                ""
            }
            // The prefix box takes 0.4 of the row width and the phone column takes 0.6, with a
            // fixed spacer between them.
            Box(Modifier.weight(0.4f)) {
                // This field ignores typing because onValueChange does nothing; the country can
                // only be changed through onSelectCountry.
                LabeledTextField(
                    modifier = Modifier.fillMaxWidth().testTag("test_tag_country"),
                    value = countryPrefix,
                    label = stringResource(R.string.phone_prefix_label),
                    leadingIcon = { CountryFlag(model, context) },
                    onValueChange = {},
                    enabled = enabled
                )
                // The overlay is added only when enabled, so a disabled field cannot open the
                // picker. It is padded top and bottom and clipped to the small shape so the tap
                // area follows the field.
                if (enabled) {
                    // Transparent overlay so that a tap opens the country picker
                    Box(
                        Modifier
                            .matchParentSize()
                            .padding(top = appDimens().fieldSpacing, bottom = appDimens().fieldBottomPadding)
                            .clip(Material3Theme.shapes.small)
                            .clickable { onSelectCountry() }
                    )
                }
            }
            Spacer(Modifier.width(appDimens().fieldSpacing))
            Column(Modifier.fillMaxWidth().weight(0.6f)) {
                val label = stringResource(R.string.phone_number_label)
                // The focus requester is attached only when one is given; otherwise an empty
                // Modifier keeps the chain unchanged.
                LabeledTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test_tag_phone_field")
                        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
                    value = phone,
                    errorMessage = if (isError) stringResource(R.string.error_phone_invalid) else null,
                    label = label,
                    onValueChange = onUpdatePhone,
                    keyboardOptions = KeyboardOptions(
                        capitalization = keyboardOptions.capitalization,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Phone,
                        imeAction = keyboardOptions.imeAction
                    ),
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    isError = isError,
                    enabled = enabled
                )
            }
        }
    }

    @Composable
    fun ItemList(
        current: SnackbarData?,
        modifier: Modifier,
        content: @Composable (SnackbarData) -> Unit
    ) {
        // Remembered state keeps the current key, the list of animated items and the recompose
        // scope between compositions.
        val state = remember { FadeInFadeOutState<SnackbarData?>() }
        // The item list is rebuilt only when the shown data changes. For example, with A showing
        // and then B arriving, the keys become [A, B], A fades to 0 and B fades to 1.
        if (current != state.current) {
            state.current = current
            // The new key is added to the keys that are still fading, and null is dropped by
            // filterNotNull. So when current becomes null, the old item only fades out and no
            // empty entry is made.
            val keys = state.items.map { it.key }.toMutableList()
            if (!keys.contains(current)) {
                keys.add(current)
            }
            state.items.clear()
            keys.filterNotNull().mapTo(state.items) { itemKey ->
                FadeInFadeOutAnimationItem(itemKey) { children ->
                    val opacity by animateFloatAsState(
                        targetValue = if (itemKey == current) 1f else 0f,
                        finishedListener = {
                            if (itemKey != state.current) {
                                // When a fade-out ends and the item is no longer current, it is
                                // removed from the list and the stored scope is invalidated, so
                                // the Box composes again without it.
                                state.items.removeAll { it.key == itemKey }
                                state.scope?.invalidate()
                            }
                        }
                    )
                    Box(Modifier.graphicsLayer(alpha = opacity)) {
                        children()
                    }
                }
            }
        }
        Box(modifier) {
            // The Box's recompose scope is stored so that the finished listener above can force a
            // recomposition when it drops an item.
            state.scope = currentRecomposeScope
            state.items.forEach { (item, opacity) ->
                key(item) {
                    // The non-null assertion rests on the list holding only keys that passed
                    // filterNotNull.
                    opacity { content(item!!) }
                }
            }
        }
    }

    @Composable
    fun CollectItemsState(
        hostState: SnackbarHostState,
        modifier: Modifier = Modifier,
        snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
    ) {
        val currentSnackbarData = hostState.currentSnackbarData
        val accessibilityManager = LocalAccessibilityManager.current
        // The effect is keyed on the current data, so a new snackbar cancels the old timer and
        // starts a fresh one.
        LaunchedEffect(currentSnackbarData) {
            if (currentSnackbarData != null) {
                // The display time depends on the snackbar's duration, on whether it has an action
                // label and on the accessibility manager, and after it the data is dismissed.
                val duration = currentSnackbarData.duration.toMillis(
                    currentSnackbarData.actionLabel != null,
                    accessibilityManager
                )
                delay(duration)
                currentSnackbarData.dismiss()
            }
        }
        ItemList(hostState.currentSnackbarData, modifier, snackbar)
    }

    @Composable
    fun ConfirmDialog(onDismiss: () -> Unit, onAction: () -> Unit, modifier: Modifier = Modifier) {
        // OK calls onAction; Cancel and a dismissal from outside both call onDismiss. The title
        // and text come from DialogTexts.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onAction) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            modifier = modifier,
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = DialogTexts.title,
            text = DialogTexts.text
        )
    }

    @Composable
    fun IconPlaceholder() {
        // Shows the blocked-user icon centred across the full width, with no content description.
        Column(
            Modifier.fillMaxWidth().padding(top = appSpacing().iconTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppIcon(painterResource(R.drawable.ic_blocked_user), null)
        }
    }

    /**
     * The argument is compiled as a regular expression, so characters such as '.' or '(' act as
     * pattern syntax, and an invalid pattern makes Regex throw. Only the first match gets the span
     * style.
     */
    fun String.highlightMatches(substring: String): AnnotatedString {
        val highlightStyle = SpanStyle(
            fontWeight = FontWeight.Normal
        )

        val regex = Regex(substring)
        val match = regex.find(this, 0)
        return if (match != null) {
            val range = match.range
            // A match range is inclusive, so one is added to get the exclusive end: "garden" with
            // "rd" matches 2..3 and is styled from 2 to 4.
            val annotation = AnnotatedString.Range(
                highlightStyle,
                range.first,
                range.last + 1
            )
            AnnotatedString(this, listOf(annotation))
        } else AnnotatedString(this)
    }

    var cachedArrowBackIcon: ImageVector? = null

    fun getArrowBackIcon(): ImageVector {
        // The vector is built on the first call and returned from the field afterwards.
        cachedArrowBackIcon?.let { return it }
        // autoMirror flips the arrow in right-to-left layouts. The 24 by 24 viewport matches the
        // 24dp default size, so one path unit is one dp.
        val builder = ImageVector.Builder(
            name = "AutoMirrored.Filled.ArrowBack",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = true
        )
        val pathData = PathBuilder().apply {
            // The path traces a left-pointing arrow: a bar from x 20 to 7.83 between y 11 and 13,
            // and a head whose point is at (4, 12).
            moveTo(20.0f, 11.0f)
            horizontalLineTo(7.83f)
            lineToRelative(5.59f, -5.59f)
            lineTo(12.0f, 4.0f)
            lineToRelative(-8.0f, 8.0f)
            lineToRelative(8.0f, 8.0f)
            lineToRelative(1.41f, -1.41f)
            lineTo(7.83f, 13.0f)
            horizontalLineTo(20.0f)
            verticalLineToRelative(-2.0f)
            close()
        }.nodes
        builder.addPath(pathData, fill = SolidColor(Color.Black))
        return builder.build().also { cachedArrowBackIcon = it }
    }

    @Composable
    fun LazyListState.LoadMoreEffect(
        ignoreKeys: Array<out Any>,
        loadMore: () -> Unit
    ) {
        // Derived from the layout info, so it changes only when the key of the last visible item,
        // after skipping ignoreKeys, changes, and not on every scroll frame.
        val lastVisibleKey = remember {
            // The derivation is remembered without keys, so the ignoreKeys array seen first is the
            // one used. Keys are compared with equals through Array.contains.
            derivedStateOf {
                layoutInfo.visibleItemsInfo
                    .filter { it.key !in ignoreKeys }
                    .lastOrNull()?.key
            }
        }

        LaunchedEffect(lastVisibleKey) {
            // snapshotFlow sends only distinct values, so loadMore runs once each time a new
            // non-null last key comes into view. A null key, when every visible item is ignored or
            // nothing is visible, loads nothing.
            snapshotFlow { lastVisibleKey.value }.collect {
                if (it != null) {
                    loadMore()
                }
            }
        }
    }

    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>): Unit {
        // The future must already be done, or check throws IllegalStateException; because of that,
        // get returns without blocking.
        check(future.isDone) {
            "Future was expected to be done: $future"
        }
        var wasInterrupted = false
        try {
            // An interrupt is noted and get is retried until it returns. An ExecutionException
            // from the task passes straight to the caller.
            while (true) {
                try {
                    future.get()
                    return
                } catch (e: InterruptedException) {
                    wasInterrupted = true
                }
            }
        } finally {
            // The interrupt status that was swallowed is set again on the thread, so code further
            // up can still see it.
            if (wasInterrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    fun checkHeaderName(name: String) {
        // An empty name fails at once. Each character must lie in '!'..'~', which excludes space
        // and control characters.
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c in '\u0021'..'\u007e') {
                // %#04x prints the character code in hex, so "X Token" fails with 0x20 at index 1.
                format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
            }
        }
    }

    fun isPunctuationCodePoint(i: Int): Boolean {
        val type: Int = Character.getType(i)
        // The nested if/else returns true when Character.getType gives one of seven listed
        // category values, and false for any other type.
        return if (type != 23) if (type != 20) if (type != 22) if (type != 30) if (type != 29) if (type != 24) type == 21 else true else true else true else true else true else true
    }

    /**
     * Only HttpException is converted; any other throwable is returned as it is.
     */
    fun mapHttpException(e: Throwable): Throwable {
        if (e is HttpException) {
            val response = e.response()
            // With no response attached, only the HTTP code is kept, with ErrorCode.UNKNOWN and a
            // null message.
            return if (response != null) response.toNetworkException() else NetworkException(
                e.code(),
                ErrorCode.UNKNOWN,
                null
            )
        }
        return e
    }

    fun Response<*>.toNetworkException(): RuntimeException {
        val raw = raw()
        val errorCode = raw.code

        // With no error body, the result is a NetworkException with the HTTP code and UNKNOWN.
        val error = errorBody() ?: return NetworkException(
            errorCode,
            ErrorCode.UNKNOWN,
            null
        )

        // The body is read into a string once here and reused for the parse and for the fallback
        // message.
        val bodyString = error.string()
        return try {
            val statusMsg = raw.message
            // A new Moshi instance and adapter are built on every call.
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(APIError::class.java)

            val err: APIError? = jsonAdapter.fromJson(bodyString)

            var ec = ErrorCode.UNKNOWN
            val code = err?.code
            if (code != null) {
                // The code is matched against the enum's toString values, trimmed and ignoring
                // case. A body code " abc " would match an entry whose toString is "ABC"; a
                // missing or unmatched code leaves UNKNOWN.
                for (value in ErrorCode.values()) {
                    if (value.toString().uppercase().trim() == code.uppercase().trim()) {
                        ec = value
                        break
                    }
                }
            }

            NetworkException(errorCode, ec, statusMsg)
        } catch (ex: Exception) {
            // Any failure while parsing gives a plain RuntimeException whose message is the raw
            // body text.
            RuntimeException(bodyString)
        }
    }

    /**
     * The Nothing return type lets callers use fail in expression position, such as after ?:.
     */
    fun fail(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    fun checkHeaderValue(value: String, name: String) {
        // An empty value passes. Tab and printable ASCII from space to '~' are allowed.
        for (i in value.indices) {
            val c = value[i]
            // Tabs are allowed, other control characters and non-ASCII are not
            require(c == '\t' || c in '\u0020'..'\u007e') {
                format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                    (if (isSensitiveHeader(name)) "" else ": $value")
            }
        }
    }

    fun statusToErrorCode(status: Int): BluetoothError {
        // Maps the five listed status numbers to BluetoothError entries; any other status becomes
        // Unknown.
        return when (status) {
            6 -> BluetoothError.MissingBluetoothConnectPermission
            4 -> BluetoothError.NotConnected
            9 -> BluetoothError.ProfileServiceNotBound
            200 -> BluetoothError.WriteNotAllowed
            201 -> BluetoothError.WriteRequestBusy
            else -> BluetoothError.Unknown
        }
    }

    fun Response<*>.throwIfNotSuccessful() {
        val raw = raw()
        // isSuccessful holds for codes 200 to 299. Any other code throws the result of
        // toNetworkException, which is either a NetworkException or a plain RuntimeException.
        if (!raw.isSuccessful) {
            throw toNetworkException()
        }
    }

    @Composable
    fun colorResource(resId: Int): Color {
        val context = LocalContext.current
        // From API 23 the theme-aware getColor is used; older devices use the overload that takes
        // only the resource id.
        return if (Build.VERSION.SDK_INT >= 23) {
            Color(context.resources.getColor(resId, context.theme))
        } else Color(context.resources.getColor(resId))
    }

    fun headersOf(vararg namesAndValues: String): Headers {
        // The arguments must come as name, value pairs, so an odd count fails here.
        require((namesAndValues.size % 2) == 0) { "Expected alternating header names and values" }

        // The array is cloned so that trimming does not change the caller's array.
        val namesAndValues = namesAndValues.clone() as Array<String>
        for (i in namesAndValues.indices) {
            require(namesAndValues[i] != null) { "Headers cannot be null" }
            // Each entry is trimmed before it is checked, so ("Accept", " json ") gives the value
            // "json".
            namesAndValues[i] = namesAndValues[i].trim()
        }

        // The names sit at even indices and each value follows its name. Both are checked before
        // OkHttp builds the Headers.
        for (i in namesAndValues.indices step 2) {
            val name = namesAndValues[i]
            val value = namesAndValues[i + 1]
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }

        return Headers.headersOf(*namesAndValues)
    }

    fun markRequested(state: RequestState) {
        // Sets the flag that HandleRequestState reads and clears on its next composition.
        state.state.value = true
    }

    /**
     * With neverEqualPolicy, every write of Unit counts as a change, so assigning the value
     * signals all readers to recompose.
     */
    fun emptyState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    fun setOutlinePath(outline: Outline, path: Path) {
        val sdk = Build.VERSION.SDK_INT
        // From API 30 any path is accepted. On API 29 only convex paths are accepted, and an
        // exception from a non-convex path is caught, leaving the outline unchanged.
        if (sdk >= 30) {
            outline.setPath(path)
        } else if (sdk >= 29) {
            try {
                outline.setConvexPath(path)
            } catch (e: IllegalArgumentException) {
                // Non-convex paths are left unset
            }
        } else if (path.isConvex) {
            outline.setConvexPath(path)
        }
    }

    fun equalsNullable(a: Any?, b: Any?): Boolean {
        // The identity check covers two nulls and the same instance; otherwise a non-null a
        // decides through equals.
        return a === b || (a != null && a.equals(b))
    }

    fun areIntsEqual(a: Int, b: Int): Boolean {
        return a == b
    }

    fun getTintColorList(drawable: Drawable): ColorStateList? {
        // A ColorDrawable yields a single-colour list. ColorStateListDrawable exists only from API
        // 29, hence the version check. Any other drawable gives null.
        if (drawable is ColorDrawable) {
            return ColorStateList.valueOf(drawable.getColor())
        }

        if (android.os.Build.VERSION.SDK_INT >= 29) {
            if (drawable is ColorStateListDrawable) {
                return drawable.getColorStateList()
            }
        }

        return null
    }

    fun tintDrawable(drawable: Drawable?, tint: ColorStateList?, tintMode: PorterDuff.Mode?): Drawable? {
        var current = drawable
        val isMutateNeeded = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M

        // A null drawable gives null. Callers must use the returned drawable, because with a tint
        // it may be a wrapper and not the original.
        if (current == null) return null

        if (tint != null) {
            // wrap then mutate gives the drawable its own state, so the tint does not reach other
            // drawables sharing that state. The mode is set only when one is given.
            current = DrawableCompat.wrap(current).mutate()
            current.setTintList(tint)
            if (tintMode != null) {
                current.setTintMode(tintMode)
            }
        } else if (isMutateNeeded) {
            current.mutate()
        }
        return current
    }

    fun setDrawableTint(drawable: Drawable, color: Int) {
        // A colour of 0 means remove the tint, so fully transparent black cannot be set as a tint
        // here.
        val hasTint = color != 0
        // On API 21 a SRC_IN colour filter stands in for the tint; other versions set or clear the
        // tint list directly.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (hasTint) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            } else {
                drawable.setColorFilter(null)
            }
        } else {
            if (hasTint) {
                drawable.setTint(color)
            } else {
                drawable.setTintList(null)
            }
        }
    }

    fun sanitizeJsonObject(obj: JSONObject?): JSONObject {
        // Null input gives a new empty object. More than 1024 keys at any level throws
        // IllegalArgumentException.
        obj ?: return JSONObject()
        require(obj.length() <= 1024) { "Too many properties (more than 1024) in JSON" }

        // The object is changed in place and returned: strings over 1024 characters are cut to
        // their first 1024, nested objects and arrays are handled recursively, and numbers,
        // booleans and other values are left as they are.
        try {
            val keys: Iterator<String> = obj.keys()
            while (keys.hasNext()) {
                val key: String = keys.next() as String
                val value: Any = obj.get(key)

                when {
                    // The exact-class checks mean only plain String, JSONObject and JSONArray
                    // values are handled; subclasses fall through unchanged.
                    value.javaClass == String::class.java -> {
                        val stringValue: String = value.toString()
                        obj.put(
                            key,
                            if (stringValue.length > 1024) stringValue.substring(0, 1024) else value
                        )
                    }
                    value.javaClass == JSONObject::class.java -> {
                        obj.put(key, sanitizeJsonObject(value as JSONObject))
                    }
                    value.javaClass == JSONArray::class.java -> {
                        val arrayValue: JSONArray = value as JSONArray
                        sanitizeJsonArray(arrayValue)
                        obj.put(key, arrayValue)
                    }
                }
            }
        } catch (e: JSONException) {
            // Any JSONException met while walking the object is turned into
            // IllegalArgumentException.
            throw IllegalArgumentException("JSON parsing error. Too long (>1024 chars) or invalid JSON")
        }

        return obj
    }

    @Throws(JSONException::class)
    fun sanitizeJsonArray(array: JSONArray): JSONArray {
        // Arrays have no element-count limit; each element follows the same rules as the values of
        // an object, and the array is changed in place.
        val length: Int = array.length()

        if (length > 0) {
            for (i in 0 until length) {
                val value: Any = array.get(i)

                when {
                    value.javaClass == String::class.java -> {
                        val stringValue: String = value.toString()
                        array.put(i, if (stringValue.length > 1024) stringValue.substring(0, 1024) else value)
                    }
                    value.javaClass == JSONObject::class.java -> {
                        // A nested object longer than 1024 keys throws IllegalArgumentException
                        // from here, which is not a JSONException.
                        array.put(i, sanitizeJsonObject(value as JSONObject))
                    }
                    value.javaClass == JSONArray::class.java -> {
                        val arrayValue: JSONArray = value as JSONArray
                        sanitizeJsonArray(arrayValue)
                        array.put(i, arrayValue)
                    }
                }
            }
        }

        return array
    }

    /**
     * Builds a dependency graph from the components and peels it node by node. If fewer nodes are
     * peeled than there are components, a cycle is reported.
     */
    fun validateComponentGraph(components: ArrayList<Component<*>>) {
        val nodes: MutableMap<CycleDetector.Dep, MutableSet<CycleDetector.ComponentNode>> =
            HashMap(components.size)

        for (item in components) {
            val node = CycleDetector.ComponentNode(item)

            for (provide in item.providedInterfaces) {
                val isValue = item.isValue
                // The key pairs the interface with the negation of isValue. Components with
                // isValue set share a key whose flag is false and may not be duplicated; the rest
                // share a key whose flag is true and may be many.
                val key = CycleDetector.Dep(provide, !isValue)

                if (!nodes.containsKey(key)) {
                    nodes[key] = HashSet()
                }

                val providers = nodes[key]!!
                // For example, two components with isValue both providing X: the second finds the
                // set non-empty and throws.
                if (!providers.isEmpty() && isValue) {
                    throw IllegalArgumentException("Multiple components provide $provide.")
                }

                providers.add(node)
            }
        }

        for (providerSet in nodes.values) {
            for (provider in providerSet) {
                for (dep in provider.component.dependencies) {
                    // Only direct-injection dependencies make edges; the other kinds are skipped.
                    if (!dep.isDirectInjection) {
                        continue
                    }

                    val isSet = dep.isSet
                    // A dependency with no provider in the list adds no edge and is not an error
                    // here.
                    val dependencyNodes = nodes[CycleDetector.Dep(dep.getInterface(), isSet)] ?: continue
                    for (dependency in dependencyNodes) {
                        // Each edge is recorded on both ends, so removing dependents later can
                        // change which nodes report isRoot.
                        provider.addDependency(dependency)
                        dependency.addDependent(provider)
                    }
                }
            }
        }

        val allNodes = HashSet<CycleDetector.ComponentNode>()
        for (providerSet in nodes.values) {
            allNodes.addAll(providerSet)
        }

        val candidates = HashSet<CycleDetector.ComponentNode>()
        for (node in allNodes) {
            // The peeling starts from every node whose isRoot holds.
            if (node.isRoot) {
                candidates.add(node)
            }
        }

        var visited = 0
        // Each candidate taken is counted and removed from the dependents of its dependencies;
        // those that then report isRoot join the candidates.
        while (candidates.isNotEmpty()) {
            val candidate = candidates.iterator().next()
            candidates.remove(candidate)
            visited++

            for (dependent in candidate.dependencies) {
                dependent.removeDependent(candidate)
                if (dependent.isRoot) {
                    candidates.add(dependent)
                }
            }
        }

        // The count of peeled nodes is compared with the number of components given. On a
        // mismatch, only nodes that are neither root nor leaf are listed in the exception.
        if (visited != components.size) {
            val cyclicComponents = ArrayList<Component<*>>()
            for (node in allNodes) {
                if (!node.isRoot && !node.isLeaf) {
                    cyclicComponents.add(node.component)
                }
            }
            // The exception's message is "Dependency cycle detected: " and the listed components.
            throw DependencyCycleException(cyclicComponents)
        }
    }
}
