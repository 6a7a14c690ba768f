/*
 * Builds the Compose pieces of a paged transaction list and a few standalone helpers. The list
 * composable lays out a caller-supplied header slot, one card per transaction and, when its flag
 * is set, a keyed spinner item. It hands its own list state and that same key to LoadMoreEffect,
 * whose callback asks the paging object for more data. Each card reads its colours, shapes and
 * dimensions from the theme helpers on every composition and sends delete clicks to the actions
 * object. The file also resolves a size to a float bound, checks a parsed value's type against a
 * default, and creates an unstarted coroutine.
 */
package app.quamenex

import android.util.TypedValue
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.appDimens
import app.loadmore.LoadMoreDefaults
import app.screen.BoundMode
import app.screen.PixelSize
import app.screen.ScreenSize
import app.theme.ColorPalette
import app.theme.getColors
import app.theme.getShapes
import app.transactions.actions.TransactionActions
import app.transactions.model.TransactionItem
import app.transactions.paging.TransactionPaging
import app.ui.LoadMoreEffect
import app.ui.semiBorder
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import org.xmlpull.v1.XmlPullParserException
import app.quamenex.Y

object ListItemComposables {
    // Pixel sizes are used as they are; otherwise the mode picks the smallest or the largest float.
    fun resolveBound(size: ScreenSize, dimension: BoundMode): Float {
        // A PixelSize returns its own pixels. Any other size falls to the when, which is used as
        // an expression and so must cover every BoundMode value; a new mode needs its own branch
        // here.
        return if (size is PixelSize) {
            size.pixels
        } else {
            when (dimension) {
                BoundMode.LOWER -> Float.MIN_VALUE
                BoundMode.UPPER -> Float.MAX_VALUE
            }
        }
    }

    @Composable
    fun dashedDivider(
        color: Color = ColorPalette.themeColors.current.border.two,
        modifier: Modifier = Modifier
    ) {
        val phase = 0f
        // The pattern is 20 px on and 10 px off, so it repeats every 30 px, and a phase of 0
        // starts with a dash. On a 100 px wide line the dashes span 0–20, 30–50, 60–80 and 90–100,
        // with the last one clipped.
        val intervals = floatArrayOf(20.0f, 10.0f)
        val pathEffect = PathEffect.dashPathEffect(intervals, phase)

        // Only the width is filled, so any height comes from the caller's modifier. The line is
        // drawn at y = 0, the top edge of the canvas.
        Canvas(modifier = modifier.fillMaxWidth(1.0f)) {
            drawLine(
                color = color,
                start = Offset.Zero,
                end = Offset(size.width, 0f),
                pathEffect = pathEffect
            )
        }
    }

    @Composable
    fun loadingText(
        modifier: Modifier = Modifier
    ) {
        // The string is resolved during composition, so it follows configuration changes such as a
        // locale switch.
        val loadingStateText = stringResource(R.string.loadingStateText)
        Text(
            text = loadingStateText,
            modifier = modifier.fillMaxWidth(1.0f).padding(appDimens().largePadding),
            color = getColors().text.primary,
            fontWeight = d1.z_2.J,
            style = getShapes().title
        )
    }

    @Composable
    fun loadingMoreIndicator(
        modifier: Modifier = Modifier
    ) {
        // The fixed LoadMoreDefaults.itemHeight keeps the spinner row the same size on every
        // frame. Arrangement.Center centres the spinner vertically inside that height after
        // padding.
        Column(
            modifier = modifier
                .fillMaxWidth(1.0f)
                .height(LoadMoreDefaults.itemHeight)
                .padding(appDimens().mediumPadding),
            verticalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag("LOADING_MORE_TAG")
                    .align(Alignment.CenterHorizontally)
            )
        }
    }

    @Composable
    fun loadingMoreList(
        list: List<TransactionItem>,
        isMultiSelectModeOn: Boolean,
        composeEffectContext: TransactionPaging,
        lastReadTransactionDateInSeconds: TransactionActions,
        quameNexAdapter: LazyListState,
        modifier: Modifier,
        contactsAccessConsent: @Composable () -> Unit
    ) {
        // The list always keeps its own remembered state.
        val listState = rememberLazyListState()
        // Entries come in a fixed order: the header slot, then the transactions, then the optional
        // spinner. With 3 transactions and the flag on, the list has 5 entries and the spinner
        // sits at index 4.
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            item { contactsAccessConsent() }
            items(list) { transaction ->
                transactionItem(transaction, lastReadTransactionDateInSeconds)
            }
            if (isMultiSelectModeOn) {
                // This key must match the string passed to LoadMoreEffect below. Changing one
                // without the other breaks the link between the effect and the spinner item.
                item(key = "LOADING_MORE_ITEM_KEY") { loadingMoreIndicator() }
            }
        }

        // The effect gets the same listState object the LazyColumn uses, so both see the same
        // scroll position. Its callback is the only place this composable asks the paging object
        // for more data.
        LoadMoreEffect(
            listState,
            "LOADING_MORE_ITEM_KEY",
            onLoadMore = { composeEffectContext.loadMore() }
        )
    }

    @Composable
    fun transactionItem(
        item: TransactionItem,
        lastReadTransactionDateInSeconds: TransactionActions,
        modifier: Modifier = Modifier
    ) {
        // The two padding calls add up to large padding on the left, right and bottom of each
        // card, with none on top.
        Column(
            modifier = modifier
                .padding(horizontal = appDimens().largePadding)
                .padding(bottom = appDimens().largePadding)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .semiBorder(0.0f, getColors().border.two)
                    .padding(appDimens().smallPadding)
            ) {
                // weight(1f) gives the text column whatever width the delete icon leaves, so long
                // text wraps instead of pushing the icon out of the row.
                Column(modifier = Modifier.weight(1.0f)) {
                    val message = item.title
                    Text(
                        text = message,
                        modifier = Modifier.padding(bottom = appDimens().extraSmallPadding),
                        color = getColors().text.primary,
                        fontWeight = d1.z_2.J,
                        style = getShapes().title
                    )
                    Text(
                        text = item.subtitle,
                        color = colorResource(R.color.black),
                        style = getShapes().body
                    )
                    Text(
                        text = item.description,
                        color = colorResource(R.color.black),
                        style = getShapes().body
                    )
                }
                // The delete icon appears only for deletable items, and a click passes that exact
                // item to delete. A null contentDescription gives the icon no accessibility label.
                if (item.isDeletable) {
                    Image(
                        painterResource(R.drawable.popup_arrow_down),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                onClick = { lastReadTransactionDateInSeconds.delete(item) }
                            )
                            .align(Alignment.CenterVertically)
                            .testTag("DELETE_TRANSACTION_TAG")
                    )
                }
            }

            // The divider uses its default border colour and separates the title row from the note
            // row.
            dashedDivider()

            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .semiBorder(180.0f, getColors().border.two)
                    .padding(appDimens().smallPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(2131232434),
                    contentDescription = null,
                    modifier = Modifier.padding(end = appDimens().mediumPadding)
                )
                Text(
                    text = item.note ?: "",
                    color = getColors().text.primary,
                    fontWeight = d1.z_2.J,
                    style = getShapes().label
                )
            }
        }
    }

    fun checkTypeMatch(
        value: TypedValue,
        type: Y?,
        defaultType: Y?,
        declaredType: String?,
        foundType: String?
    ): Y? {
        // The comparison uses identity (!==), not equals. A null type returns defaultType, and the
        // same instance as defaultType passes through. Any other non-null type throws, including
        // when defaultType is null, and the message includes value.data.
        if (type != null && type !== defaultType)
            throw XmlPullParserException(
                "Type is " + declaredType + " but found " + foundType + ": " + value.data
            )

        return type ?: defaultType
    }

    // The iterator is both the receiver and the completion of the block's coroutine.
    fun createCoroutine(function: suspend zh.c_2.() -> Unit): zh.c_2 {
        // createCoroutineUnintercepted only creates the coroutine and does not run it. The result
        // is stored in B, so the block runs only once that continuation is resumed.
        val continuation = zh.c_2()
        continuation.B = function.createCoroutineUnintercepted(continuation, continuation)
        return continuation
    }
}
