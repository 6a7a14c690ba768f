/*
 * Draws the box-open request string as headlineSmall text. Because it is a RowScope extension, it
 * can be invoked only with a Row scope as receiver, such as button content.
 */
package app.boxopen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R

class ColoredButtonContent {

    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.box_open_requested_open_closet),
            style = MaterialTheme.typography.headlineSmall
        )
    }

}
