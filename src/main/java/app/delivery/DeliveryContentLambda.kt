/*
 * Adapts a two-argument composable call into FlowBuilders.listScreen. The constructor captures
 * every screen argument, and invoke treats its first argument as the composer, ignores the second,
 * and forwards everything else.
 */
package app.delivery

import flow.FlowBuilders
import kotlin.jvm.internal.Lambda

class DeliveryContentLambda(
    val firstState: q0.o_2?,
    val secondState: q0.o_2?,
    val thirdState: L.A_2?,
    val fourthState: F.I0_2?,
    val width: Int,
    val height: Int,
    val headerContent: Function3<Any?, Any?, Any?, Any?>?,
    val bodyContent: Function3<Any?, Any?, Any?, Any?>?,
    val textStyle: m0.b_2?,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(
        padding: Any?,
        changed: Any?,
    ) {
        val composer = padding as e0.o_2
        // Bit 0 is always set before e0.d_2.I; for example, changedFlags 6 becomes 7.
        val updatedFlags = e0.d_2.I(changedFlags or 1)
        FlowBuilders.listScreen(
            firstState, secondState, thirdState, fourthState, width, height,
            headerContent, bodyContent, textStyle, composer, updatedFlags,
        )
    }
}
