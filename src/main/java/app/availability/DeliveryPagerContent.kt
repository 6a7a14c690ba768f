/*
 * Renders one row of an indexed list, and caseIndex fixes the row type: a location card, a
 * collection item, a loading screen or a load-more row. Each call reads items[index], casts it to
 * the type its case expects and passes it with callback to a shared composable. Cases 0 and 1 wrap
 * callback in remembered lambdas, so the same instances are reused across recompositions. items
 * and callback must match caseIndex, because a wrong element or handler type throws at the cast.
 */
package app.availability

import actions.ActionLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.CallbackLambda
import com.gardato.pro.presentation.features.delivery.models.CollectionUiModel
import app.compose.interop.ComposeInterop
import components.ItemComponents
import app.delivery.ui2.DeliveryUiUtils
import handlers.ItemActions
import app.ui.support.ComposeUiHelpers
import items.ItemUiModel
import kotlin.jvm.internal.Lambda
import lambdas.Functions1
import app.ui.state.LocationUiModel
import pages.PageUiModel
import paging.PageEventHandler
import screens.ScreenHelpers
import app.theme.Dimens

/**
 * caseIndex is read on every invoke, and any value other than 0, 1 or 2 takes the load-more
 * branch.
 */
class DeliveryPagerContent(
    val items: List<*>,
    val callback: Function1<*, *>,
    val caseIndex: Int
) : Lambda<Unit>(4), Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Skip the item when neither the scope nor the index changed.
                var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                // Skipping needs dirty and 0x93 to equal 146, which means bits 2, 16 and 128 are
                // set and bit 1 is clear. For example, changed = 128 with scope and index
                // unchanged gives 2 or 128 = 130, then 130 or 16 = 146, so the row is skipped.
                // changed = 129 gives 147 and never skips. Nothing here sets bit 128, so it must
                // come from the caller.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Throws if index is outside items or if that element is not a
                    // LocationUiModel.
                    val location = items[index] as LocationUiModel
                    // This outer group closes only after locationCard, so both inner groups and
                    // the card stay nested inside it.
                    composer.startReplaceGroup(831479653)
                    ComposeInterop.spacing(composer)
                    val modifier = Modifier.padding(top = Dimens.topPadding)
                    // Each handler gets its own replace group, so the two rememberedValue reads
                    // see separate slots. A lambda is rebuilt only when composer.changed reports
                    // callback as changed, or when the slot still holds Composer.Empty on first
                    // composition.
                    composer.startReplaceGroup(1966490368)
                    val handler = callback
                    val handlerChanged = composer.changed(handler)
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (handlerChanged || onClick === empty) {
                        onClick = Functions1(handler, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1966493630)
                    val handlerChangedForAction = composer.changed(handler)
                    var onAction = composer.rememberedValue()
                    if (handlerChangedForAction || onAction === empty) {
                        onAction = Functions1(handler, 3)
                        composer.updateRememberedValue(onAction)
                    }
                    composer.endReplaceGroup()
                    ComposeUiHelpers.locationCard(
                        modifier,
                        location,
                        onClick as Function1<*, *>,
                        onAction as Function1<*, *>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as CollectionUiModel
                    composer.startReplaceGroup(43583750)
                    composer.startReplaceGroup(1802524105)
                    val handler = callback as CallbackLambda
                    // The key covers both handler and item, because ActionLambda captures item.
                    // Keying on handler alone would keep a click lambda bound to the previous
                    // item.
                    val invalid = composer.changed(handler) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionLambda(8, handler, item)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    DeliveryUiUtils.CollectionItem(
                        item,
                        onClick as Function0<*>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                // There is no skip check and no replace group here, so the loading screen is
                // composed on every call with fixed changed flags of 8 instead of the caller's
                // flags.
                val item = items[index] as PageUiModel
                val modifier = Modifier.fillMaxSize().padding(horizontal = ComposeInterop.dimens(composer).screenPadding)
                ScreenHelpers.SetupLoadingScreen(item, callback as PageEventHandler, modifier, composer, 8)
            }
            else -> {
                var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The handler is passed directly as ItemActions and is not wrapped in a
                    // remembered lambda, unlike cases 0 and 1.
                    val item = items[index] as ItemUiModel
                    composer.startReplaceGroup(610141621)
                    ItemComponents.LoadingMoreList(item, callback as ItemActions, null, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
