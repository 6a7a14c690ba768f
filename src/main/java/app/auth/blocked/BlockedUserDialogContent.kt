/*
 * Supplies the composable body of the blocked-user dialog as a (Composer, changed) function,
 * picked by kind. Kind 0 remembers two BlockedUserDialogAction instances, kind 0 for contact and
 * kind 1 for close, and passes them to ComposeUtils.BlockedUserDialog. Any other kind wraps a
 * kind-0 instance of this same class in composableLambda and renders it inside StyledTextContent.
 * The styled variant therefore always nests the kind-0 dialog body.
 */
package app.auth.blocked

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.delivery.ui2.StyledTextContent
import app.ui.ComposeUtils
import com.gardato.pro.presentation.features.auth.blocked.BlockedUserDialog

class BlockedUserDialogContent(
    private val dialog: BlockedUserDialog,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing to redraw when the inputs are unchanged and skipping is allowed
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each remembered action gets its own keyed replaceable group, so the two
                    // rememberedValue slots stay separate and keep their positions across
                    // recompositions.
                    composer.startReplaceableGroup(1505607157)
                    val dialogChanged = composer.changed(dialog)
                    var contactAction = composer.rememberedValue()
                    // A new action is built only when the dialog instance changed or nothing was
                    // stored yet. Otherwise recomposition reuses the same handler object.
                    if (dialogChanged || contactAction == Composer.Empty) {
                        contactAction = BlockedUserDialogAction(dialog, 0)
                        composer.updateRememberedValue(contactAction)
                    }
                    val onContact = contactAction as Function0<Unit>
                    composer.endReplaceableGroup()
                    // The close handler repeats the contact pattern with kind 1, so its remembered
                    // slot is tracked independently of the contact one.
                    composer.startReplaceableGroup(1505612716)
                    val dialogChangedAgain = composer.changed(dialog)
                    var closeAction = composer.rememberedValue()
                    if (dialogChangedAgain || closeAction == Composer.Empty) {
                        closeAction = BlockedUserDialogAction(dialog, 1)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onClose = closeAction as Function0<Unit>
                    composer.endReplaceableGroup()
                    val content: @Composable () -> Unit = { ComposeUtils.BlockedUserDialog(onContact, onClose) }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The composableLambda keyed by -101565629 with tracking on keeps one
                    // restartable wrapper around the kind-0 body across recompositions.
                    val styled: @Composable () -> Unit = { StyledTextContent(
                        composableLambda(composer, -101565629, true, BlockedUserDialogContent(dialog, 0)) as @Composable () -> Unit) }
                    (styled as (Composer, Int) -> Unit).invoke(
                        composer,
                        6
                    )
                }
            }
        }
    }
}
