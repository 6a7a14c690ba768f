/*
 * Draws a confirmation panel: a heading built from the option's label, then a right-aligned pair
 * of buttons. One button calls onBack and the other runs a selection action for the chosen option.
 * The class is a composable function value whose kind picks the layout. Kind 0 draws the panel
 * directly, while any other kind wraps a fresh kind-0 instance inside ScreenContent, so the
 * wrapper and the panel share the same constructor arguments.
 */
package app.openlock.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.ActionButton
import app.components.ScreenContent
import app.components.SecondaryActionButton
import app.delivery.handlers.SelectionAction
import app.environments.EnvironmentSelectedViewModel
import app.environments.model.EnvironmentOption
import com.gardato.pro.R

class OpenCodeDescriptionLambda(
    private val state: EnvironmentOption,
    private val onBack: () -> Unit,
    private val viewModel: EnvironmentSelectedViewModel,
    private val kind: Int,
) : @Composable (Any?, Int) -> Unit {
    @Composable override fun invoke(composer: Any?, changed: Int) {
        // The composer and changed arguments are never read; the nested calls use currentComposer
        // instead.
        when (kind) {
            0 -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    text = stringResource(R.string.build_desc, state.label),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(2131099778),
                    style = MaterialTheme.typography.h6,
                )
                Row(Modifier.align(Alignment.End).padding(top = 16.dp)) {
                    SecondaryActionButton(
                        onClick = onBack,
                        modifier = Modifier.padding(end = 16.dp),
                        content = DescriptionContent.secondaryButtonContent,
                    )
                    // Because remember is keyed on viewModel and state, one SelectionAction is
                    // kept across recompositions and a new one is built only when either key
                    // changes; the code 13 is passed through as given.
                    ActionButton(
                        onClick = remember(viewModel, state) { SelectionAction(13, viewModel, state) },
                        content = DescriptionContent.primaryButtonContent,
                    )
                }
            }
            else -> ScreenContent(
                Modifier.fillMaxWidth(),
            ) { OpenCodeDescriptionLambda(state, onBack, viewModel, 0)(currentComposer, 0) }
        }
    }
}
