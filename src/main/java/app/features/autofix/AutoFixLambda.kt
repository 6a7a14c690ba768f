/*
 * Supplies a two-argument composable body for the fragment, chosen by kind. Kind 0 reads the
 * current args from fragment.argsState and passes their four flags, plus SwitchLambda(fragment, 5)
 * and navigateBack, to LockScreens.SwitchRowContent. Any other kind passes a new kind-0 instance
 * through ComposableBlocks.rememberBlock into ContentWrapper.wrap, so the inner content is this
 * class's kind-0 branch. Both paths skip their body when the flags and the composer allow it.
 */
package app.features.autofix

import app.composable.ComposableBlocks
import app.holder.Composer
import app.lockui.LockScreens
import app.ui.lifecycle.SwitchLambda
import app.wrapper.ContentWrapper
import com.gardato.pro.presentation.features.delivery.lock.open.autofix.AutoFixBSDialogFragment
import kotlin.jvm.internal.Lambda

class AutoFixLambda(
    @JvmField val fragment: AutoFixBSDialogFragment,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(arg: Any?, token: Any?): Any? {
        if (kind == 0) {
            val composer = arg as Composer
            // Worked: token 2 gives 2 and 0xb = 2, so the body is skipped if canSkip() agrees;
            // token 3 gives 3, and the content is always drawn.
            if (((token as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // argsState is read and cast four times, and each flag is taken from one of these
                // reads.
                val value = fragment.argsState.value as AutoFixBSDialogFragmentArgs
                val state = fragment.argsState
                val value1 = state.value as AutoFixBSDialogFragmentArgs
                val value2 = state.value as AutoFixBSDialogFragmentArgs
                val value3 = state.value as AutoFixBSDialogFragmentArgs
                val onAction = SwitchLambda(fragment, 5)
                val onBack = fragment::navigateBack
                val isRetrieval = value1.isRetrieval
                LockScreens.SwitchRowContent(value.showCancel, isRetrieval, value2.isOpeningCodeUsed, value3.isReportBoxDamagedEnabled, onAction, onBack, composer, 0)
            }
            return Unit
        } else {
            val composer = arg as Composer
            if (((token as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                ContentWrapper.wrap(ComposableBlocks.rememberBlock(-1910823032, composer, AutoFixLambda(fragment, 0)), composer, 6)
            }
            return Unit
        }
    }
}
