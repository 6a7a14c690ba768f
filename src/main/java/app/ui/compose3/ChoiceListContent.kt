/*
 * Dialog-style body that shows a radius title, a prompt and two right-aligned text buttons,
 * labelled privacy statement and terms of use, which invoke the left and right actions supplied.
 * Variant 0 draws the column directly. Any other variant builds a new variant-0 instance and
 * invokes it inside a full-width AppHelpers.ProgressBar, so both variants show the same content.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui4.AppHelpers
import app.compose.interop.ComposeInterop
import app.ui3.TaldeVelAction
import com.gardato.pro.R
import ui.colors.TextColors

class ChoiceListContent(
    private val leftOption: TaldeVelAction,
    private val rightOption: TaldeVelAction,
    private val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {

            0 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ComposeInterop.getLocalP9Value().contentPadding),
                ) {
                    Text(
                        text = stringResource(R.string.dialog_map_radius),
                        color = TextColors.defaultText,
                        style = MaterialTheme.typography.h6,
                    )

                    // The top padding uses verticalPadding and the bottom uses contentPadding,
                    // which spaces the prompt from the title above and from the buttons below.
                    Text(
                        text = stringResource(R.string.screen_intro_continue_with),
                        modifier = Modifier.padding(top = ComposeInterop.getLocalP9Value().verticalPadding, bottom = ComposeInterop.getLocalP9Value().contentPadding),
                        color = TextColors.defaultText,
                        style = MaterialTheme.typography.body1,
                    )
                    // align comes from the Column scope; Alignment.End puts each button at the
                    // trailing edge, with the left option stacked above the right one.
                    TextButton(onClick = leftOption, modifier = Modifier.align(Alignment.End), content = ButtonLabelContent.textButtonPrimary)
                    TextButton(onClick = rightOption, modifier = Modifier.align(Alignment.End), content = ButtonLabelContent.textButtonSecondary)
                }
            }
            // Same content inside a full-width container
            else -> AppHelpers.ProgressBar(Modifier.fillMaxWidth()) { ChoiceListContent(leftOption, rightOption, 0)() }
        }
    }

}
