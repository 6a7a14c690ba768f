/*
 * Draws a full error panel for a lock flow, choosing its texts, image, test tags and button labels
 * by whether kind is 0. A header row holds a back IconButton and a centered title. A divider
 * follows, then body text and two stacked full-width buttons. The back icon and the lower colored
 * button both call onCancel, and the secondary button calls onRetry, so the caller only has to
 * handle two outcomes.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ui.theme.ColorPalette
import app.ui.theme.Dimens
import ui.theme.SpacingTokens

@Composable
fun LockErrorContent(
    kind: Int,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    // kind 0: connection error while confirming a delivery; any other value: error while opening the lock
    val isConnectionError = kind == 0
    // SpacingTokens.current is read once into a local, so every padding below comes from the same
    // spacing set.
    val spacing = SpacingTokens.current
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.extraLarge)
                .padding(top = spacing.medium),
        ) {
            // The test tag and the back icon both follow isConnectionError, so UI tests can tell
            // the two panel variants apart by tag alone.
            IconButton(
                onClick = onCancel,
                modifier = Modifier
                    .size(Dimens.iconButtonSize)
                    .testTag(
                        if (isConnectionError) {
                            "TestTagConnectionErrorLock1ConfirmDeliveryBackButton"
                        } else {
                            "TestTagOpenLockErrorLock1BackButton"
                        },
                    ),
                content = if (isConnectionError) ConnectionErrorContents.backIcon else OpenLockErrorContents.backIcon,
            )
            // The title and body texts are looked up by raw resource ids, and each branch of the
            // conditional selects a different id.
            Text(
                text = stringResource(if (isConnectionError) 2131951891 else 2131952391),
                modifier = Modifier.padding(top = spacing.large, end = spacing.large),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        AppDivider(
            modifier = Modifier.padding(spacing.medium),
            color = ColorPalette.divider,
        )
        Column(modifier = Modifier.padding(horizontal = spacing.medium)) {
            // The illustration appears only for the non-zero kind, so a connection-error panel
            // shows only the texts and buttons.
            if (!isConnectionError) {
                Image(
                    painter = painterResource(2131232513),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(spacing.medium),
                )
            }
            Text(
                text = stringResource(if (isConnectionError) 2131952392 else 2131951954),
                modifier = Modifier.padding(horizontal = spacing.large),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleSmall,
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Arguments are passed by position, so their order must match SecondaryButton's
                // parameter list. The order is click handler, modifier, a Boolean set to false,
                // then the label content chosen by kind.
                SecondaryButton(
                    onRetry,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.small),
                    false,
                    if (isConnectionError) ConnectionErrorContents.secondaryButtonLabel else OpenLockErrorContents.secondaryButtonLabel,
                )
                // This call is also positional: click handler, the two colors from ColorPalette,
                // modifier, a false Boolean, then label. It reuses onCancel, giving a second way
                // to leave besides the back button, and its bottom padding closes off the panel.
                ColoredButton(
                    onCancel,
                    ColorPalette.primaryButton,
                    ColorPalette.onPrimaryButton,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.large)
                        .padding(bottom = spacing.medium),
                    false,
                    if (isConnectionError) ConnectionErrorContents.coloredButtonLabel else OpenLockErrorContents.coloredButtonLabel,
                )
            }
        }
    }
}
