package com.gardato.pro.presentation.features.invitation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.Navigation
import com.gardato.pro.R
import theme.AppTheme
import theme.Spacing

/**
 * Invite a recipient: a bar with the back button (up, as NavigationActionReference's case 4), then
 * the title, the headline, the two captions and the invite button, as ComposeScreenLambda lays
 * them out. The sources give the button no action of its own, so it goes up like the back button.
 */
@Composable
fun InviteUserScreen(args: InviteUserFragmentArgs) {
    val view = LocalView.current
    val navigateUp = { Navigation.findNavController(view).navigateUp(); Unit }
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding)) {
        Box(Modifier.fillMaxWidth()) {
            IconButton(onClick = navigateUp, modifier = Modifier.align(Alignment.CenterStart).testTag("InviteUserScreenBackButtonTag")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        Text(stringResource(R.string.invite_title), Modifier.padding(bottom = Spacing.medium), style = AppTheme.typography.title)
        Text(stringResource(R.string.invite_headline), Modifier.padding(bottom = Spacing.small), style = AppTheme.typography.headline)
        Text(stringResource(R.string.invite_caption_first), Modifier.padding(bottom = Spacing.small), style = AppTheme.typography.caption)
        Text(stringResource(R.string.invite_caption_second), Modifier.padding(bottom = Spacing.medium), style = AppTheme.typography.caption)
        Button(onClick = navigateUp, modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.large)) {
            Text(stringResource(R.string.invite_button))
        }
    }
}
