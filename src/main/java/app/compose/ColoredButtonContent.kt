/*
 * Supplies the label content for buttons laid out in a row. Each instance is fixed to one id, and
 * invoke picks the text from that id whenever the composer cannot skip.
 */
package app.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R

class ColoredButtonContent(private val id: Int) : Function3<RowScope, Composer, Int, Unit> {

    companion object {
        val OK = ColoredButtonContent(0)
        val CANCEL = ColoredButtonContent(1)
        val LOGIN_TROUBLE = ColoredButtonContent(2)
        /**
         * Id 3 has no case of its own, so it falls to the else branch and shows the same ok text
         * as OK.
         */
        val OK_ALTERNATE = ColoredButtonContent(3)
    }

    /**
     * With param3 = 16 the mask 81 leaves 16, so a skipping composer skips; param3 = 17 leaves 17
     * and the label is composed.
     */
    override fun invoke(scope: RowScope, composer: Composer, param3: Int) {
        // Skips only when nothing changed and the composer allows skipping
        if ((param3 and 81) != 16 || !composer.skipping)
            when (id) {
                0 -> (@Composable { Text(stringResource(R.string.ok)) } as (Composer, Int) -> Unit)(composer, 0)
                1 -> (@Composable { Text(stringResource(R.string.cancel)) } as (Composer, Int) -> Unit)(composer, 0)
                2 -> (@Composable {
                    // Only the login trouble label gets horizontal padding, taken from the
                    // spacing_2 dimension.
                    Text(stringResource(R.string.login_trouble), Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2)))
                } as (Composer, Int) -> Unit)(composer, 0)
                else -> (@Composable { Text(stringResource(R.string.ok)) } as (Composer, Int) -> Unit)(composer, 0)
            }
        else
            composer.skipToGroupEnd()
    }

}
