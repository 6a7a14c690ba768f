package issues

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.DeliveryChoice
import com.gardato.pro.R

/** What the courier chose among the delivery-issue options. */
sealed interface DeliveryIssueAction {
    /** The option group [choice] was confirmed, with the [comment] typed for "none of the above". */
    data class Confirmed(val choice: DeliveryChoice, val comment: String? = null) : DeliveryIssueAction
}

/** The confirm button shown under the selected option. */
@Composable
private fun ConfirmIssue(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(stringResource(R.string.accept))
    }
}

/** Under "I need another box". The sources don't say what [showOpenedOption] changed here. */
@Composable
fun NeedOtherBoxReasons(onAction: (DeliveryIssueAction) -> Unit, @Suppress("UNUSED_PARAMETER") showOpenedOption: Boolean) {
    ConfirmIssue { onAction(DeliveryIssueAction.Confirmed(DeliveryChoice.NEED_OTHER_BOX)) }
}

/** Under "It opened, but I couldn't use it". */
@Composable
fun OpenedButEmptyReasons(onAction: (DeliveryIssueAction) -> Unit) {
    ConfirmIssue { onAction(DeliveryIssueAction.Confirmed(DeliveryChoice.IT_OPENED_BUT_)) }
}

/** Under "I don't want to deliver here". */
@Composable
fun DontWantDeliverReasons(onAction: (DeliveryIssueAction) -> Unit) {
    ConfirmIssue { onAction(DeliveryIssueAction.Confirmed(DeliveryChoice.DONT_WANT_DELIVER)) }
}

/** Under "None of the above": a comment field when [allowComment], then the confirm button. */
@Composable
fun NoneOfTheAboveReasons(allowComment: Boolean, onAction: (DeliveryIssueAction) -> Unit) {
    var comment by remember { mutableStateOf("") }
    Column {
        if (allowComment) {
            OutlinedTextField(value = comment, onValueChange = { comment = it }, modifier = Modifier.fillMaxWidth())
        }
        ConfirmIssue {
            onAction(DeliveryIssueAction.Confirmed(DeliveryChoice.NONE_OF_THE_ABOVE, comment.takeIf { allowComment }))
        }
    }
}
