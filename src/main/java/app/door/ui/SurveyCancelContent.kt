/*
 * Draws a cancel-survey screen. A bordered container with only its top corners rounded fills the
 * bottom 85% of a full-size Box. It holds a column with a header row (dismiss icon button and
 * title), a divider and a SurveyFrame that shows the subtitle. onDismiss goes straight to the icon
 * button, and onBack goes to the SurveyFrame.
 */
package app.door.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.components.AppDivider
import app.ui.components.SurveyFrame
import app.ui.dimens.appDimens
import app.ui.theme.ColorPalette
import ui.theme.ColorPalette as ThemePalette
import app.ui4.ProgressBar

@Composable
fun SurveyCancelContent(
    subtitle: String,
    title: String,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // fillMaxHeight(0.85f) together with BottomCenter alignment leaves the top 15% of the
        // parent empty; for an 800 dp parent the container is 680 dp tall and starts 120 dp down.
        ProgressBar(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f).align(Alignment.BottomCenter),
            shape = RoundedCornerShape(topStart = appDimens().cornerRadius, topEnd = appDimens().cornerRadius),
            color = MaterialTheme.colorScheme.f(),
            border = BorderStroke(appDimens().borderWidth, ColorPalette.border),
        ) {
            // The top padding pushes the column below the drag handle. The handle is aligned to
            // TopCenter inside this same Box and is declared after the column, so it draws on top
            // of it.
            Box(modifier = Modifier.padding(top = appDimens().screenPadding)) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.f())
                        .padding(horizontal = appDimens().screenPadding)
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth().padding(top = appDimens().itemPadding)) {
                        // The test tag lets UI tests find the dismiss button, which draws
                        // SurveyCancelIcons.Dismiss as its content.
                        IconButton(
                            onClick = onDismiss,
                            modifier = Modifier.testTag("AccessCancelSurveyDismissButtonTestTag"),
                            content = SurveyCancelIcons.Dismiss,
                        )
                        // The title is centred vertically against the icon button's height within
                        // the Row.
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(horizontal = appDimens().itemPadding)
                                .align(Alignment.CenterVertically),
                            style = MaterialTheme.typography.f,
                        )
                    }
                    AppDivider(Modifier.padding(vertical = appDimens().itemPadding), ColorPalette.divider)
                    // ThemePalette is the import alias for ui.theme.ColorPalette, not the
                    // app.ui.theme.ColorPalette used above, and onBack is called through a
                    // wrapping lambda.
                    SurveyFrame(subtitle, { onBack() }, ThemePalette.accent)
                }
                // Drag handle at the top of the sheet
                Box(
                    modifier = Modifier
                        .size(32.dp, 4.dp)
                        .background(ColorPalette.border, RoundedCornerShape(4.dp))
                        .align(Alignment.TopCenter)
                )
            }
        }
    }
}
