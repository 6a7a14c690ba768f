/*
 * Renders the addressee picker as a lazy list. Each DeliveryAddressee gets a clickable row
 * followed by a separator, and optional keyed rows can follow for a page-loading spinner and an
 * add-person button. AddresseeList hands the same list state and those two item keys to
 * ComposeUtils.LoadMoreEffect, with onLoadMore as the next-page callback. User rows and the add
 * button share Dimens.rowHeight and a 42 dp circular icon area on a line-coloured background.
 */
package app.ui.delivery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette
import app.ui.theme.Dimens
import app.ui.theme.spacing
import app.util4.ComposeUtils
import com.gardato.pro.R

/**
 * By default, listState is a remembered state, so the scroll position survives recomposition.
 * Passing a state in lets the caller share it. Content padding defaults to the theme
 * contentPadding on every side.
 */
@Composable
internal fun AddresseeList(
    users: List<DeliveryAddressee>,
    addressedUserPopulated: Boolean,
    selectUser: (DeliveryAddressee) -> Unit,
    addUser: () -> Unit,
    onInviteUser: () -> Unit,
    notFoundState: Boolean,
    isAdditionalPageLoading: Boolean,
    onLoadMore: () -> Unit,
    isCrateUserEnabled: Boolean,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    padding: PaddingValues = PaddingValues(
        MaterialTheme.spacing.contentPadding
    )
) {
    LazyColumn(
        modifier = modifier.testTag("test_tag_addressees_list"),
        state = listState,
        contentPadding = padding
    ) {
        // Items have no keys, so Compose identifies rows by position. Every user row, including
        // the last one, is followed by its own separator.
        items(users) { user ->
            UserRow(
                name = user.name,
                subtitle = user.address,
                onClick = { selectUser(user) }
            )
            Separator()
        }
        // The loading row is added only while isAdditionalPageLoading is true, and it always sits
        // after all user rows.
        if (isAdditionalPageLoading) {
            item(key = "LOADING_MORE_ITEM_KEY", content = loadingMoreItem)
        }
        // The add-user row comes last, after the loading row when both are shown.
        if (isCrateUserEnabled) {
            item(key = "CRATE_USER_ITEM_KEY") {
                AddUserButton(onClick = addUser)
            }
        }
    }
    // These strings must stay identical to the item keys above, because they are what
    // LoadMoreEffect receives alongside the list state.
    val listKeys =
        arrayOf<Any>("LOADING_MORE_ITEM_KEY", "CRATE_USER_ITEM_KEY")
    // remember keyed on onLoadMore keeps the same nextPage lambda across recompositions until a
    // different onLoadMore is passed in.
    ComposeUtils.LoadMoreEffect(
        lazyListState = listState,
        listKeys = listKeys,
        nextPage = remember(onLoadMore) { { onLoadMore() } }
    )
}

/**
 * Centres the package drawable inside a square of DefaultPadding (42 dp). The caller supplies the
 * background, as AddUserButton does with a circle.
 */
@Composable
private fun AddresseeIcon(modifier: Modifier) {
    Box(
        modifier = modifier.size(DefaultPadding),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cube_pack),
            contentDescription = null
        )
    }
}

/**
 * Fills the width at Dimens.rowHeight, so the spinner takes the same vertical space as a user row.
 * The test tag lets UI tests find it.
 */
@Composable
internal fun LoadingIndicator(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.rowHeight)
            .padding(MaterialTheme.spacing.loadingPadding),
        verticalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .testTag("test_tag_loading")
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Uses the same height and clickable row layout as UserRow so it lines up with the list. Both
 * texts are limited to one line and ellipsized.
 */
@Composable
private fun AddUserButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.rowHeight)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AddresseeIcon(Modifier.background(ColorPalette.Line, CircleShape))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.rowPadding)
        ) {
            Text(
                text = stringResource(id = R.string.addressee_add_person),
                color = ColorPalette.Title,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle2
            )
            Text(
                text = stringResource(id = R.string.addressee_deliver_package),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.textPadding
                ),
                color = ColorPalette.Content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * The name is cut to one line with an ellipsis. The subtitle has no maxLines, so a long address
 * can wrap, but only as far as the fixed row height allows.
 */
@Composable
private fun UserRow(
    name: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.rowHeight)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 42 dp equals DefaultPadding, so user rows and the add-person row draw icon circles of
        // the same size.
        Box(
            modifier = Modifier
                .size(42.dp)
                .background(ColorPalette.Line, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = 2131232168),
                contentDescription = null,
                tint = ColorPalette.Content
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.rowPadding)
        ) {
            Text(
                text = name,
                color = ColorPalette.Content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            // Subtitle uses the medium emphasis alpha of the current theme
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(text = subtitle)
            }
        }
    }
}

/**
 * The 58 dp start inset keeps the divider clear of the 42 dp icon column at the row's leading
 * edge.
 */
@Composable
fun Separator() {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 58.dp),
        color = ColorPalette.Line,
        thickness = 1.dp
    )
}

/**
 * Side length of the AddresseeIcon box. It equals the 42 dp literal used for the user-row icon.
 */
private val DefaultPadding = 42.dp
