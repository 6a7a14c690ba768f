/*
 * Supplies the pieces the addressee screen draws: a full-screen loading state and the text content
 * for two buttons. The loading box fills the space, paints a palette background and then applies
 * the caller's padding, so its centered spinner sits inside the padded area. Both button contents
 * extend RowScope, so they can only be placed in a Row-scoped slot such as a button's content
 * lambda.
 */
package delivery.addressee.ui


import com.gardato.pro.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.appDimensions
import ui.theme.ColorPalette

@Composable
fun AddresseeLoadingContent(
    paddingValues: PaddingValues
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(ColorPalette.swatch1.toULong()))
            .padding(paddingValues = paddingValues),
        contentAlignment = Alignment.Center
    ) {
        // The test tag is the handle UI tests use to find this spinner, so renaming it changes
        // what they must look up.
        CircularProgressIndicator(
            modifier = Modifier.testTag("TestTagAddresseeLoading"),
            color = ContentColors.progress
        )
    }
}

@Composable
fun RowScope.TurquoiseButtonContent() {
    Text(
        text = stringResource(id = R.string.addressee_search_button),
        modifier = Modifier.padding(vertical = appDimensions().verticalPadding),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.body1
    )
}

@Composable
fun RowScope.TextButtonContent() {
    // The create label is uppercased at runtime, so the string resource itself can stay in normal
    // case.
    Text(
        text = stringResource(id = R.string.addressee_create_button).uppercase(),
        modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_medium)),
        color = Color(ColorPalette.swatch13.toULong()),
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.5.sp,
        style = MaterialTheme.typography.caption
    )
}
