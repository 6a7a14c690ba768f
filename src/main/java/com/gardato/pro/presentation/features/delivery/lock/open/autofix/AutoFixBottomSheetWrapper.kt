/*
 * Builds the auto-fix choices from the fragment args and reports each tap to onOption with its
 * AutofixOption. It holds no state, and each button maps one string resource to one option. The
 * args decide which rows are added and whether the cancel row shows.
 */
package com.gardato.pro.presentation.features.delivery.lock.open.autofix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.features.autofix.AutoFixBSDialogFragmentArgs
import app.navigation.AutofixOption
import com.gardato.pro.R
import theme.Spacing

/**
 * The auto-fix sheet: what went wrong with the box, as the options the opening screen handles
 * ([onOption]); a retrieval can report the box empty, a delivery the box damaged when
 * [AutoFixBSDialogFragmentArgs.isReportBoxDamagedEnabled]; "Cancel" ([onCancel]) when
 * [AutoFixBSDialogFragmentArgs.showCancel].
 */
@Composable
fun AutoFixBottomSheetWrapper(
    viewModel: AutoFixBSDialogFragmentArgs,
    onCancel: () -> Unit,
    onOption: (AutofixOption) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(Spacing.screenPadding), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(stringResource(R.string.autofix_screen_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.autofix_options_title))
        // A local composable lambda builds one text button per label and option, so each row below
        // is one call.
        val option = @Composable { label: Int, choice: AutofixOption ->
            TextButton(onClick = { onOption(choice) }) { Text(stringResource(label)) }
        }
        // These four rows, and the last one below, are added in every case, so at least five
        // options always show.
        option(R.string.retry_open_box, AutofixOption.REOPEN_DOOR)
        option(R.string.box_did_not_open, AutofixOption.NO_OPEN)
        option(R.string.choice_need_other_box, AutofixOption.TRY_AGAIN)
        option(R.string.box_opened_with_problem, AutofixOption.BOX_DAMAGED)
        // This row appears only for a retrieval.
        if (viewModel.isRetrieval) option(R.string.unsuccess_retrieval_title_box_empty, AutofixOption.BOX_NOT_EMPTY)
        // This row needs both a delivery and the isReportBoxDamagedEnabled flag; a retrieval never
        // shows it.
        if (!viewModel.isRetrieval && viewModel.isReportBoxDamagedEnabled) option(R.string.autofix_option_report_damage, AutofixOption.DIDNT_OPENED)
        option(R.string.autofix_other_incidents_title, AutofixOption.OTHER_INCIDENTS)
        // Cancel is the last row and goes to onCancel, not onOption.
        if (viewModel.showCancel) TextButton(onClick = onCancel) { Text(stringResource(R.string.common_cancel_text)) }
    }
}
