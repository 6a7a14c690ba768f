package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An option with a radio button and [text]. A click selects it ([onSelect]) or, when it is
 * already [selected], deselects it ([onDeselect]); a selected option shows its [content] below.
 */
@Composable
fun SelectableOption(
    text: String,
    modifier: Modifier,
    selected: Boolean,
    onSelect: () -> Unit,
    onDeselect: () -> Unit,
    content: @Composable () -> Unit,
) {
    val onClick = if (selected) onDeselect else onSelect
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Text(text, Modifier.padding(start = 8.dp))
        }
        if (selected) content()
    }
}
