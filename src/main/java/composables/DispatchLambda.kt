/*
 * Renders a titled icon through one of two helpers, chosen by which constructor built the
 * instance. Kind 0 calls ScreenHelpers.TitledIconHeader and kind 1 calls AppHelpers.iconWithText1.
 * Both receive the flags with the lowest bit set, the icon, the composer, the title and the
 * modifier.
 */
package composables

import helpers.AppHelpers
import icons.IconPainter
import app.holder.Composer
import runtime.RuntimeOps
import app.gardato.common.ScreenHelpers
import ui.Modifier
import kotlin.Unit

class DispatchLambda private constructor(
    val kind: Int,
    val title: String,
    val modifier: Modifier,
    val icon: IconPainter,
    val flags: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Both public constructors take the same values and differ only in parameter order. That order
     * alone decides the kind: title first gives 0, and modifier first gives 1.
     */
    constructor(title: String, modifier: Modifier, icon: IconPainter, flags: Int) :
        this(0, title, modifier, icon, flags)

    constructor(modifier: Modifier, icon: IconPainter, title: String, flags: Int) :
        this(1, title, modifier, icon, flags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (kind) {
            0 -> ScreenHelpers.TitledIconHeader(
                RuntimeOps.updateChangedFlags(flags or 1),
                icon,
                composer,
                title,
                modifier
            )
            else -> AppHelpers.iconWithText1(
                RuntimeOps.updateChangedFlags(flags or 1),
                icon,
                composer,
                title,
                modifier
            )
        }
        return Unit
    }
}
