/*
 * Gathers helpers around the SMS verification screen. The composable screen computes its changed
 * bits and collects the view model's UI state. It launches event collection keyed on the view
 * model, renders DeliveryCodeItem from that state, and registers a restart lambda holding its
 * original arguments. The rectangle, Glide module and frame functions each stand alone and share
 * no state with the screen.
 */
package app.sms.ui

import app.callbacks2.DispatchLambda
import app.checkphone.callbacks.VerifyPhoneCodeHandler
import app.delivery.callbacks.LocationActionsFunction
import app.dispatch.ComposableRestartLambda
import app.frame.MalformedFrameException
import app.geometry.DimensionUtils
import app.geometry.OffsetOps
import app.geometry.Rect2
import app.holder.ComposeEffects
import app.holder.Composer
import app.holder.ComposerUtils
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.protocol.Frame
import app.util6.CommonHelpers
import auth.sms.SmsVerificationCodeState
import com.bumptech.glide.module.GlideModule
import com.gardato.auth.presentation.features.sms.SmsVerificationCodeViewModel
import java.lang.reflect.InvocationTargetException
import operation.LockEventOperation
import operation.LockEventType
import operation.RawOperation
import operation.UnsupportedOperation

/**
 * Construye un rectángulo a partir de su esquina superior izquierda y su tamaño.
 */
fun rectOf(offset: Long, size: Long): Rect2 {
    // Offset and size are packed Long values, unpacked through OffsetOps and DimensionUtils. Right
    // and bottom add width and height to x and y. For example, offset (10, 20) with size 30×40
    // gives Rect2(10, 20, 40, 60).
    val left = OffsetOps.x(offset)
    val top = OffsetOps.y(offset)
    val offsetX = OffsetOps.x(offset)
    val right = DimensionUtils.width(size) + offsetX
    val offsetY = OffsetOps.y(offset)
    val bottom = DimensionUtils.height(size) + offsetY
    return Rect2(left, top, right, bottom)
}

/**
 * Pantalla de verificación SMS.
 */
fun SmsVerificationScreen(
    onCodeChanged: VerifyPhoneCodeHandler,
    onNewCodeRequested: VerifyPhoneCodeHandler,
    locationActions: LocationActionsFunction,
    modifier: Modifier,
    model: Boolean,
    smsCodeViewModel: SmsVerificationCodeViewModel,
    lifecycle: Composer,
    changedFlags: Int
) {
    lifecycle.startRestartGroup(-2038436307)
    // Each argument has a changed slot three bits wide. If the caller's slot is zero, the composer
    // is asked, and the higher value (4, 32, 256, 16384) marks a change while the lower value (2,
    // 16, 128, 8192) marks no change.
    var dirty = if ((changedFlags and 0xe) == 0) {
        (if (lifecycle.changed(onCodeChanged)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x70) == 0) {
        dirty = dirty or (if (lifecycle.changed(onNewCodeRequested)) 32 else 16)
    }
    // The modifier slot is always filled with 0xc00 without asking the composer.
    val dirtyWithActions = (if ((changedFlags and 0x380) == 0) {
        dirty or (if (lifecycle.changed(locationActions)) 256 else 128)
    } else {
        dirty
    }) or 0xc00
    // The Boolean model uses changedBoolean for its slot at 0xe000.
    val dirtyWithModel = if ((0xe000 and changedFlags) == 0) {
        dirtyWithActions or (if (lifecycle.changedBoolean(model)) 16384 else 8192)
    } else {
        dirtyWithActions
    }

    lifecycle.startDefaults()
    // El modificador recibido se conserva siempre
    val resolvedModifier: Modifier
    // Bit 1 set with valid defaults skips to the group end. Either way the caller's modifier is
    // kept.
    if ((changedFlags and 1) != 0 && !lifecycle.isDefaultsInvalid()) {
        lifecycle.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        resolvedModifier = modifier
    }
    lifecycle.endDefaults()

    // Further down, uiState.value is cast to SmsVerificationCodeState three times. A state of any
    // other type would throw ClassCastException.
    val uiState = ComposerUtils.collectAsState(smsCodeViewModel.uiState, lifecycle)

    // Efecto que recoge los eventos del ViewModel
    ComposeEffects.launchedEffect(lifecycle, smsCodeViewModel) {
        SmsCodeCollectCoroutine(smsCodeViewModel, locationActions, onCodeChanged, onNewCodeRequested)
    }
    CommonHelpers.bindAction(DispatchLambda(smsCodeViewModel, 9), lifecycle, 0)

    // The passed flags move the model slot from 0xe000 down to 0xe (shift right 12) and the
    // modifier slot from 0x1c00 up to 0x380000 (shift left 9). For example, dirty 0x4c00 gives
    // 0x180004.
    DeliveryCodeItem(
        model,
        (uiState.value as SmsVerificationCodeState).code,
        (uiState.value as SmsVerificationCodeState).countDown,
        (uiState.value as SmsVerificationCodeState).canRetry,
        smsCodeViewModel::onCodeChanged,
        smsCodeViewModel::onNewCodeRequested,
        resolvedModifier,
        lifecycle,
        ((dirtyWithModel shr 12) and 0xe) or ((dirtyWithModel shl 9) and 0x380000)
    )

    // When a scope is returned, its restart block captures the original arguments and
    // changedFlags, so the screen can run again with them.
    val scope = lifecycle.endRestartGroup()
    if (scope != null) {
        scope.restartBlock = ComposableRestartLambda(
            onCodeChanged,
            onNewCodeRequested,
            locationActions,
            resolvedModifier,
            model,
            smsCodeViewModel,
            changedFlags,
            7
        )
    }
}

/**
 * Carga e instancia la clase indicada como módulo de Glide.
 */
fun parseGlideModule(className: String): GlideModule {
    // A missing class becomes IllegalArgumentException. Every construction failure goes through
    // throwInstantiationError, so each failure surfaces as an exception that carries its cause.
    val moduleClass: Class<*>
    try {
        moduleClass = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
    val module: Any = try {
        // A no-argument constructor is required. A missing one raises NoSuchMethodException, and a
        // constructor that throws raises InvocationTargetException; both are wrapped.
        moduleClass.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwInstantiationError(moduleClass, e)
    } catch (e: IllegalAccessException) {
        throwInstantiationError(moduleClass, e)
    } catch (e: NoSuchMethodException) {
        throwInstantiationError(moduleClass, e)
    } catch (e: InvocationTargetException) {
        throwInstantiationError(moduleClass, e)
    }
    // Any class can be instantiated, so its type is checked afterwards. For example, a class that
    // only extends Object ends up at this RuntimeException.
    if (module !is GlideModule) {
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
    return module
}

/**
 * Returns Nothing, so the catch branches above type-check as always throwing. The message names
 * the class and the cause is kept.
 */
fun throwInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
}

/**
 * Interpreta una trama según su máscara de cifrado y su tipo de evento.
 */
@Throws(MalformedFrameException::class)
fun ByteArray.toFrame(): Frame {
    // Byte 1 selects the layout. A value of 0 or -1 wraps the whole array as RawOperation, 1 reads
    // further bytes, and any other value yields UnsupportedOperation; byte 0 is never read. An
    // array shorter than two bytes throws MalformedFrameException.
    val cypherMask = getOrNull(1) ?: throw MalformedFrameException(this, "Missing cypher mask", 4)
    val frame: Frame
    if (cypherMask.toInt() == 0 || cypherMask.toInt() == -1) {
        frame = RawOperation(this)
    } else if (cypherMask.toInt() == 1) {
        val eventKind = getOrNull(2) ?: throw MalformedFrameException(this, "Missing event type", 4)
        // Only event kind 13 is decoded as a lock event; any other kind falls back to a
        // RawOperation of the whole array. For example, bytes [0, 1, 13, 5] give
        // LockEventOperation(LockEventType.code5).
        if (eventKind.toInt() == 13) {
            val eventCode = getOrNull(3) ?: throw MalformedFrameException(this, "Missing event type", 4)
            // Codes 0 to 15 map to predefined LockEventType values. Any other byte, including a
            // negative one, builds a new LockEventType from the raw byte.
            val eventType = when (eventCode.toInt()) {
                0 -> LockEventType.code0
                1 -> LockEventType.code1
                2 -> LockEventType.code2
                3 -> LockEventType.code3
                4 -> LockEventType.code4
                5 -> LockEventType.code5
                6 -> LockEventType.code6
                7 -> LockEventType.code7
                8 -> LockEventType.code8
                9 -> LockEventType.code9
                10 -> LockEventType.code10
                11 -> LockEventType.code11
                12 -> LockEventType.code12
                13 -> LockEventType.code13
                14 -> LockEventType.code14
                15 -> LockEventType.code15
                else -> LockEventType(eventCode)
            }
            frame = LockEventOperation(eventType)
        } else {
            frame = RawOperation(this)
        }
    } else {
        frame = UnsupportedOperation()
    }
    return frame
}
