/*
 * Supplies fixed button contents as shared composable values. Kinds 0 and 2 both show the nav_exit
 * string, and kinds 1 and 3 show result_ok. Any other kind draws the back-arrow icon tinted with
 * text_primary and with a null content description.
 */
package app.openlock.form

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R

class OpenLockTextLambda(private val kind: Int) : @Composable (Any?, Int) -> Unit {
    @Composable override fun invoke(composer: Any?, changed: Int) {
        when (kind) {
            0 -> Text(text = stringResource(R.string.nav_exit))
            1 -> Text(text = stringResource(R.string.result_ok))
            2 -> Text(text = stringResource(R.string.nav_exit))
            3 -> Text(text = stringResource(R.string.result_ok))
            else -> Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = colorResource(R.color.text_primary),
            )
        }
    }

    /**
     * Holds one preallocated instance for each kind from 0 to 4, so callers can reuse these
     * instead of building new lambdas.
     */
    companion object {
        val firstText = OpenLockTextLambda(0)
        val secondText = OpenLockTextLambda(1)
        val thirdText = OpenLockTextLambda(2)
        val fourthText = OpenLockTextLambda(3)
        val fifthText = OpenLockTextLambda(4)
    }
}
