/*
 * Defines two composables and a corner-radius check. DeliveryAddresseeScreen turns the view
 * model's uiState into a DeliveryAddresseeCreationState, wires a CollectDeliveryEventsAction to
 * the navigation callbacks and a remembered coroutine scope, and passes the state and an
 * onActionReceived reference to DeliveryAddresseeCreationContent. DeliveryCodeItem draws a code
 * input and, for enabled items, either an uppercase action text or a count message with the count
 * highlighted. Both register a restart lambda that calls them again with the same arguments.
 */
package app.sms.ui

import V0.j_2
import W.Q1_2
import Y0.B_2
import a0.g1_2
import android.content.Context
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.platform.LocalContext
import app.access.ScreenActionFunction
import app.common.util.AppHelpers
import app.util2.AppUtils
import app.components.CodeInput
import delivery.AddresseeSearchScreenKt
import app.delivery.callbacks.CallbackDispatcher
import app.delivery.nav2.CollectDeliveryEventsAction
import app.styles.AppTheme
import app.theme.AppColors
import app.theme.ColorLocals
import app.theme.TypographyProvider
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import delivery.addressee.DeliveryAddresseeCreationState
import delivery.addressee.EventHandlerReference
import app.holder.J_2
import app.holder.k_2
import app.holder.o_2
import app.holder.x_2
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import q0.l

fun DeliveryAddresseeScreen(
    navArgs: DeliveryNavArgsUiModel,
    onBack: ScreenActionFunction,
    onFinish: ScreenActionFunction,
    callbackDispatcher: CallbackDispatcher,
    eventHandler: EventHandlerReference,
    viewModel: DeliveryAddresseeCreationViewModel,
    composer: o_2,
    changed: Int
) {
    composer.T(-7141126)
    // Coroutine scope remembered for the lifetime of this composition
    var remembered = composer.G()
    if (remembered === k_2.a) {
        val scope = J_2.g(EmptyCoroutineContext, composer)
        val canceller = x_2(scope)
        composer.b0(canceller)
        remembered = canceller
    }
    val coroutineScope = (remembered as x_2).z
    val sheetState = Q1_2.d(null, composer, 3)
    val resourcesState = e0.d_2.C((composer.k(LocalContext) as Context).resources, composer)
    val uiState = e0.d_2.o(H0.c_2.G(viewModel.uiState, composer), DeliveryAddresseeCreationState(), null, composer, 8, 2)
    J_2.d(
        composer,
        viewModel,
        CollectDeliveryEventsAction(viewModel, onBack, callbackDispatcher, eventHandler, onFinish, coroutineScope, navArgs, sheetState, resourcesState, null)
    )
    val state = uiState.value as DeliveryAddresseeCreationState
    // The descriptor string names onActionReceived as taking one DeliveryAddresseeAction and
    // returning void, so it must follow any rename of that method or move of its parameter type.
    val onAction = EventHandlerReference(
        1, viewModel, DeliveryAddresseeCreationViewModel::class.java, "onActionReceived",
        "onActionReceived(Lcom/gardato/pro/presentation/features/delivery/addressee/creation/DeliveryAddresseeAction;)V",
        0, 1
    )
    AddresseeSearchScreenKt.DeliveryAddresseeCreationContent(state, navArgs.origin, sheetState, onAction, composer, 0, 0)
    val restartScope = composer.r()
    if (restartScope != null) {
        // The restart call passes changed or 1; that bit 0 makes DeliveryCodeItem's skip test
        // fail, so a restart always redraws there.
        restartScope.d = { nextComposer, _ ->
            DeliveryAddresseeScreen(navArgs, onBack, onFinish, callbackDispatcher, eventHandler, viewModel, nextComposer, changed or 1)
        }
    }
}

fun DeliveryCodeItem(
    enabled: Boolean,
    code: String,
    length: Int,
    focused: Boolean,
    keyboardState: j_2,
    onCodeChanged: ScreenActionFunction,
    modifier: q0.o_2,
    composer: o_2,
    changed: Int
) {
    composer.T(140820321)
    // Each parameter owns three bits of changed from bit 1 up: enabled 0xe, code 0x70, length
    // 0x380, up to modifier 0x380000. A group left at zero by the caller is filled from the
    // composer with 4, 32, 256 and so on, or with 2, 16, 128; a false answer for enabled gives
    // changed or 2.
    var dirty = if ((changed and 0xe) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(code)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.d(length)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(focused)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(keyboardState)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.h(onCodeChanged)) 131072 else 65536)
    }
    val flags = if ((changed and 0x380000) == 0) dirty or (if (composer.f(modifier)) 1048576 else 524288) else dirty
    // Nothing changed and the composer may skip: keep the previous content
    if ((flags and 0x2db6db) == 599186 && composer.x()) {
        composer.L()
    } else {
        val baseModifier = l.z
        val centerAlignment = q0.b_2.n
        val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, AppTheme.dimens(composer).spacingContainer)
        val measurePolicy = K.x_2.a(K.l.c, centerAlignment, composer, 48)
        val compoundKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = q0.a_2.d(composer, paddedModifier)
        val nodeFactory = P0.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.e0()
        }
        e0.d_2.E(composer, measurePolicy, P0.j_2.e)
        e0.d_2.E(composer, localMap, P0.j_2.d)
        val setCompoundKeyHash = P0.j_2.f
        if (composer.O || composer.G() != compoundKeyHash) {
            y2.a_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
        }
        e0.d_2.E(composer, materializedModifier, P0.j_2.c)
        // Start and end padding both use spacingHorizontal, while top and bottom take their own
        // dimensions.
        val top = AppTheme.dimens(composer).spacingTop
        val bottom = AppTheme.dimens(composer).spacingBottom
        val horizontal = AppTheme.dimens(composer).spacingHorizontal
        val end = AppTheme.dimens(composer).spacingHorizontal
        // The packed value moves caller groups into the matching argument slots: code's bits 4-6
        // shift right 3 to bits 1-3, keyboardState's bits 13-15 shift right 9 to 4-6, and
        // enabled's bits 1-3 shift left 12 to 13-15, the fifth slot.
        CodeInput.display(
            code, keyboardState, androidx.compose.foundation.layout.a_2.l(baseModifier, horizontal, top, end, bottom), 0, enabled, composer,
            ((flags shr 3) and 0xe) or ((flags shr 9) and 0x70) or ((flags shl 12) and 0xe000)
        )
        // Only enabled items get extra content: focused shows the action text, unfocused shows the
        // count message, and the disabled branch adds nothing.
        if (focused && enabled) {
            composer.R(-1410811539)
            // Locale.ROOT keeps the uppercase mapping independent of the device language, so for
            // example a Turkish locale gives no dotted capital I.
            val upperCase = AppUtils.stringResource(2131952311, composer).uppercase(Locale.ROOT)
            // Shifting right 15 and masking 0xe moves onCodeChanged's group, bits 16-18, into bits
            // 1-3, matching its first-argument position.
            AppHelpers.clickableTextBox(onCodeChanged, null, false, false, null, null, upperCase, composer, (flags shr 15) and 0xe, 62)
            composer.p(false)
        } else if (!focused && enabled) {
            composer.R(-1410555138)
            val countText = length.toString()
            composer.R(-859056578)
            val builder = Y0.c_2()
            val message = AppUtils.formatStringResource(2131952309, arrayOf<Any>(countText), composer)
            val baseStyle = (composer.k(g1_2.a) as Y0.J_2).a
            composer.R(409871479)
            val colors = composer.k(ColorLocals.appColors) as AppColors
            composer.p(false)
            val highlightStyle = B_2.a(baseStyle, colors.content.accent, 65534)
            // Keeps the count as its own segment so it can be styled apart from the rest of the message
            val segments = message.split(countText).flatMapIndexed { index, part ->
                if (index == 0) listOf(part) else listOf(countText, part)
            }
            // For a message "Enter 6 digits" with countText "6", split gives ["Enter ", " digits"]
            // and flatMapIndexed puts the count back between parts: ["Enter ", "6", " digits"]. If
            // the message lacks countText, split yields one part and nothing is highlighted.
            for (segment in segments) {
                val isCount = countText == segment
                val text = builder.z
                if (isCount) {
                    val styleIndex = builder.d(highlightStyle)
                    // The index taken before appending is handed back in finally, so the pairing
                    // holds even if append throws.
                    try {
                        text.append(segment)
                    } finally {
                        builder.c(styleIndex)
                    }
                    continue
                }
                text.append(segment)
            }
            val annotated = builder.e()
            composer.p(false)
            val bodyStyle = TypographyProvider.typography(composer).body
            val fullWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            g1_2.c(
                annotated, androidx.compose.foundation.layout.c_2.a(fullWidth, Float.NaN, AppTheme.dimens(composer).textHeight), 0L, 0L, null, null, null,
                0L, null, j1.i_2(3), 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0, 130556
            )
            composer.p(false)
        } else {
            composer.R(-1410021473)
            composer.p(false)
        }
        composer.p(true)
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = { nextComposer, _ ->
            DeliveryCodeItem(enabled, code, length, focused, keyboardState, onCodeChanged, modifier, nextComposer, changed or 1)
        }
    }
}

// True when all four corners share one circular radius
fun hasUniformCornerRadii(rect: RoundRect): Boolean {
    // Exact float comparison against the top-left x radius: 8 on every x and y gives true, while a
    // top-left corner with x 8 and y 4 gives false at the first check.
    val radius = rect.topLeftCornerRadius.x
    return radius == rect.topLeftCornerRadius.y &&
        radius == rect.topRightCornerRadius.x && radius == rect.topRightCornerRadius.y &&
        radius == rect.bottomRightCornerRadius.x && radius == rect.bottomRightCornerRadius.y &&
        radius == rect.bottomLeftCornerRadius.x && radius == rect.bottomLeftCornerRadius.y
}
