/*
 * Renders a padded card with a title, two radio-style rows and a trailing add and cancel button.
 * The current choice arrives as option: 1 selects the first row, 2 the second, and any other value
 * selects neither. Tapping a row reports 1 or 2 through onSelect via IntegerCallbackLambda, so the
 * caller must pass the new option back in for the selection to change. The add button invokes
 * boxInfo directly, while cancel hands option and onAction to ActionLambda.
 */
package v9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.actions.ActionLambda
import app.callbacks.CallbackLambda
import app.home.HomeActionLambda
import app.home.ui.HomeEventHandler
import app.helpers.AppHelpers as HelperUtils
import app.support.AppHelpers as SupportUtils
import app.theme.Dimens
import app.theme.ThemeKt
import app.ui.ComposeUtils as UiComposeUtils
import app.util4.ComposeUtils as Util4ComposeUtils

class CardContentLambda(
    private val option: Int,
    private val onSelect: CallbackLambda,
    private val text: String,
    private val boxInfo: HomeActionLambda,
    private val onAction: HomeEventHandler
) {
    @Composable
    fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(Dimens.contentPadding)
        ) {
            Text(
                text = stringResource(R.string.choose_or_write),
                color = ThemeKt.colors.text.primary,
                style = ThemeKt.shapes.title
            )
            // Kind 0 makes IntegerCallbackLambda call onSelect(1), which matches the option == 1
            // check. Keying remember on onSelect reuses the same callback across recompositions
            // until onSelect changes.
            Row(
                modifier = SupportUtils.selectableModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.optionsPadding),
                    option == 1,
                    Role.RadioButton,
                    remember(onSelect) { IntegerCallbackLambda(onSelect, 0) }
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With onClick null the switch only mirrors the state, and taps go to the row's
                // selectable modifier.
                UiComposeUtils.ToggleSwitch(
                    onClick = null,
                    isSelected = option == 1,
                    resId = null,
                )
                // The label is R.string.Era formatted with text, and the occurrences of text
                // inside it are highlighted.
                Text(
                    text = Util4ComposeUtils.highlightMatches(
                        stringResource(R.string.Era, text),
                        text
                    ),
                    modifier = Modifier.padding(start = Dimens.labelPadding),
                    color = ThemeKt.colors.text.primary,
                    style = ThemeKt.shapes.body
                )
            }
            // In the second row, kind 1 maps to onSelect(2). Unlike the first row, it has no
            // vertical padding.
            Row(
                modifier = SupportUtils.selectableModifier(
                    Modifier.fillMaxWidth(),
                    option == 2,
                    Role.RadioButton,
                    remember(onSelect) { IntegerCallbackLambda(onSelect, 1) }
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UiComposeUtils.ToggleSwitch(
                    onClick = null,
                    isSelected = option == 2,
                    resId = null,
                )
                // Here the highlighted part is the photo string inside R.string.EraFoto, not text
                // itself.
                Text(
                    text = Util4ComposeUtils.highlightMatches(
                        stringResource(R.string.EraFoto, text),
                        stringResource(R.string.photo)
                    ),
                    modifier = Modifier.padding(start = Dimens.labelPadding),
                    color = ThemeKt.colors.text.primary,
                    style = ThemeKt.shapes.body
                )
            }
            // Arrangement.End packs the add and cancel buttons at the trailing edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.actionsPadding),
                horizontalArrangement = Arrangement.End,
            ) {
                // boxInfo is passed as the click action unchanged, without remember, and does not
                // depend on option.
                HelperUtils.clickableTextBox(
                    clickAction = boxInfo,
                    colors = ButtonDefaults.buttonColors(Color.White, ThemeKt.colors.brand.primary),
                    text = stringResource(R.string.add),
                )
                // Keying on option as well means a new ActionLambda carrying the current option is
                // built whenever the selection changes. Otherwise the remembered one would keep
                // the stale option.
                HelperUtils.clickableTextBox(
                    clickAction = remember(onAction, option) { ActionLambda(option, 2, onAction) },
                    colors = ButtonDefaults.buttonColors(Color.White, ThemeKt.colors.brand.primary),
                    text = stringResource(R.string.cancel),
                )
            }
        }
    }

}
