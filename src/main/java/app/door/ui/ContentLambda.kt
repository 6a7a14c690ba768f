/*
 * Supplies the composable bodies for a door item card, a panel with images, text, a divider and
 * two buttons, and three top bar variants, all from one Function2<Composer, Int, Unit> class whose
 * level field picks the body. The caller stores each body's inputs in first and second without
 * types, and each branch casts them back, so the caller must pair every level with matching
 * values. Every branch opens with the same changed-flag test and skips all of its layout when that
 * test passes.
 */
package app.door.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import app.actions.DispatchLambda
import app.ui2.painterResource
import appbar.AppTopBar
import callback.ItemClickCallback
import coil3.compose.AsyncImage
import colors.AppColors
import components.PrimaryButton
import components.SecondaryButton
import components.stringResource
import divider.HorizontalLine
import listing.ListActionsLambda
import listing.ListScreenState
import menu.MenuIconLambda
import model.DoorItem
import navigation.NavigationIconLambda
import patterns.patternsOf
import textutil.removeOccurrences
import theme.ThemedImage
import theme.dimens
import title.TitleTextLambda
import topbar.TopBarState
import topbar.TopBarTitleLambda
import kotlin.jvm.internal.Lambda

/**
 * The two fields mean different things per level: 0 expects a DoorItem and an ItemClickCallback, 1
 * two () -> Unit handlers, 2 a String title, 3 a TopBarState, and any other level a
 * ListScreenState with a Function1; a mismatched value throws ClassCastException at its cast.
 */
class ContentLambda(
    val first: Any?,
    val second: Function<*>,
    val level: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changedSlots: Int
    ) {
        when (level) {
            0 -> {
                // Skips only when the masked bits equal exactly 0b0010 and the composer is
                // skipping: changedSlots 2 gives 2 and may skip, while 3 gives 3 and always
                // recomposes.
                if ((changedSlots and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Column(
                        modifier = Modifier.padding(dimens().spacingMedium).fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The cast sits inside the Column, so a wrong first type fails only when
                        // this body composes, not when the lambda is built.
                        val item = first as DoorItem
                        // The description is capped at two centered lines, leaving the remaining
                        // height to the image below.
                        Text(
                            text = item.description.removeOccurrences(patternsOf(1, "\n")),
                            color = MaterialTheme.colorScheme.c(),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            style = MaterialTheme.typography.g
                        )
                        val placeholder = painterResource(2131232470)
                        // weight(1f) gives the image whatever column height the text and button
                        // leave; the painter loaded above is shown while item.image loads.
                        AsyncImage(
                            model = item.image,
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .padding(top = dimens().spacingMedium)
                                .clip(RoundedCornerShape(dimens().cornerRadius)),
                            placeholder = placeholder
                        )
                        // DispatchLambda carries tag 10, the callback and this item, so each
                        // card's button dispatches its own item.
                        PrimaryButton(
                            DispatchLambda(10, second as ItemClickCallback, item),
                            Modifier.fillMaxWidth().padding(top = dimens().spacingMedium),
                            false,
                            DoorCardSingletons.button
                        )
                    }
                }
            }

            1 -> {
                if ((changedSlots and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The background is applied before the horizontal padding, so its colour also
                    // fills the padded edges; wrapContentHeight keeps the panel only as tall as
                    // its children.
                    Column(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.f())
                            .padding(horizontal = dimens().spacingMedium)
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ThemedImage(
                            painterResource(2131232473),
                            Modifier.padding(vertical = dimens().spacingMedium),
                            null
                        )
                        Text(
                            text = stringResource(2131951984),
                            color = MaterialTheme.colorScheme.c(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.f
                        )
                        HorizontalLine(
                            Modifier.padding(vertical = dimens().spacingMedium),
                            AppColors.divider
                        )
                        // Uses the same resource id as the level 0 card placeholder.
                        ThemedImage(
                            painterResource(2131232470),
                            Modifier.padding(vertical = dimens().spacingMedium),
                            null
                        )
                        // first drives the primary button and second the secondary one, so
                        // swapping the constructor arguments swaps the actions.
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            PrimaryButton(
                                first as () -> Unit,
                                Modifier.fillMaxWidth().padding(top = dimens().spacingLarge),
                                false,
                                DialogSingletons.primaryButton
                            )
                            // Only this button adds bottom padding, spacing the last child from
                            // the panel edge.
                            SecondaryButton(
                                second as () -> Unit,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimens().spacingLarge)
                                    .padding(bottom = dimens().spacingMedium),
                                false,
                                AppColors.secondaryBackground,
                                AppColors.secondaryContent,
                                DialogSingletons.secondaryButton
                            )
                        }
                    }
                }
            }

            2 -> {
                if ((changedSlots and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val elevation = dimens().appBarElevation
                    val modifier = Modifier.height(dimens().appBarHeight)
                    // The title slot wraps first as a String and the navigation slot wraps second;
                    // null leaves the actions slot empty, and each rememberComposableLambda call
                    // uses its own constant key.
                    AppTopBar(
                        rememberComposableLambda(-726750753, true, TitleTextLambda(first as String, 5)),
                        modifier,
                        rememberComposableLambda(1360825185, true, NavigationIconLambda(second, 6)),
                        null,
                        elevation
                    )
                }
            }

            3 -> {
                if ((changedSlots and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val elevation = dimens().appBarElevation
                    val modifier = Modifier.height(dimens().appBarHeight)
                    // Differs from level 2 only in taking the title from a TopBarState and in the
                    // navigation lambda's tag.
                    AppTopBar(
                        rememberComposableLambda(-105418835, true, TopBarTitleLambda(first as TopBarState, 1)),
                        modifier,
                        rememberComposableLambda(2089216943, true, NavigationIconLambda(second, 7)),
                        null,
                        elevation
                    )
                }
            }

            else -> {
                // This branch covers every level outside 0 to 3, negative values included.
                if ((changedSlots and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val elevation = dimens().appBarElevation
                    val modifier = Modifier.height(dimens().appBarHeight)
                    val state = first as ListScreenState
                    val onAction = second as Function1<*, *>
                    // state feeds both the title and the actions slot, and onAction is shared by
                    // the menu icon and the actions.
                    AppTopBar(
                        rememberComposableLambda(-136457208, true, TopBarTitleLambda(state, 5)),
                        modifier,
                        rememberComposableLambda(363745350, true, MenuIconLambda(2, onAction)),
                        rememberComposableLambda(724596669, true, ListActionsLambda(state, onAction, 0)),
                        elevation
                    )
                }
            }
        }
    }
}
