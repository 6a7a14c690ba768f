/*
 * Wraps a call to screenStateContent. invoke passes the captured state, both flags, the callback
 * and the composer, with the mask's lowest bit set before ComposerUtils.updateChangedFlags;
 * invoke's own Int is ignored.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import app.helpers.screenStateContent
import app.holder.ComposerUtils
import app.util6.CommonHelpers
import kotlin.jvm.internal.Lambda

class DeliveryLayoutContentLambda(
    private val scaffoldState: CommonHelpers,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        val i = ComposerUtils.updateChangedFlags(changed or 1)
        screenStateContent(scaffoldState, enabled, visible, onChange, composer, i)
    }
}
