package com.gardato.pro.presentation.features.invitation

import android.content.Intent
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.Navigation
import com.gardato.pro.R
import theme.AppTheme
import theme.Spacing

/**
 * Invite a recipient: a bar with the back button (up, as NavigationActionReference's case 4) and the
 * title, as ComposeLambda's kind 7 lays them out; then the headline, the two captions, the invitation
 * with the location's large id ("no locker given" without one), and the button that hands it to the
 * device's apps through the system share sheet (the sources have no invitation endpoint).
 */
@Composable
fun InviteUserScreen(args: InviteUserFragmentArgs) {
    val view = LocalView.current
    val context = LocalContext.current
    val navigateUp = { Navigation.findNavController(view).navigateUp(); Unit }
    val invitation = stringResource(R.string.invite_message, args.largeId ?: stringResource(R.string.invite_no_location))
    Column(Modifier.fillMaxSize().padding(Spacing.screenPadding)) {
        Box(Modifier.fillMaxWidth().padding(bottom = Spacing.medium)) {
            IconButton(onClick = navigateUp, modifier = Modifier.align(Alignment.CenterStart).testTag("InviteUserScreenBackButtonTag")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(stringResource(R.string.invite_user_title), Modifier.align(Alignment.Center), style = AppTheme.typography.title)
        }
        Text(stringResource(R.string.invite_headline), Modifier.padding(bottom = Spacing.small), style = AppTheme.typography.headline)
        Text(stringResource(R.string.invite_caption_first), Modifier.padding(bottom = Spacing.small), style = AppTheme.typography.caption)
        Text(stringResource(R.string.invite_caption_second), Modifier.padding(bottom = Spacing.small), style = AppTheme.typography.caption)
        Text(invitation, Modifier.padding(bottom = Spacing.medium))
        Button(
            onClick = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, invitation)
                context.startActivity(Intent.createChooser(send, null))
            },
            modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.large)
        ) {
            Text(stringResource(R.string.invite_button))
        }
    }
}
