/*
 * Renders a composable button label chosen by an integer variant: variants 0, 2 and 4 show the
 * cancel string, and every other value shows the save string. The companion holds six shared
 * instances, one text-button label and one button label per pair, so callers can hand over a ready
 * content slot.
 */
package app.openlock.form


import com.gardato.pro.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ButtonLambda(val variant: Int) :
    @Composable (RowScope) -> Unit {

    // Even variants fill text buttons, odd variants fill buttons.
    @Composable
    override fun invoke(scope: RowScope) {
        val v = variant
        val newText: String
        // Only 0, 2 and 4 map to cancel, so any other value, including 6 or a negative one, shows
        // save.
        if (v == 0 || v == 2 || v == 4) {
            newText = stringResource(R.string.action_cancel)
        } else {
            newText = stringResource(R.string.action_save)
        }
        Text(newText)
    }

    companion object {
        @JvmField
        val firstTextButtonContent: ButtonLambda = ButtonLambda(0)

        @JvmField
        val firstButtonContent: ButtonLambda = ButtonLambda(1)

        @JvmField
        val secondTextButtonContent: ButtonLambda = ButtonLambda(2)

        @JvmField
        val secondButtonContent: ButtonLambda = ButtonLambda(3)

        @JvmField
        val thirdTextButtonContent: ButtonLambda = ButtonLambda(4)

        @JvmField
        val thirdButtonContent: ButtonLambda = ButtonLambda(5)
    }
}
