/*
 * Draws a two-field entry form: a heading, two full-width text fields bound to caller-owned
 * MutableState strings, and a right-aligned button pair. Typing writes straight into firstField or
 * secondField, which recomposes the form and re-evaluates whether the primary button is enabled.
 * The primary button runs a FieldsAction built from the view model and both field states, while
 * the secondary one calls onSubmit. As with the other kind-switched classes here, kind 0 draws the
 * form and any other kind wraps a kind-0 copy inside ScreenContent.
 */
package app.openlock.form

import W.y1_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.FieldsAction
import app.components.ActionButton
import app.components.ScreenContent
import app.components.SecondaryActionButton
import app.environments.EnvironmentSelectedViewModel

class OpenCodeFieldsLambda(
    private val firstField: MutableState<String>,
    private val secondField: MutableState<String>,
    private val onSubmit: () -> Unit,
    private val viewModel: EnvironmentSelectedViewModel,
    private val kind: Int,
) : @Composable (Any?, Int) -> Unit {
    @Composable override fun invoke(composer: Any?, changed: Int) {
        // The composer and changed arguments are unused; every composable call relies on
        // currentComposer.
        when (kind) {
            0 -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    text = stringResource(2131951655),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(2131099778),
                    style = MaterialTheme.typography.h6,
                )
                // Material text field, called with its full argument list
                y1_2.a(
                    firstField.value, { firstField.value = it }, Modifier.fillMaxWidth().padding(top = 16.dp),
                    false, false, null, FieldsContent.firstFieldLabel, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, null, currentComposer, 1573296, 0, 1048504,
                )
                // The second field pads both top and bottom, and that bottom padding spaces the
                // button row below it.
                y1_2.a(
                    secondField.value, { secondField.value = it }, Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    false, false, null, FieldsContent.secondFieldLabel, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, null, currentComposer, 1573296, 0, 1048504,
                )
                Row(Modifier.align(Alignment.End)) {
                    SecondaryActionButton(
                        onClick = onSubmit,
                        modifier = Modifier.padding(end = 16.dp),
                        content = FieldsContent.secondaryButtonContent,
                    )
                    // remember is keyed on viewModel only, so the remembered FieldsAction keeps
                    // the MutableState objects from its first composition even if different ones
                    // are passed later; secondField goes in before firstField. The button is
                    // enabled only when both values are non-empty, so "ab" and "" gives false.
                    ActionButton(
                        onClick = remember(viewModel) { FieldsAction(viewModel, secondField, firstField, 12) },
                        enabled = secondField.value.length > 0 && firstField.value.length > 0,
                        content = FieldsContent.primaryButtonContent,
                    )
                }
            }
            else -> ScreenContent(
                Modifier.fillMaxWidth(),
            ) { OpenCodeFieldsLambda(firstField, secondField, onSubmit, viewModel, 0)(currentComposer, 0) }
        }
    }
}
