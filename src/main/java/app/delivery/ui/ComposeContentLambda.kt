/*
 * Holds a kind number and three untyped arguments, and when invoked from a composition casts those
 * arguments to the types the selected composable expects and calls it. Kinds 0 to 28 each select
 * one call, and any other value, negatives included, falls through to DetailBars.DetailTopBar.
 * Kind and argument types are never checked against each other at construction. A mismatch
 * therefore only shows up at invoke time, as a ClassCastException, or as a NullPointerException
 * where null meets a non-null cast.
 */
package app.delivery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.carrier2.CarrierUiModel2
import app.compose.ComposeUtils
import app.delivery.callbacks.CallbackDispatcher
import app.delivery.callbacks.LocationActionsFunction
import app.delivery.unsuccess.UnSuccessTransactionActionHandler
import app.delivery.error.flow.FlowBuilders
import app.delivery.lock.screens.EnvironmentDialogs
import app.delivery.lock.screens.LockScreens
import app.delivery.ui2.DeliveryUiUtils
import app.detail.DetailBars
import app.dialog.DialogComponents
import app.environment.EnvironmentsRequest
import app.environment.ListState
import app.environment.selection.EnvironmentsSelected
import app.input.KeyInputState
import app.input.SelectorState
import app.item.ComposableItem
import app.layout.LayoutPolicy
import app.layout.LayoutState
import app.layout.Layouts
import app.list.PagedListState
import app.ui.lifecycle.CompositionLocals
import app.locals.FocusHandler
import app.location.LocationData
import app.delivery.nav.LockEventHandler
import app.delivery.nav.OpenLock1CancelNavLambda
import app.owner.CoroutineJob
import app.pairing.PairedItem
import app.result.ResultAction
import app.result.ui.AppHelpers
import measurement2.SavedStateHolder
import app.search.SearchBarButton
import app.search.SearchScrollState
import app.search.SelectionKey
import app.compose.interop.ComposeInterop
import app.state.AddressDialogState
import app.ui.component.ChildComponent
import app.ui.component.ChildComponentHost
import app.ui.screens.ScreenHelpers
import R.ViewBinder
import app.widgets.ItemKey
import app.widgets.ScaffoldHostState
import app.widgets.ScaffoldStateRemember
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import com.gardato.pro.presentation.features.splash.SplashViewModel

// Re-invokes one of several composables, selected by kind, with the captured arguments.
class ComposeContentLambda(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val changed: Int
) {
    /**
     * Fixes kind to 3, so these typed arguments always reach the result-action branch with exactly
     * the types it casts to; the primary constructor gives no such guarantee.
     */
    constructor(arg0: ResultAction, arg1: Function0<Unit>, arg2: Function0<Unit>, changed: Int) :
        this(3, arg0, arg1, arg2, changed)

    @Composable
    operator fun invoke() {
        // Argument positions differ per kind: a Modifier is arg0 in kinds 6, 11, 25 and 28, arg1
        // in kinds 1, 7, 17, 18, 22 and 23, and arg2 in kinds 9, 26, 27 and the fallback, so
        // whoever builds an instance must follow the exact order of the branch it targets.
        when (kind) {
            // Both callbacks are cast to the same LocationActionsFunction type, so swapping them
            // still compiles and runs but reverses their roles.
            0 -> ScreenHelpers.SearchAddresseeScreen(
                arg0 as SearchAddresseeViewModel,
                arg1 as LocationActionsFunction,
                arg2 as LocationActionsFunction
            )
            1 -> ChildComponentHost.ChildComponentScreen(
                arg0 as ChildComponent,
                arg1 as Modifier,
                arg2 as @Composable () -> Unit
            )
            2 -> FlowBuilders.UnSuccessTransactionScreen(
                arg0 as UnSuccessTransactionViewModel,
                arg1 as UnSuccessTransactionActionHandler,
                arg2 as UnSuccessTransactionActionHandler
            )
            // This is the only kind the secondary constructor produces, and its casts match that
            // constructor's parameter types, so they cannot fail for instances built that way.
            3 -> AppHelpers.resultActionContent(arg0 as ResultAction, arg1 as Function0<Unit>, arg2 as Function0<Unit>)
            4 -> DeliveryUiUtils.SplashScreen(
                arg0 as SplashViewModel,
                arg1 as CallbackDispatcher,
                arg2 as LocationActionsFunction
            )
            // arg1 is passed on as Any? with no cast, so any value, null included, is accepted
            // here without a runtime check.
            5 -> (arg0 as SavedStateHolder).provide(arg1, arg2 as @Composable () -> Unit)
            6 -> Layouts.Layout(
                arg0 as Modifier,
                arg1 as @Composable () -> Unit,
                arg2 as LayoutPolicy
            )
            // Casts to function types such as Function2 check only the function interface, not the
            // erased parameter types, so a lambda with the wrong parameter types passes here and
            // fails only when it is later called.
            7 -> Layouts.StatefulLayout(arg0 as LayoutState, arg1 as Modifier, arg2 as Function2<Any?, Any?, Unit>)
            8 -> DialogComponents.TitledDialog(
                arg0 as String,
                arg1 as @Composable () -> Unit,
                arg2 as Function0<Unit>
            )
            9 -> DeliveryUiUtils.PairedContent(
                arg0 as PairedItem,
                arg1 as PairedItem,
                arg2 as Modifier
            )
            10 -> CompositionLocals.ProvideLocals(
                arg0 as CoroutineJob,
                arg1 as FocusHandler,
                arg2 as @Composable () -> Unit
            )
            11 -> R.ComposeBinder.KeyInputSurface(
                arg0 as Modifier,
                arg1 as KeyInputState,
                arg2 as @Composable () -> Unit
            )
            // copyOf gives bind a new array with the same elements, so later writes to the
            // captured array do not change what bind received, and the reverse also holds.
            12 -> (arg0 as ViewBinder).bind(
                (arg1 as Array<Any?>).copyOf(),
                arg2 as Function1<Any?, Unit>
            )
            // Same shallow array copy as kind 12, here for the values passed alongside the paged
            // list state.
            13 -> ComposeUtils.LoadMoreEffect(
                arg0 as PagedListState,
                (arg1 as Array<Any?>).copyOf(),
                arg2 as Function0<Unit>
            )
            // The view model comes last in this kind, unlike kinds 0, 2, 4 and 24, where it is
            // arg0.
            14 -> LockScreens.CancellationScreen(
                arg0 as Function0<Unit>,
                arg1 as Function3<Any?, Any?, Any?, Unit>,
                arg2 as CancellationViewModel
            )
            15 -> ComposeInterop.ShowSelectorSheet(
                arg0 as SelectorState,
                arg1 as Alignment,
                arg2 as @Composable () -> Unit
            )
            16 -> DeliveryUiUtils.ScaffoldScreen(
                arg0 as ListState,
                arg1 as ScaffoldHostState,
                arg2 as Function1<Any?, Unit>
            )
            17 -> ComposeUtils.ItemList(
                arg0 as ItemKey,
                arg1 as Modifier,
                arg2 as Function3<Any?, Any?, Any?, Unit>
            )
            18 -> ComposeUtils.CollectItemsState(
                arg0 as ScaffoldStateRemember,
                arg1 as Modifier,
                arg2 as Function3<Any?, Any?, Any?, Unit>
            )
            // Kinds 19 to 21 all take an EnvironmentsRequest as arg0 but differ in arg1 and arg2,
            // so the kind alone decides which of the three is drawn.
            19 -> EnvironmentDialogs.DismissibleDialog(
                arg0 as EnvironmentsRequest,
                arg1 as EnvironmentsSelected,
                arg2 as Function0<Unit>
            )
            20 -> app.ui.support.ComposeUiHelpers.addressDialog(
                arg0 as EnvironmentsRequest,
                arg1 as AddressDialogState,
                arg2 as Function0<Unit>
            )
            21 -> app.util4.EditableItems.EditableItem(
                arg0 as EnvironmentsRequest,
                arg1 as Function1<Any?, Unit>,
                arg2 as Function1<Any?, Unit>
            )
            22 -> SearchBarButton.SearchBar(
                arg0 as SelectionKey,
                arg1 as Modifier,
                arg2 as Function3<Any?, Any?, Any?, Unit>
            )
            23 -> SearchBarButton.SearchBarScreen(
                arg0 as SearchScrollState,
                arg1 as Modifier,
                arg2 as Function3<Any?, Any?, Any?, Unit>
            )
            24 -> app.ui2.UiHelpers.TelnoFenScreen(
                arg0 as TelnoFenViewModel,
                arg1 as Function0<Unit>,
                arg2 as Function0<Unit>
            )
            25 -> LockScreens.CarrierItem(
                arg0 as Modifier,
                arg1 as CarrierUiModel2,
                arg2 as Function0<Unit>
            )
            26 -> DialogComponents.ExpandableSection(
                arg0 as OpenLock1CancelNavLambda,
                arg1 as ComposableItem,
                arg2 as Modifier
            )
            27 -> ComposeUtils.ActionButton(
                arg0 as ComposableItem,
                arg1 as LockEventHandler,
                arg2 as Modifier
            )
            // The fallback below has no guard of its own, so an out-of-range kind whose arguments
            // are not LocationData, CallbackDispatcher and Modifier fails in its casts.
            28 -> ScreenHelpers.CountryItem(
                arg0 as Modifier,
                arg1 as CountryUiModel,
                arg2 as Function1<Any?, Unit>
            )
            else -> DetailBars.DetailTopBar(
                arg0 as LocationData,
                arg1 as CallbackDispatcher,
                arg2 as Modifier
            )
        }
    }
}
