/*
 * Reusable composable lambdas for the addressee screen. They supply lazy-list item content (a
 * loading row and a footer), a header drawn inside an animated visibility scope, and two button
 * labels drawn in a Row scope. Each is stored as a value, so every caller passes the same lambda
 * instance as slot content.
 */
package app.ui.delivery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.components.ListFooter
import ui.theme.ColorPalette
import app.ui.theme.spacing
import com.gardato.pro.R

/**
 * Reuses LoadingIndicator from the screen file. AddresseeList passes this lambda as the content of
 * its keyed loading item.
 */
internal val loadingMoreItem: @Composable LazyItemScope.() -> Unit = {
    LoadingIndicator()
}

internal val addresseeHeader: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Top spacing above the title comes from a dimension resource rather than from the theme
        // spacing.
        Spacer(modifier = Modifier.height(dimensionResource(id = 2131165267)))
        Text(
            text = stringResource(id = R.string.addressee_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = 2131165266))
                .testTag("test_tag_addressee_title"),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.h4
        )
        // The description uses the same horizontal inset and colour alpha as the title, and adds
        // the theme header padding above it.
        Text(
            text = stringResource(id = R.string.addressee_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.headerPadding)
                .padding(horizontal = dimensionResource(id = 2131165266)),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * The label is uppercased at composition time and drawn in the action colour with widened letter
 * spacing.
 */
internal val textButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = 2131952284).uppercase(),
        modifier = Modifier.padding(dimensionResource(id = 2131166138)),
        color = ColorPalette.Action,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.5.sp,
        style = MaterialTheme.typography.caption
    )
}

/**
 * No colour is set here, so the text takes the content colour provided by the enclosing button.
 */
internal val turquoiseButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = 2131951978),
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.textPadding),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Passes null to ListFooter, so whatever ListFooter does with a missing argument applies to this
 * footer.
 */
internal val footerItem: @Composable LazyItemScope.() -> Unit = {
    ListFooter(null)
}
