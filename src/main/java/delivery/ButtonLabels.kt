/*
 * Holds two composable lambdas that render localized button texts, one for messaging the recipient
 * and one for cancelling the delivery.
 */
package delivery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R

object ButtonLabels {

    /**
     * Typed with a RowScope receiver so it can be passed straight into a Material3 Button's
     * content slot.
     */
    val PRIMARY_BUTTON: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.send_message_to_recipient)
        )
    }

    val SECONDARY_BUTTON: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.cancel_delivery)
        )
    }

}
