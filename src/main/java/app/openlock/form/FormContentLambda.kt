/*
 * Builds a two-field text form as a composable slot. Each field reads and writes the caller's
 * MutableState through a remembered StateUpdateLambda. A trailing row holds a text button that
 * fires onActionClick and a confirm button. The confirm button routes through a StateActionLambda
 * built from the controller, onNavigate and both field states. Any non-zero variant re-enters this
 * class with variant 0, so the form markup lives in one branch.
 */
package app.openlock.form

import app.coroutines.StateActionLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.SwitchLambda
import environments.EnvironmentsRequest
import input.StateUpdateLambda

class FormContentLambda(
    val firstFieldState: MutableState<String>,
    val secondFieldState: MutableState<String>,
    val onActionClick: () -> Unit,
    val controller: SwitchLambda,
    val onNavigate: EnvironmentsRequest,
    val variant: Int
) : @Composable () -> Unit {

    // Variant 0 draws the form itself; any other variant wraps it in a full-width card.
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                // A single 16dp value drives the outer padding and every gap between the title,
                // the fields and the buttons.
                val spacing = 16.dp
                Column(modifier = Modifier.fillMaxWidth().padding(spacing)) {
                    Text(
                        text = stringResource(2131951839),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(2131099778),
                        style = MaterialTheme.typography.h6
                    )
                    // This is remembered without keys, so the updater keeps the state holder from
                    // the first composition even if a different firstFieldState is passed in
                    // later.
                    val onFirstChange = remember { StateUpdateLambda(firstFieldState, 10) }
                    TextField(
                        value = firstFieldState.value,
                        onValueChange = onFirstChange,
                        modifier = Modifier.fillMaxWidth().padding(top = spacing),
                        label = FormSingletons.firstFieldLabel
                    )
                    val onSecondChange = remember { StateUpdateLambda(secondFieldState, 11) }
                    // Vertical padding rather than top-only padding also leaves a gap before the
                    // button row.
                    TextField(
                        value = secondFieldState.value,
                        onValueChange = onSecondChange,
                        modifier = Modifier.fillMaxWidth().padding(vertical = spacing),
                        label = FormSingletons.secondFieldLabel
                    )
                    // Modifier.align(Alignment.End) is usable here because the Row sits inside the
                    // Column's scope, and it pushes both buttons to the trailing edge.
                    Row(modifier = Modifier.align(Alignment.End).padding(top = spacing)) {
                        TextButton(
                            onClick = onActionClick,
                            modifier = Modifier.padding(end = spacing),
                            content = FormSingletons.textButtonContent
                        )
                        // Confirm only once both fields hold text.
                        val enabled = secondFieldState.value.isNotEmpty() && firstFieldState.value.isNotEmpty()
                        // This is keyed only on controller and onNavigate, so the handler is
                        // rebuilt when either one changes, and it captures the field state holders
                        // present at that time.
                        val onConfirm = remember(controller, onNavigate) {
                            StateActionLambda(controller, onNavigate, secondFieldState, firstFieldState, 2)
                        }
                        Button(
                            onClick = onConfirm,
                            enabled = enabled,
                            content = FormSingletons.buttonContent
                        )
                    }
                }
            }
            else -> {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    content = FormContentLambda(firstFieldState, secondFieldState, onActionClick, controller, onNavigate, 0)
                )
            }
        }
    }
}
