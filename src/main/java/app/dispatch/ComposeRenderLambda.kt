/*
 * Stores up to five arguments plus a changed int, then forwards them to one of many composable
 * functions picked by kind. Each secondary constructor fixes kind and places its parameters into
 * the first, modifier, second, third and fourth slots in its own order. The matching branch of
 * invoke casts them back and passes them in the callee's order. Most branches derive flags from
 * changed and ignore p2; only kind 14 reads p2 and builds a top bar itself. Kinds 0, 3, 8, 12 and
 * the default have no secondary constructor.
 */
package app.dispatch

import F.I0_2
import W.S1_2
import a0.o0_2
import android.content.Context
import app.access.ScreenActionFunction
import app.actions.ActionsState
import app.callbacks.CallbackLambda
import app.callbacks2.EventCallback
import app.delivery.phone.QuameNexState
import delivery.addressee.EventHandlerReference
import app.forms.Forms
import app.home.HomeActionLambda
import app.home.bar.TopBarTitleLambda
import app.home.ui.HomeEventHandler
import app.models.ItemModel
import app.panels.Panels
import app.pickers.Pickers
import app.prompts.PromptState
import app.prompts.Prompts
import app.screens.Screens
import app.sections.Sections
import app.quamenex.DeliveryPhoneNav
import app.ui5.ConfirmDialogs
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Slot names do not describe what they hold. For example, modifier holds a Function0 for kinds 2
 * and 7, a PromptState for kind 3 and a String for kind 12. changed is the base from which each
 * branch's flags are derived.
 */
class ComposeRenderLambda(
    val first: Any?,
    val modifier: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changed: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * For kind 1, onClick goes into second and modifier into the modifier slot. The branch reads
     * them back in G.p_2.c's order: first, second, modifier, third, fourth.
     */
    constructor(state: G.g_2, onClick: Function0<*>, modifier: q0.o_2, options: G.b_2, extra: R.q_2, changed: Int) :
        this(state, modifier, onClick, options, extra, changed, 1)

    /**
     * For kind 2, onFirst lands in the modifier slot, and the branch passes it to actionsPanel as
     * the second argument.
     */
    constructor(state: ActionsState, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, onFourth: Function0<*>, changed: Int) :
        this(state, onFirst, onSecond, onThird, onFourth, changed, 2)

    /**
     * For kind 11, onSelect goes into second and onChange into third. The branch passes third
     * before second, so W2.u.i receives onChange and then onSelect.
     */
    constructor(model: ItemModel, onChange: Function1<*, *>, onSelect: Function1<*, *>, callback: EventCallback, modifier: q0.o_2, changed: Int) :
        this(model, modifier, onSelect, onChange, callback, changed, 11)

    constructor(title: String, text: String, modifier: q0.o_2, onDismiss: Function0<*>, onConfirm: Function0<*>, changed: Int) :
        this(title, modifier, text, onDismiss, onConfirm, changed, 13)

    constructor(title: String, text: String, color: x0.v_2, action: ScreenActionFunction, modifier: q0.o_2, changed: Int) :
        this(title, modifier, text, color, action, changed, 6)

    /**
     * For kind 5, itemContent is stored in fourth and onSelect in third. Pickers.picker is called
     * with fourth before third.
     */
    constructor(items: List<*>, selected: String, itemContent: m0.b_2, onSelect: Function1<*, *>, modifier: q0.o_2, changed: Int) :
        this(items, modifier, selected, onSelect, itemContent, changed, 5)

    /**
     * For kind 7, onSecond is stored in the modifier slot, and hostState and scrollState go into
     * third and fourth.
     */
    constructor(onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, hostState: S1_2, scrollState: I0_2, changed: Int) :
        this(onFirst, onSecond, onThird, hostState, scrollState, changed, 7)

    /**
     * For kind 10, factory sits in third and the three callbacks sit in first, second and fourth.
     * The branch restores the order factory, modifier, onFirst, onSecond, onThird.
     */
    constructor(factory: Function1<*, *>, modifier: q0.o_2, onFirst: Function1<*, *>, onSecond: Function1<*, *>, onThird: Function1<*, *>, changed: Int) :
        this(onFirst, modifier, onSecond, factory, onThird, changed, 10)

    /**
     * For kind 9, the lambda is stored in fourth and its four arguments in first, modifier, second
     * and third. The branch passes them to h in that same order.
     */
    constructor(lambda: m0.b_2, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, changed: Int) :
        this(arg1, arg2, arg3, arg4, lambda, changed, 9)

    /**
     * For kind 14, callback, title, homeAction and eventHandler fill first through fourth. changed
     * is not turned into flags here; it is handed to TopBarTitleLambda instead.
     */
    constructor(modifier: q0.o_2, changed: Int, callback: CallbackLambda, title: String, homeAction: HomeActionLambda, eventHandler: HomeEventHandler) :
        this(callback, modifier, title, homeAction, eventHandler, changed, 14)

    /**
     * For kind 4, resources goes into first, and the branch passes modifier ahead of it, as this
     * constructor lists them.
     */
    constructor(modifier: q0.o_2, resources: Ua.f_2, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, changed: Int) :
        this(resources, modifier, onFirst, onSecond, onThird, changed, 4)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every kind casts p1 here, so p1 must be an e0.o_2 even for kinds that never read p2.
        val composer = p1 as e0.o_2
        when (kind) {
            0 -> {
                // Bit 0 is set on changed before calling e0.d_2.I. For example, changed 6 becomes
                // 7, and I(7) is passed on. Every branch except 9 and 14 uses this same form.
                val flags = e0.d_2.I(changed or 1)
                H0.c_2.f(first as B.u0_2, modifier as q0.o_2, second as B.E_2, third as Function1<*, *>, fourth as m0.b_2, composer, flags)
            }
            1 -> {
                val flags = e0.d_2.I(changed or 1)
                G.p_2.c(first as G.g_2, second as Function0<*>, modifier as q0.o_2, third as G.b_2, fourth as R.q_2, composer, flags)
            }
            2 -> {
                val flags = e0.d_2.I(changed or 1)
                Panels.actionsPanel(first as ActionsState, modifier as Function0<*>, second as Function0<*>, third as Function0<*>,
                    fourth as Function0<*>, composer, flags)
            }
            3 -> {
                val flags = e0.d_2.I(changed or 1)
                Prompts.prompt(first as Context, modifier as PromptState, second as Function0<*>, third as Function0<*>,
                    fourth as Function0<*>, composer, flags)
            }
            4 -> {
                val flags = e0.d_2.I(changed or 1)
                Sections.section(modifier as q0.o_2, first as Ua.f_2, second as Function0<*>, third as Function0<*>,
                    fourth as Function0<*>, composer, flags)
            }
            5 -> {
                val flags = e0.d_2.I(changed or 1)
                Pickers.picker(first as List<*>, second as String, fourth as m0.b_2, third as Function1<*, *>, modifier as q0.o_2,
                    composer, flags)
            }
            6 -> {
                val flags = e0.d_2.I(changed or 1)
                Panels.valueRow(first as String, second as String, third as x0.v_2, fourth as ScreenActionFunction, modifier as q0.o_2,
                    composer, flags)
            }
            7 -> {
                val flags = e0.d_2.I(changed or 1)
                // Kinds 7 and 8 take identical slots and differ only in calling screenContent
                // versus screenLayout.
                Screens.screenContent(first as Function0<*>, modifier as Function0<*>, second as Function0<*>, third as S1_2,
                    fourth as I0_2, composer, flags)
            }
            8 -> {
                val flags = e0.d_2.I(changed or 1)
                Screens.screenLayout(first as Function0<*>, modifier as Function0<*>, second as Function0<*>, third as S1_2,
                    fourth as I0_2, composer, flags)
            }
            9 -> {
                // Here bit 0 is set on the result of I(changed) rather than on changed itself. So
                // with changed 6 the callee receives I(6) or 1.
                val flags = e0.d_2.I(changed) or 1
                (fourth as m0.b_2).h(first, modifier, second, third, composer, flags)
            }
            10 -> {
                val flags = e0.d_2.I(changed or 1)
                androidx.compose.ui.viewinterop.a_2.b(third as Function1<*, *>, modifier as q0.o_2, first as Function1<*, *>,
                    second as Function1<*, *>, fourth as Function1<*, *>, composer, flags)
            }
            11 -> {
                val flags = e0.d_2.I(changed or 1)
                W2.u.i(first as ItemModel, third as Function1<*, *>, second as Function1<*, *>, fourth as EventCallback,
                    modifier as q0.o_2, composer, flags)
            }
            12 -> {
                val flags = e0.d_2.I(changed or 1)
                Forms.form(first as String, modifier as String, second as ScreenActionFunction, third as ScreenActionFunction,
                    fourth as I0_2, composer, flags)
            }
            13 -> {
                val flags = e0.d_2.I(changed or 1)
                ConfirmDialogs.addresseeConfirmDialog(first as String, second as String, modifier as q0.o_2, third as Function0<*>,
                    fourth as Function0<*>, composer, flags)
            }
            14 -> {
                // Only this kind reads p2. When p2 masked with 0xb is 2 and composer.x() is true,
                // composer.L() runs and no top bar is emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val colors = o0_2.h(x0.v_2.c, 0L, composer, 6, 14)
                    ac.b_2.C(composer)
                    val insets = o0_2.i(62, r6.n_2.b)
                    val callback = first as CallbackLambda
                    val title = second as String
                    val homeAction = third as HomeActionLambda
                    val eventHandler = fourth as HomeEventHandler
                    // The title slot is built by m0.c_2.d from a fixed key and a TopBarTitleLambda
                    // that holds changed and the four stored values. o0_2.b then receives it as
                    // its sixth argument.
                    val titleContent = m0.c_2.d(-1617225184, composer, TopBarTitleLambda(changed, callback, title, homeAction, eventHandler))
                    o0_2.b(modifier as q0.o_2, null, colors, insets, null, titleContent, composer, 196608, 18)
                }
            }
            else -> {
                // Any kind not listed above ends here, and first must then be a
                // DeliveryQuameNexViewModel.
                val flags = e0.d_2.I(changed or 1)
                DeliveryPhoneNav.quameNexScreen(
                    first as DeliveryQuameNexViewModel,
                    modifier as ScreenActionFunction,
                    second as QuameNexState,
                    third as EventHandlerReference,
                    fourth as EventHandlerReference,
                    composer,
                    flags,
                )
            }
        }
        // Every kind returns Unit, including the kind 14 path that calls composer.L().
        return Unit
    }
}
