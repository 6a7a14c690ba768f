/*
 * Draws a Compose list of QA environments inside a Scaffold, plus a dialog for typing a custom
 * one. The rows are listState.items, with currentEnv put in front when the list lacks it. A tap on
 * a row, or the dialog's confirm, reports the choice through onAction as ListAction.Select. The
 * local flag custom is the only state linking the floating button to the dialog: the button sets
 * it, and dismiss, cancel and confirm clear it.
 */
package com.gardato.qa.android.presentation.features.environments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.environment.EnvironmentConfig as Env
import app.environments.ui.FAB_ICON
import app.environments.ui.TOP_BAR
import com.gardato.common.android.R
import state.ListAction
import state.ListState

/**
 * The QA environments: the listed ones and the current one (in bold); a tap chooses one, and the
 * button opens a dialog for a custom name and host.
 */
@Composable
fun EnvironmentsScreen(listState: ListState<Env>, currentEnv: Env?, onAction: (ListAction) -> Unit) {
    // Kept across recompositions; it is true while the dialog is shown.
    var custom by remember { mutableStateOf(false) }
    Scaffold(
        topBar = TOP_BAR,
        floatingActionButton = { FloatingActionButton(onClick = { custom = true }, content = FAB_ICON) }
    ) { padding ->
        val environments = listOfNotNull(currentEnv?.takeIf { it !in listState.items }) + listState.items
        // With items [A, B] and currentEnv C the rows are C, A, B; with currentEnv A or null they
        // are A, B, so the current one is not added a second time.
        LazyColumn(Modifier.padding(padding)) {
            items(environments) { environment ->
                Column(Modifier.fillMaxWidth().clickable { onAction(ListAction.Select(environment)) }.padding(16.dp)) {
                    // Bold is decided by equals against currentEnv, so a listed environment equal
                    // to it is bold as well.
                    val weight = if (environment == currentEnv) FontWeight.Bold else FontWeight.Normal
                    Text(environment.name, fontWeight = weight)
                    Text(environment.rhsUrl)
                }
                // A divider follows every row, the last one included.
                Divider()
            }
        }
    }
    if (custom) {
        // Remembered inside the if, so both fields leave composition when the dialog closes and
        // start empty the next time it opens.
        var name by remember { mutableStateOf("") }
        var host by remember { mutableStateOf("") }
        // Confirm stays disabled until both fields hold a non-space character. The text is sent as
        // typed, without trimming, and the dialog is closed before onAction runs.
        AlertDialog(
            onDismissRequest = { custom = false },
            title = { Text(stringResource(R.string.qa_environment_dialog_title)) },
            text = {
                Column {
                    TextField(name, { name = it }, label = { Text(stringResource(R.string.qa_environment_name_hint)) })
                    TextField(host, { host = it }, label = { Text(stringResource(R.string.qa_environment_host_hint)) })
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    custom = false
                    onAction(ListAction.Select(Env(name, host)))
                }, enabled = name.isNotBlank() && host.isNotBlank()) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { custom = false }) { Text(stringResource(R.string.cancel)) } }
        )
    }
}
