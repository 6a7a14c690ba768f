/*
 * Kind 0 shows a ConfirmationDialog with the fragment's title and message. It passes a kind-0
 * BoxOpenedDismissCallback (dismiss, then onConfirm) ahead of a kind-1 one (dismiss, then
 * onDismiss). Any other kind draws a kind-0 instance wrapped in StyledTextContent.
 */
package app.boxopen

import androidx.compose.runtime.Composable
import app.delivery.ui2.StyledTextContent
import app.util6.ConfirmationDialog
import com.gardato.pro.presentation.features.delivery.lock.open.confirmation.BoxOpenedDialogFragment

class BoxOpenedDialogContent(
    val fragment: BoxOpenedDialogFragment,
    val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                ConfirmationDialog(
                    fragment.title,
                    fragment.message,
                    BoxOpenedDismissCallback(fragment, 0),
                    BoxOpenedDismissCallback(fragment, 1),
                )
            }
            else -> {
                StyledTextContent { BoxOpenedDialogContent(fragment, 0).invoke() }
            }
        }
    }
}
