/*
 * Composable content for the box-number dialog. Kind 0 collects the fragment's flow and hands each
 * event to a DispatchLambda built from the fragment and 24. Any other kind renders a kind-0
 * instance inside StyledTextContent.
 */
package app.boxopen

import androidx.compose.runtime.Composable
import R.DispatchLambda
import app.delivery.ui2.StyledTextContent
import app.events.collectEvents
import com.gardato.pro.presentation.features.delivery.lock.open.confirmation.BoxNumberDialogFragment

class BoxNumberDialogContent(
    val fragment: BoxNumberDialogFragment,
    val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                fragment.flow.collectEvents(DispatchLambda(fragment, 24))
            }
            else -> {
                StyledTextContent { BoxNumberDialogContent(fragment, 0).invoke() }
            }
        }
    }
}
