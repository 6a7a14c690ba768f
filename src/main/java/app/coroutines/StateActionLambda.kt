/*
 * Runs one of six deferred actions, selected by kind, when invoked with no arguments, using four
 * untyped slots fixed at construction. The two secondary constructors set the kind and map their
 * parameters into those slots in the order that kinds 0 and 4 read them. Kind 0 updates a flow
 * state only when its pair of numbers changes. Kind 1 may send Unit to a channel. Kind 2 rebuilds
 * an environments request, and kinds 3 and 4 start a camera capture. Every kind except 1 returns
 * Unit.
 */
package app.coroutines

import android.content.Context
import app.actions.ClickAction
import app.delivery.callbacks.CallbackDispatcher
import app.dispatch.SwitchLambda
import app.environments.EnvironmentsRequest
import app.callbacks2.ScanUserAction
import app.ui2.UiHelpers
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import kotlin.jvm.internal.Lambda

/**
 * Each slot is cast inside invoke to the type its kind needs, so a slot of the wrong type fails
 * only when invoke runs.
 */
class StateActionLambda(val firstArg: Any?, val secondArg: Any?, val state: Any?, val launcher: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The parameter order differs from the slot order: state is the second parameter here but the
     * third slot, and secondArg moves the other way.
     */
    constructor(firstArg: Number, state: B.K_2, secondArg: Number, launcher: B.J_2) : this(firstArg, secondArg, state, launcher, 0)

    /**
     * The callback becomes firstArg, the result launcher secondArg, contextState state and
     * extraState launcher, matching the casts in kind 4.
     */
    constructor(callback: Function1<*, *>, resultLauncher: f.g_2, contextState: e0.a0_2<*>, extraState: e0.a0_2<*>) : this(callback as Lambda<*>, resultLauncher, contextState, extraState, 4)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val flowState = state as B.K_2
                val current = flowState.z
                val number = firstArg as Number
                // This uses Number equality, so boxed values of different types, such as Int 3 and
                // Long 3, count as different and trigger an update.
                val equal = number == current
                val number1 = secondArg as Number
                // D is rebuilt only when either number differs from the stored pair. With z 3 and
                // A 5 stored, calling again with 3 and 5 leaves all state untouched, while 3 and 6
                // replaces D and resets the three fields below.
                if (!equal || number1 != flowState.A) {
                    flowState.z = number
                    flowState.A = number1
                    val jobFactory = launcher as B.J_2
                    flowState.D = B.n0_2(jobFactory, flowState.B, number, number1, null)
                    val trueValue = true
                    flowState.H.b.value = trueValue
                    flowState.E = false
                    flowState.F = true
                }
                Unit
            }
            1 -> {
                if (!(firstArg as R.f0_2).b()) {
                    (secondArg as v0.o_2).b()
                }
                val actionCode = (state as e1.n_2).d
                // Unit is sent only when e1.p_2.a matches neither 7 nor 8, and a null channel from
                // i() is skipped without error.
                if (!e1.p_2.a(actionCode, 7) && !e1.p_2.a(actionCode, 8)) {
                    val channel: Gh.b0_2? = (launcher as T.f_2).i()
                    if (channel != null) {
                        val unit = Unit
                        (channel as Gh.i0_2).h(unit)
                    }
                }
                // Every path of this kind returns true, unlike the other kinds, which return Unit.
                true
            }
            2 -> {
                // Both holder values must be non-null Strings, otherwise the cast throws before
                // the request is built.
                val baseUrl = (state as e0.a0_2<*>).value as String
                val countryCode = (launcher as e0.a0_2<*>).value as String
                val request = secondArg as EnvironmentsRequest
                val host = request.host
                // Host and extra are copied from the existing request, so only the base URL and
                // country code change.
                val request1 = EnvironmentsRequest(baseUrl, countryCode, host, request.extra)
                (firstArg as SwitchLambda).invoke(request1)
                Unit
            }
            3 -> {
                val context = (state as e0.a0_2<*>).value as Context
                val clickAction = ClickAction(launcher as e0.a0_2<*>, 13)
                // The view model's onPictureFail method is bound as the failure callback,
                // identified by its name and its JVM method signature string.
                val pictureFailCallback = CallbackDispatcher(1, secondArg as TelnoFenViewModel, TelnoFenViewModel::class.java, "onPictureFail", "onPictureFail(Lcom/gardato/pro/presentation/features/delivery/parcel/PictureError;)V", 0, 13)
                UiHelpers.launchCameraCapture(context, firstArg as f.g_2, clickAction, pictureFailCallback)
                Unit
            }
            4 -> {
                val retry = ScanUserAction.retry
                val lambda = firstArg as Lambda<*>
                (lambda as Function1<ScanUserAction, Unit>).invoke(retry)
                val context = (state as e0.a0_2<*>).value as Context
                val clickAction = ClickAction(launcher as e0.a0_2<*>, 16)
                val errorHandler = ErrorHandler(8, lambda as Function1<ScanUserAction, Unit>)
                UiHelpers.launchCameraCapture(context, secondArg as f.g_2, clickAction, errorHandler)
                Unit
            }
            else -> {
                (firstArg as p1.q_2).e(secondArg as Function0<*>, state as p1.p_2, launcher as l1.k_2)
                Unit
            }
        }
    }
}
