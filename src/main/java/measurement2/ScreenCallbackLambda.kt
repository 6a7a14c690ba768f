/*
 * Implements four single-argument callbacks that share the captured values value0 to value3, whose
 * meaning depends on index. Index 1 routes location actions to the view model or to one of three
 * action functions, and index 3 builds a barcode scanner view from a Context. Indices 0 and 2
 * store newly built handlers in holder objects. Each branch casts its values to the types it
 * needs, so a value of the wrong type throws ClassCastException only when the callback is invoked.
 */
package measurement2

import android.content.Context
import app.delivery.callbacks.LocationActionsFunction
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.scanner.BarcodeScannerView
import kotlin.jvm.internal.Ref
import location.CodeEntered
import location.LocationAction
import location.LocationIdentificationUiState
import location.PrimaryAction
import location.SecondaryAction
import location.TertiaryAction
import scanner.ScannerProvider

/** Single-argument callback whose behaviour is chosen by [index]. */
class ScreenCallbackLambda(
    @JvmField val value0: Any?,
    @JvmField val value1: Any?,
    @JvmField val value2: Any?,
    @JvmField val value3: Any?,
    @JvmField val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            // The argument is cast only as a type check. The branch result is whatever the final
            // call returns, after the new handler is stored on the holder.
            0 -> {
                value as app.holder.H_2
                val handler = A1.d_2(
                    value1 as ComposeLambdaCache,
                    value2 as N0.c0_2,
                    value3 as LayoutState,
                    7
                )
                val holder = value0 as CallbackHolder
                holder.callback = handler
                B.w0_2(holder, 2)
            }
            1 -> {
                val action = value as LocationAction
                // CodeEntered reads the current zone from uiState and calls identifyWithShipping
                // only when shippingInfo is non-null, otherwise identify. Any action type not
                // matched below does nothing and still yields Unit.
                if (action is CodeEntered) {
                    val viewModel = value0 as LocationIdentificationViewModel
                    val actionCode = action.code
                    val uiState = viewModel.uiState
                    val shippingInfo = viewModel.shippingInfo
                    if (shippingInfo != null) {
                        viewModel.identifyWithShipping(
                            actionCode,
                            (uiState.value as LocationIdentificationUiState).zone,
                            shippingInfo
                        )
                    } else {
                        viewModel.identify(actionCode, (uiState.value as LocationIdentificationUiState).zone)
                    }
                } else if (action is PrimaryAction) {
                    (value1 as LocationActionsFunction).invoke()
                } else if (action is SecondaryAction) {
                    (value2 as LocationActionsFunction).invoke()
                } else if (action is TertiaryAction) {
                    (value3 as LocationActionsFunction).invoke()
                }
                Unit
            }
            2 -> {
                value as app.holder.H_2
                val field = value0 as R.f0_2
                // When field.b() is false no session is started, and the final R.x_2() call runs
                // in both cases.
                if (field.b()) {
                    // ref is passed to the input callback while still empty and gets the handle
                    // only after the session call, so its element is null until that point.
                    val ref = Ref.ObjectRef<Any?>()
                    val inputCallback = R.v0_2(field.d, field.t, ref)
                    val owner = value1 as e1.E_2
                    val session = owner.a
                    session.h(value2 as e1.D_2, value3 as e1.n_2, inputCallback, field.u)
                    val handle = e1.I_2(owner, session)
                    // The one handle is stored in owner.b, in ref and in field.e.
                    owner.b.set(handle)
                    ref.element = handle
                    field.e = handle
                }
                R.x_2()
            }
            else -> {
                val context = value as Context
                val view = BarcodeScannerView(context)
                val onResult = value3 as Function1<*, *>
                // Both calls wrap the same onResult and differ only in the leading integer.
                val first = P0.f0_2(6, onResult)
                val second = P0.f0_2(7, onResult)
                view.bindScanner(
                    (value0 as ScannerProvider).createScanner(
                        value1 as androidx.lifecycle.C_2,
                        value2 as Function1<*, *>,
                        first,
                        second,
                        null
                    )
                )
                // The new view, already bound to its scanner, is the callback's result.
                view
            }
        }
    }
}
