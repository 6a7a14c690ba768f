/*
 * Stores the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer and an int. The primary constructor fills four untyped slots, a flags value and a
 * variant number, while the secondary constructors fix the variant and put their arguments into
 * slots, sometimes in a different order than they take them. invoke picks the target by the
 * variant, casts each slot back to the type that target expects, and passes the composer plus
 * flags derived from the stored value. Slot contents and variant must therefore agree, because
 * each branch reads the slots in its own order.
 */
package app.delivery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.ActionCallback
import app.banners.Banners
import app.behavior.ScreenBehavior
import app.callbacks.ScreenCallback
import app.callbacks.ScreenValueCallback
import app.carrier.CarrierScreens
import app.chooser.OptionChooser
import app.codes.CodeAction
import app.collection.CollectionScreens
import app.content.ContentSlot
import app.deliveries.DeliveryFilter
import app.deliveries.DeliveryGroup
import app.deliveries.DeliveryItem
import app.details.DetailsScreens
import app.dialogs.Dialogs
import app.entries.EntryState
import app.forms.FieldStyle
import app.home.HomeState
import app.homeui.HomeContent
import app.input.InputController
import app.layout.ContentInsets
import app.location.LocationScreens
import app.lockers.LockerAction
import app.lockers.LockerState
import app.lockerui.LockerScreens
import app.media.MediaSource
import app.models.RecipientModel
import app.notices.Notices
import app.packages.PackageInfo
import app.packages.PackageStatus
import app.panels.Panels
import app.prompts.Prompts
import app.recipients.RecipientScreens
import app.resources.IconResource
import app.callbacks2.ScannerState
import app.screens.LockerStateScreens
import app.screens.OtherPackageScreens
import app.screens.ScannerScreens
import app.selection.SelectionItem
import app.selection.SelectionList
import app.slots.SlotState
import app.summary.SummaryState
import app.theme.SurfaceState
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.theme.ThemeTypography
import app.tracking.TrackingInfo
import app.transactions.CancelTransactionScreens
import app.transactions.TransactionScreens
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.location.DeeplinkDeliveryOtherPackageViewModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionViewModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0

/**
 * Restart lambda for a composable call: `$captured6` selects the composable to call,
 * `$captured5` holds its changed flags and the other fields hold its arguments.
 */
class ComposeRestartLambda(
    @JvmField val `$captured1`: Any?,
    @JvmField val `$captured2`: Any?,
    @JvmField val `$captured3`: Any?,
    @JvmField val `$captured4`: Any?,
    @JvmField val `$captured5`: Int,
    @JvmField val `$captured6`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds variant 19: the first text goes to `$captured1`, the first action to `$captured2`,
     * the second text to `$captured3` and the second action to `$captured4`, so branch 19 can hand
     * prompt both texts before both actions.
     */
    constructor(
        changed: Int,
        firstText: String,
        secondText: String,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
    ) : this(firstText, firstAction, secondText, secondAction, changed, 19)

    /**
     * Builds variant 0 with the arguments kept in slot order, which is the order homeContent reads
     * them back in.
     */
    constructor(
        state: HomeState,
        onEvent: Function1<*, *>,
        surfaceState: SurfaceState,
        inputController: InputController,
        changed: Int,
    ) : this(state, onEvent, surfaceState, inputController, changed, 0)

    // The function goes to `$captured4` and the surface state to `$captured3`.
    constructor(
        first: Any?,
        second: Any?,
        function: Function<*>,
        surfaceState: SurfaceState,
        changed: Int,
        variant: Int,
    ) : this(first, second, surfaceState, function, changed, variant)

    // The second action goes to `$captured1`, the first one to `$captured2`.
    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        surfaceState: SurfaceState,
        insets: ContentInsets,
        changed: Int,
    ) : this(secondAction, firstAction, surfaceState, insets, changed, 8)

    /**
     * Builds variant 18: onEvent goes to `$captured2` ahead of the label and recipient, and branch
     * 18 reorders them so recipientCard gets packageInfo, label, recipient, onEvent.
     */
    constructor(
        packageInfo: PackageInfo,
        label: String,
        recipient: RecipientModel,
        onEvent: Function1<*, *>,
        changed: Int,
    ) : this(packageInfo, onEvent, label, recipient, changed, 18)

    /**
     * The generic casts below are unchecked, so for Function1 or Function2 only the raw function
     * type is verified here. A wrong type argument surfaces later, when the target calls the
     * function. A slot holding the wrong class for a non-generic type throws at its cast, and a
     * null slot cast to a non-null type throws too.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Every branch gets the same flags: the stored `$captured5` with bit 0 set, passed through
        // Compose's updateChangedFlags. For example, a stored value of 6 becomes 6 or 1 = 7 before
        // that call, and a value that already has bit 0 set stays unchanged.
        val dirty = updateChangedFlags(`$captured5` or 1)
        // Values 0 to 25 select a named target. Any other value, including negatives and 26 or
        // more, falls through to the else branch.
        when (`$captured6`) {
            // Slots are passed in their stored order, matching the constructor that builds variant
            // 0.
            0 -> HomeContent.homeContent(
                `$captured1` as HomeState,
                `$captured2` as Function1<Any?, Unit>,
                `$captured3` as SurfaceState,
                `$captured4` as InputController,
                composer,
                dirty
            )

            // Variants 1 to 4 have no secondary constructor shown, so they can only come from the
            // primary constructor with the slots already in target order.
            1 -> SelectionList.selectionList(
                `$captured1` as SelectionItem,
                `$captured2` as Function0<Unit>,
                `$captured3` as Modifier,
                `$captured4` as IconResource,
                composer,
                dirty
            )

            // The first slot must hold a zero-argument property reference (KProperty0), and the
            // fourth slot must hold a two-argument function.
            2 -> Panels.propertyPanel(
                `$captured1` as KProperty0<*>,
                `$captured2` as Modifier,
                `$captured3` as FieldStyle,
                `$captured4` as Function2<Any?, Any?, Unit>,
                composer,
                dirty
            )

            // All three callbacks are read as ScreenCallback in slot order, so their roles depend
            // only on which slot each was stored in.
            3 -> LocationScreens.locationIdentificationScreen(
                `$captured1` as LocationIdentificationViewModel,
                `$captured2` as ScreenCallback,
                `$captured3` as ScreenCallback,
                `$captured4` as ScreenCallback,
                composer,
                dirty
            )

            // The list is cast only to List<*>, so its element type is not checked here.
            4 -> OptionChooser.optionChooser(
                `$captured1` as List<*>,
                `$captured2` as String,
                `$captured3` as Function1<Any?, Unit>,
                `$captured4` as Modifier,
                composer,
                dirty
            )

            // Filled by the constructor that stores the function in `$captured4` and the surface
            // state in `$captured3`. Reading `$captured4` before `$captured3` gives
            // transactionSummary its arguments in the constructor's parameter order: state,
            // action, function, surface.
            5 -> TransactionScreens.transactionSummary(
                `$captured1` as SummaryState,
                `$captured2` as Function0<Unit>,
                `$captured4` as ScreenValueCallback,
                `$captured3` as SurfaceState,
                composer,
                dirty
            )

            // Three theme parts come first and the content slot comes last, in stored order.
            6 -> Dialogs.themedContent(
                `$captured1` as ThemeColors,
                `$captured2` as ThemeShapes,
                `$captured3` as ThemeTypography,
                `$captured4` as ContentSlot,
                composer,
                dirty
            )

            // Unlike variant 19, the two strings sit in the first two slots here and the two
            // actions in the last two.
            7 -> Dialogs.confirmDialog(
                `$captured1` as String,
                `$captured2` as String,
                `$captured3` as Function0<Unit>,
                `$captured4` as Function0<Unit>,
                composer,
                dirty
            )

            // The constructor for variant 8 stores the second action in `$captured1`. Reading
            // `$captured2` first therefore restores the order firstAction, secondAction for
            // banner.
            8 -> Banners.banner(
                `$captured2` as Function0<Unit>,
                `$captured1` as Function0<Unit>,
                `$captured3` as SurfaceState,
                `$captured4` as ContentInsets,
                composer,
                dirty
            )

            // The last slot is read as ScreenValueCallback, while the two slots before it are read
            // as ScreenCallback.
            9 -> CarrierScreens.signUpTaldeVelScreen(
                `$captured1` as SignUpTaldeVelViewModel,
                `$captured2` as ScreenCallback,
                `$captured3` as ScreenCallback,
                `$captured4` as ScreenValueCallback,
                composer,
                dirty
            )

            // All four slots are read in stored order.
            10 -> CarrierScreens.carrierPanel(
                `$captured1` as Modifier,
                `$captured2` as ContentInsets,
                `$captured3` as MediaSource,
                `$captured4` as ScreenBehavior,
                composer,
                dirty
            )

            // The slot layout matches variant 8, but here the actions are read without swapping,
            // so order depends on how the primary constructor was called.
            11 -> CarrierScreens.carrierDialog(
                `$captured1` as Function0<Unit>,
                `$captured2` as Function0<Unit>,
                `$captured3` as SurfaceState,
                `$captured4` as ContentInsets,
                composer,
                dirty
            )

            // The last slot is read as a Modifier, after the callback.
            12 -> CollectionScreens.deliveryGroupCard(
                `$captured1` as DeliveryGroup,
                `$captured2` as DeliveryFilter,
                `$captured3` as ActionCallback,
                `$captured4` as Modifier,
                composer,
                dirty
            )

            // detailsCard takes the flags first and the composer in the middle. It reads the slots
            // from last to first, so `$captured1` must hold the TrackingInfo and `$captured4` the
            // ContentInsets.
            13 -> DetailsScreens.detailsCard(
                dirty,
                `$captured4` as ContentInsets,
                `$captured3` as ActionCallback,
                composer,
                `$captured2` as DeliveryItem,
                `$captured1` as TrackingInfo
            )

            // The layout differs from variant 13: here `$captured2` holds the ActionCallback and
            // `$captured3` the DeliveryItem.
            14 -> DetailsScreens.detailsRow(
                dirty,
                `$captured4` as ContentInsets,
                `$captured2` as ActionCallback,
                composer,
                `$captured3` as DeliveryItem,
                `$captured1` as TrackingInfo
            )

            // The two action callbacks are read in slot order, followed by a value callback.
            15 -> CollectionScreens.multiCollectionScreen(
                `$captured1` as MultiCollectionViewModel,
                `$captured2` as ActionCallback,
                `$captured3` as ActionCallback,
                `$captured4` as ScreenValueCallback,
                composer,
                dirty
            )

            // Both functions are read as Function1 in slot order after the modifier and entry
            // state.
            16 -> CarrierScreens.carrierForm(
                `$captured1` as Modifier,
                `$captured2` as EntryState,
                `$captured3` as Function1<Any?, Unit>,
                `$captured4` as Function1<Any?, Unit>,
                composer,
                dirty
            )

            // This branch uses the same slot layout as variant 5, the function-and-surface
            // constructor. Reading `$captured4` before `$captured3` passes the function before the
            // surface state.
            17 -> DetailsScreens.detailsHeader(
                `$captured1` as String,
                `$captured2` as String,
                `$captured4` as Function0<Unit>,
                `$captured3` as SurfaceState,
                composer,
                dirty
            )

            // The arguments end up as packageInfo, label, recipient, then onEvent.
            18 -> RecipientScreens.recipientCard(
                `$captured1` as PackageInfo,
                `$captured3` as String,
                `$captured4` as RecipientModel,
                `$captured2` as Function1<Any?, Unit>,
                composer,
                dirty
            )

            // With the variant 19 constructor this yields firstText, secondText, firstAction,
            // secondAction.
            19 -> Prompts.prompt(
                `$captured1` as String,
                `$captured3` as String,
                `$captured2` as Function0<Unit>,
                `$captured4` as Function0<Unit>,
                composer,
                dirty
            )

            // Both SlotState values are read in stored order, so the first slot is always passed
            // first.
            20 -> Panels.slotComparison(
                `$captured1` as SlotState,
                `$captured2` as SlotState,
                `$captured3` as ActionCallback,
                `$captured4` as Modifier,
                composer,
                dirty
            )

            // All three Function0 slots are passed in stored order.
            21 -> CancelTransactionScreens.cancelTransactionScreen(
                `$captured1` as CancelTransactionViewModel,
                `$captured2` as Function0<Unit>,
                `$captured3` as Function0<Unit>,
                `$captured4` as Function0<Unit>,
                composer,
                dirty
            )

            // Two strings come first, then a LockerAction and a PackageStatus.
            22 -> LockerScreens.lockerCard(
                `$captured1` as String,
                `$captured2` as String,
                `$captured3` as LockerAction,
                `$captured4` as PackageStatus,
                composer,
                dirty
            )

            // The first slot is a String and the last a Modifier.
            23 -> ScannerScreens.scannerScreen(
                `$captured1` as String,
                `$captured2` as ScannerState,
                `$captured3` as CodeAction,
                `$captured4` as Modifier,
                composer,
                dirty
            )

            // One Function1 slot is followed by two Function0 slots.
            24 -> LockerStateScreens.lockerStateScreen(
                `$captured1` as LockerState,
                `$captured2` as Function1<Any?, Unit>,
                `$captured3` as Function0<Unit>,
                `$captured4` as Function0<Unit>,
                composer,
                dirty
            )

            // A single string is followed by an action, the surface state and the insets.
            25 -> Notices.notice(
                `$captured1` as String,
                `$captured2` as Function0<Unit>,
                `$captured3` as SurfaceState,
                `$captured4` as ContentInsets,
                composer,
                dirty
            )

            else -> OtherPackageScreens.deeplinkDeliveryOtherPackageScreen(
                `$captured1` as DeeplinkDeliveryOtherPackageViewModel,
                `$captured2` as LockerAction,
                `$captured3` as LockerAction,
                `$captured4` as LockerAction,
                composer,
                dirty
            )
        }
    }
}
