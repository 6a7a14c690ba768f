/*
 * Supplies button text content as composable RowScope lambdas. INSTANCE, built with variant 1,
 * shows the finish label; INSTANCE_2, built with variant 0, shows the return label at full width
 * and centered.
 */
package app.delivery.deeplink2


import com.gardato.pro.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.RowScope

class ButtonLambda(private val variant: Int) {
    @Composable
    fun RowScope.invoke() {
        // Any nonzero variant gives the finish label; only 0 gives the return label.
        if (variant != 0) {
            Text(
                text = stringResource(id = R.string.action_finish)
            )
        } else {
            Text(
                text = stringResource(id = R.string.deeplink_return_button),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }

    companion object {
        val INSTANCE: @Composable RowScope.() -> Unit = { with(ButtonLambda(1)) { invoke() } }
        val INSTANCE_2: @Composable RowScope.() -> Unit = { with(ButtonLambda(0)) { invoke() } }
    }
}
