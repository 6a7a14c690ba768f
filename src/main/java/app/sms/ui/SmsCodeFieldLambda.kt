/*
 * Captures every argument of the SMS code field. When the composer invokes it, it calls
 * DeliveryCodeItem again with those same values, plus flags built from the stored changedFlags
 * with bit 1 set through updateChangedFlags.
 */
package app.sms.ui

import app.holder.Composer
import app.holder.ComposerUtils
import app.modifier.Modifier

/**
 * Vuelve a componer el campo de código SMS.
 */
class SmsCodeFieldLambda(
    private val enabled: Boolean,
    private val code: String,
    private val length: Int,
    private val focused: Boolean,
    private val onCodeChanged: Function1<String, Unit>,
    private val onNewCodeRequested: Function0<Unit>,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
        DeliveryCodeItem(
            enabled,
            code,
            length,
            focused,
            onCodeChanged,
            onNewCodeRequested,
            modifier,
            composer,
            flags
        )
    }
}
