/*
 * Packs many small Compose content bodies and callbacks into one two-argument function object. On
 * each invoke, switchIndex picks which body runs, and receiver holds the one object that body
 * needs: a fragment, a callback, a UI model, a view model or a composer. Most indices treat the
 * first argument as the composer o_2 and the second as a number. They test that number with the
 * mask 0xb, then either call composer.L() or build a screen from the receiver's navigation methods
 * and view model. Index 15 merges a set into an observer's pending value, index 20 combines two q0
 * values, and any unmatched index renders a fixed text-and-button layout.
 */
package app.ui.compose3

import W.J2_2
import W.K2_2
import W.L2_2
import W.M_2
import W.i1_2
import W.r1_2
import W2.u
import a0.g1_2
import app.access.ActionFunction
import app.actionlabels.AcceptActionLabel
import app.actionlabels.RejectActionLabel
import app.availability.DismissAction
import delivery.addressee.DeliveryAddresseeCreationFragmentArgs
import delivery.addressee.EventHandlerReference
import app.buttons.ButtonComposables
import app.callbacks.CallbackLambda
import app.callbacks2.ParcelIdentificationFragmentArgs
import app.chips.ChipComponent
import app.components.HomeDataCollector
import app.country.CountryScreens
import app.delivery.callbacks.CallbackDispatcher
import app.delivery.ui2.DeliveryUiUtils
import app.sms.ui.DeliveryAddresseeScreen
import app.dialogs.DialogAction
import app.telnofen.lambdas.DispatchLambda
import app.errors.ErrorUiState
import app.home.HomeScreens
import app.homelabels.BackActionLabel
import app.homelabels.CloseActionLabel
import app.homelabels.ConfirmActionLabel
import app.homelabels.ContinueActionLabel
import delivery.lambdas.CallbackInvoker
import app.dispatch.AccessScreenLambda
import app.dispatch.SwitchLambda
import v9.BooleanCallbackLambda
import app.delivery.nav.LockEventHandler
import app.delivery.nav.OpenLockResultReference
import app.login.LoginScreenAdapter
import deeplink.transaction.coroutines.NavigationCallbackAdapter
import app.compose.interop.ComposeInterop
import app.reference.CollectorScope
import app.screens.ScreenContents
import app.screens.ScreenHelpers
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TypographyLocal
import app.themes.ThemeAccessors
import app.ui.base.BaseViewModel
import app.ui3.TaldeVelAction
import app.quamenex.NavArgs
import app.ui4.ReasonIconCourier
import app.ui4.TitleResource
import app.ui4.UiState
import app.util4.ComposeUtils
import com.gardato.auth.presentation.features.country.CountrySelectionBSDialogFragment
import com.gardato.auth.presentation.features.country.CountrySelectionViewModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.auth.presentation.features.login.LoginFragment
import com.gardato.common.android.presentation.fragments.BaseComposeFragment
import com.gardato.common.android.presentation.fragments.ExpandedComposeBottomSheetDialogFragment
import com.gardato.pro.presentation.features.auth.legal.SignUpPrivacyPolicyFragment
import com.gardato.pro.presentation.features.availability.AvailabilityFragment
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorFragment
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationFragment
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1Fragment
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionFragment
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationFragment
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel
import com.gardato.pro.presentation.features.home.HomeFragment
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionFragment
import app.holder.k_2
import app.holder.o_2
import kotlin.jvm.internal.Lambda
import collect.immutable.c_2
import q0.l
import x0.v_2

/**
 * Merged composable lambdas and callbacks; the switch index selects which body runs.
 */
class ComposeScreenLambda(
    @JvmField val receiver: Any?,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Body for index 28, kept in its own method. It wraps the SwitchLambda receiver in two
     * DialogAction callbacks, index 0 for confirm and 1 for dismiss, and hands them with two fixed
     * string resources to DeliveryUiUtils.confirmationDialog. Both paths return Unit, so invoke
     * can return this result directly.
     */
    private fun renderActionDialog(first: Any?, second: Any?): Any {
        val composer = first as o_2
        // Every composable branch opens with this guard. The second argument is masked with 0xb
        // and compared to 2: 2 and 6 pass (6 and 0xb is 2), while 3 gives 3 and 10 gives 10, so
        // they fail. composer.L() replaces the content only when the mask test passes and
        // composer.x() also returns true.
        if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
            composer.L()
        } else {
            val title = u.O(2131951817, composer)
            val message = u.O(2131951933, composer)
            // Each DialogAction sits between a composer.R call and composer.p(false). A new one is
            // built and handed to composer.b0 only when composer.f(host) returns true or
            // composer.G() returns the k_2.a object. Otherwise the value from G is used as it is.
            composer.R(1838622552)
            // The receiver must be a SwitchLambda; a receiver of another type makes this cast
            // throw ClassCastException.
            val host = receiver as SwitchLambda
            val hostChanged = composer.f(host)
            var confirm = composer.G()
            val empty = k_2.a
            if (hostChanged || confirm === empty) {
                confirm = DialogAction(host, 0)
                composer.b0(confirm)
            }
            val onConfirm = confirm as () -> Unit
            composer.p(false)
            composer.R(1838624185)
            // The host is checked again under a different R key, so the dismiss action is rebuilt
            // on its own condition, apart from the confirm action.
            val hostChangedAgain = composer.f(host)
            var dismiss = composer.G()
            if (hostChangedAgain || dismiss === empty) {
                dismiss = DialogAction(host, 1)
                composer.b0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composer.p(false)
            DeliveryUiUtils.confirmationDialog(title, message, onConfirm, onDismiss, composer, 0)
        }
        return Unit
    }

    /**
     * Dispatches on switchIndex. Every composable branch returns Unit, while index 20 returns the
     * result of accumulated.l. modifier and empty are read once up front. modifier feeds indices
     * 14 and 20. empty is the object compared with composer.G() in each branch that keeps a
     * callback between calls.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val modifier = l.z
        val empty = k_2.a
        when (this.switchIndex) {
            0 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Branch 0 shows error content for a TaldeVelAction receiver. The
                    // three actions are read from LoadingItemContent rather than built here.
                    val navArgs = NavArgs(2131951647)
                    val title = TitleResource(2131952440, 2131952441, null)
                    val courier = ReasonIconCourier
                    // The UiState is built anew on every call from fixed resources,
                    // ReasonIconCourier and a false flag, so it never depends on the receiver.
                    val uiState = UiState(navArgs, title, courier, false)
                    val primaryAction = LoadingItemContent.primaryAction
                    val secondaryAction = LoadingItemContent.secondaryAction
                    val tertiaryAction = LoadingItemContent.tertiaryAction
                    // The receiver must be a TaldeVelAction; it goes in as the second argument to
                    // errorContent, beside the three shared actions.
                    HomeDataCollector.errorContent(uiState, receiver as TaldeVelAction, primaryAction,
                        secondaryAction, tertiaryAction, composer, 28032)
                }
                return Unit
            }
            1 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 1 wires the navigation methods of OpenLock1Fragment into the open-lock
                    // screen. All five references are created on every call rather than kept
                    // between calls, unlike the ones in indices 2, 9, 12, 14, 26 and 28.
                    val fragment = receiver as OpenLock1Fragment
                    // Each reference gets the fragment, its class, a method name and a JVM
                    // descriptor. Its leading count equals the number of parameters in the
                    // descriptor: 0 for navigateToSuccess()V, and 2 for navigateToFallback, which
                    // takes a model and an int (I).
                    val onSuccess = CollectorScope(0, fragment, OpenLock1Fragment::class.java, "navigateToSuccess",
                        "navigateToSuccess()V", 0, 2)
                    val onFallback = NavigationCallbackAdapter(2, fragment, OpenLock1Fragment::class.java,
                        "navigateToFallback",
                        "navigateToFallback(Lcom/gardato/pro/presentation/features/delivery/models/DeliveryCreatedNavArgsUiModel;I)V",
                        0, 5)
                    val onHandDelivery = NavigationCallbackAdapter(2, fragment, OpenLock1Fragment::class.java,
                        "navigateToHandDelivery",
                        "navigateToHandDelivery(Lcom/gardato/pro/domain/features/deliveries/models/TransactionUnSuccessReasonDomainModel;Lcom/gardato/pro/domain/features/deliveries/models/TransactionUnSuccessActionDomainModel;)V",
                        0, 6)
                    val onCancellation = CallbackDispatcher(1, fragment, OpenLock1Fragment::class.java,
                        "navigateToCancellation",
                        "navigateToCancellation(Lcom/gardato/pro/presentation/features/delivery/models/CancellationArgsUiModel;)V",
                        0, 16)
                    val fragmentClass = OpenLock1Fragment::class.java
                    // OpenLockResultReference takes its arguments in another order. The count 6
                    // comes first, matching the String, boolean and four Strings in the
                    // descriptor, then 0, then the class before the fragment.
                    val onTelnoFen = OpenLockResultReference(6, 0, fragmentClass, fragment, "navigateToTelnoFen",
                        "navigateToTelnoFen(Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V")
                    // The view model comes from the fragment's viewModelDelegate; if it is not an
                    // OpenLock1ViewModel, the cast throws.
                    DeliveryUiUtils.openLockScreen((fragment.viewModelDelegate.value as OpenLock1ViewModel), onSuccess,
                        onFallback, onHandDelivery, onCancellation, onTelnoFen, composer, 8)
                }
                return Unit
            }
            2 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 2 keeps two references to the same SignUpPrivacyPolicyFragment, each
                    // in its own R/p(false) bracket with a distinct key. The navigate-up reference
                    // is rebuilt only when composer.f returns true for the fragment or the slot
                    // returned by G is k_2.a.
                    composer.R(1788028998)
                    val fragment = receiver as SignUpPrivacyPolicyFragment
                    val fragmentChanged = composer.f(fragment)
                    var rememberedUp = composer.G()
                    if (fragmentChanged || rememberedUp === empty) {
                        rememberedUp = CollectorScope(0, fragment, SignUpPrivacyPolicyFragment::class.java,
                            "navigateUp", "navigateUp()V", 0, 16)
                        composer.b0(rememberedUp)
                    }
                    val navigateUpFunction = rememberedUp as () -> Unit
                    composer.p(false)
                    val onNavigateUp = navigateUpFunction
                    composer.R(1788030514)
                    val sameFragment = receiver as SignUpPrivacyPolicyFragment
                    val sameFragmentChanged = composer.f(sameFragment)
                    var rememberedNext = composer.G()
                    // The next-step slot checks the receiver again on its own, so each reference
                    // is rebuilt on its own condition.
                    if (sameFragmentChanged || rememberedNext === empty) {
                        rememberedNext = CollectorScope(0, sameFragment, SignUpPrivacyPolicyFragment::class.java,
                            "navigateSignUpNextStep", "navigateSignUpNextStep()V", 0, 17)
                        composer.b0(rememberedNext)
                    }
                    val onNextStep = rememberedNext as () -> Unit
                    composer.p(false)
                    // The navigate-up callback goes first and the next-step callback second;
                    // swapping them would swap the screen's two actions.
                    ScreenContents.privacyPolicyScreen(onNavigateUp, onNextStep, composer, 0)
                }
                return Unit
            }
            3 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Indices 3, 4, 21, 22 and 25 differ only in their label. Each draws an
                    // actionButton whose first argument is the CollectorScope receiver, and the
                    // remaining optional arguments are left null or false.
                    val label = AcceptActionLabel.content
                    ScreenHelpers.actionButton(receiver as CollectorScope, null, false, null, null, null, label,
                        composer, 805306368, 510)
                }
                return Unit
            }
            4 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Same button as index 3, with the reject label.
                    val label = RejectActionLabel.content
                    ScreenHelpers.actionButton(receiver as CollectorScope, null, false, null, null, null, label,
                        composer, 805306368, 510)
                }
                return Unit
            }
            5 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 5 shows the reject text through alternateContent and expects a
                    // LockEventHandler receiver instead of a CollectorScope.
                    val label = RejectActionLabel.alternateContent
                    ScreenHelpers.actionButton(receiver as LockEventHandler, null, false, null, null, null, label,
                        composer, 805306368, 510)
                }
                return Unit
            }
            // Indices 6 and 7 forward to the receiver's own content function, passing 0 first.
            // Index 6 needs a BaseComposeFragment and index 7 an
            // ExpandedComposeBottomSheetDialogFragment.
            6 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    (receiver as BaseComposeFragment).renderContent(0, composer)
                }
                return Unit
            }
            7 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    (receiver as ExpandedComposeBottomSheetDialogFragment).Content(0, composer)
                }
                return Unit
            }
            8 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 8 reads the view model before building its callbacks. Both casts
                    // target the same receiver, so the selection callback and the back reference
                    // point at one CountrySelectionBSDialogFragment.
                    val viewModel =
                        (receiver as CountrySelectionBSDialogFragment).viewModelDelegate.value as CountrySelectionViewModel
                    val fragment = receiver as CountrySelectionBSDialogFragment
                    val sameFragment = fragment
                    // onSelectedCountry takes one CountryUiModel, hence count 1. The navigateBack
                    // reference, with count 0, is built inline in the call below.
                    val onSelected = CallbackDispatcher(1, fragment, CountrySelectionBSDialogFragment::class.java,
                        "onSelectedCountry",
                        "onSelectedCountry(Lcom/gardato/auth/presentation/features/country/models/CountryUiModel;)V",
                        0, 18)
                    CountryScreens.countrySelection(viewModel,
                        CollectorScope(0, sameFragment, CountrySelectionBSDialogFragment::class.java,
                            "navigateBack", "navigateBack()V", 0, 20), onSelected, composer, 8, 0)
                }
                return Unit
            }
            9 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 9 keeps a single back reference. navigateOnBack has descriptor ()Z and
                    // returns a boolean, so it is built with BooleanCallbackLambda rather than
                    // CollectorScope.
                    composer.R(-1204532769)
                    val fragment = receiver as AvailabilityFragment
                    val fragmentChanged = composer.f(fragment)
                    var remembered = composer.G()
                    if (fragmentChanged || remembered === empty) {
                        remembered = BooleanCallbackLambda(0, fragment, AvailabilityFragment::class.java,
                            "navigateOnBack", "navigateOnBack()Z", 8, 2)
                        composer.b0(remembered)
                    }
                    val onBack = remembered as () -> Unit
                    composer.p(false)
                    // The first argument of availabilityScreen is left null; only the back
                    // callback is supplied.
                    ScreenContents.availabilityScreen(null, onBack, composer, 0)
                }
                return Unit
            }
            10 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 10 gets its view model by calling viewModel() on the fragment, not
                    // through viewModelDelegate as other branches do. It builds all three
                    // callbacks inline on every call.
                    val viewModel = (receiver as MultiCollectionFragment).viewModel()
                    val fragment = receiver as MultiCollectionFragment
                    ComposeUtils.multiCollectionScreen(viewModel,
                        CollectorScope(0, fragment, MultiCollectionFragment::class.java, "navigateToBack",
                            "navigateToBack()V", 0, 21),
                        CollectorScope(0, fragment, MultiCollectionFragment::class.java, "showUnknownError",
                            "showUnknownError()V", 0, 22),
                        CallbackDispatcher(1, fragment, MultiCollectionFragment::class.java,
                            "onMultiRetrievalFinished", "onMultiRetrievalFinished(Ljava/util/List;)V", 0, 19),
                        composer, 8)
                }
                return Unit
            }
            11 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 11 renders text for a CountryUiModel. When Ah.m_2.p0(model.prefix)
                    // returns false, the text is formatted from a string resource with the prefix
                    // as its only argument. Otherwise a fixed string resource is used. Each path
                    // has its own R/p(false) pair with a distinct key.
                    val model = receiver as CountryUiModel
                    val text: String
                    if (!Ah.m_2.p0(model.prefix)) {
                        composer.R(1024333684)
                        text = u.P(2131952230, arrayOf<Any?>(model.prefix), composer)
                        composer.p(false)
                    } else {
                        composer.R(1024428048)
                        text = u.O(2131951844, composer)
                        composer.p(false)
                    }
                    composer.R(-107819976)
                    // Typography and colors are each read through composer.k inside their own
                    // bracket. The body style and the primary text color are passed to g1_2.b with
                    // the text.
                    val typography = composer.k(TypographyLocal.localTypography) as AppTypography
                    composer.p(false)
                    val style = typography.body
                    composer.R(409871479)
                    val colors = composer.k(ColorPalette.localColors) as AppColors
                    composer.p(false)
                    g1_2.b(text, null, colors.text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                }
                return Unit
            }
            12 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 12 draws an icon button with a fixed drawable id. Its click action is
                    // a DismissAction over the CallbackDispatcher receiver with index 1, kept
                    // between calls under the same f/G condition as the other stored callbacks.
                    val iconRes = 2131232511
                    composer.R(1977224555)
                    val dispatcher = receiver as CallbackDispatcher
                    val dispatcherChanged = composer.f(dispatcher)
                    var remembered = composer.G()
                    if (dispatcherChanged || remembered === empty) {
                        remembered = DismissAction(dispatcher, 1)
                        composer.b0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    composer.R(409871479)
                    val colors = composer.k(ColorPalette.localColors) as AppColors
                    composer.p(false)
                    // The background primary color from the local palette goes beside the click
                    // action; the other optional arguments stay null or zero.
                    HomeDataCollector.iconButton(null, 0L, iconRes, 0L, onClick, colors.background.primary, null,
                        composer, 0, 75)
                }
                return Unit
            }
            13 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 13 shows the message of an ErrorUiState. A null message becomes an
                    // empty string, so J2_2.b always receives non-null text. The style is property
                    // g of the value read through L2_2.b.
                    val message = (receiver as ErrorUiState).message
                    val text = message ?: ""
                    val style = (composer.k(L2_2.b) as K2_2).g
                    J2_2.b(text, null, v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, style, composer, 384, 3072, 57338)
                }
                return Unit
            }
            14 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 14 passes the base modifier and the test tag string through a_2.a. It
                    // then keeps a CallbackInvoker with index 3 over the CallbackLambda receiver,
                    // and hands both to i1_2.a with the chip content.
                    val tagged = androidx.compose.ui.platform.a_2.a(modifier, "TestTagMultiCollectionListBack")
                    composer.R(53278623)
                    val callback = receiver as CallbackLambda
                    val callbackChanged = composer.f(callback)
                    var remembered = composer.G()
                    if (callbackChanged || remembered === empty) {
                        remembered = CallbackInvoker(callback, 3)
                        composer.b0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    i1_2.a(onClick, tagged, false, null, ChipComponent.content, composer, 24624, 12)
                }
                return Unit
            }
            15 -> {
                // Index 15 is not composable. The first argument is a Set, and the second is cast
                // to o0.g_2 but never read afterwards. The receiver's field b holds a pending
                // value, which this loop reads and replaces with compareAndSet rather than a lock.
                val set = first as Set<*>
                val snapshot = second as o0.g_2
                while (true) {
                    val observer = receiver as o0.x_2
                    val pending = observer.b
                    val current = pending.get()
                    val collection: Collection<*>
                    // Merge rules. A null pending value takes the new set as it is. A pending Set
                    // is combined with the new set through yg.b_2.k on a two-element array. A
                    // pending List is combined with u0.a_2.d(set) through yg.f_2.W. Any other type
                    // calls e0.p_2.c and then throws NullPointerException.
                    if (current == null) {
                        collection = set
                    } else if (current is Set<*>) {
                        collection = yg.b_2.k(arrayOf<Set<*>>(current, set)) as Collection<*>
                    } else {
                        if (current !is List<*>) {
                            e0.p_2.c("Unexpected notification")
                            throw NullPointerException()
                        }
                        collection = yg.f_2.W(current as Collection<*>, u0.a_2.d(set) as Iterable<*>)
                    }
                    // compareAndSet installs the merged value only if pending still holds current.
                    // On failure, the inner loop retries with the same merged value while
                    // pending.get() is still identical to current. Once pending holds a different
                    // value, the outer loop recomputes the merge from that value.
                    do {
                        if (pending.compareAndSet(current, collection)) {
                            // After a successful swap, observer.a is invoked with a DispatchLambda
                            // of index 28 only if o0.x_2.a(observer) returns true. Either way, the
                            // call returns Unit.
                            if (o0.x_2.a(observer)) {
                                val dispatch = DispatchLambda(observer, 28)
                                (observer.a as (Any?) -> Any?).invoke(dispatch)
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }
            16 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 16 builds the login callbacks inline. onLoginError takes an
                    // APIErrorCode and an int, so its adapter carries count 2, and the first
                    // argument of loginScreen is null.
                    val fragment = receiver as LoginFragment
                    val sameFragment = fragment
                    LoginScreenAdapter.loginScreen(null,
                        CollectorScope(0, fragment, LoginFragment::class.java, "onLoginSuccess",
                            "onLoginSuccess()V", 0, 23),
                        NavigationCallbackAdapter(2, sameFragment, LoginFragment::class.java, "onLoginError",
                            "onLoginError(Lcom/gardato/common/domain/exceptions/APIErrorCode;I)V", 0, 8), composer, 0)
                }
                return Unit
            }
            17 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 17 gathers the view model, the navigation args and scanConfig from the
                    // ParcelIdentificationFragment, but passes on only the deliveryId from the
                    // args. CallbackLambda(fragment, 29) is passed ahead of the two navigation
                    // references.
                    val fragment = receiver as ParcelIdentificationFragment
                    val viewModel = fragment.viewModelDelegate.value as ParcelIdentificationViewModel
                    val navArgs = (fragment.argsDelegate.value as ParcelIdentificationFragmentArgs).navArgs
                    val callback = CallbackLambda(fragment, 29)
                    // This navigateUp has descriptor ()Z and returns a boolean, so
                    // BooleanCallbackLambda is used, as in index 9.
                    val onNavigateUp = BooleanCallbackLambda(0, fragment, ParcelIdentificationFragment::class.java,
                        "navigateUp", "navigateUp()Z", 8, 3)
                    val sameFragment = receiver as ParcelIdentificationFragment
                    val onNavigateNext = CallbackDispatcher(1, sameFragment, ParcelIdentificationFragment::class.java,
                        "navigateNext",
                        "navigateNext(Lcom/gardato/pro/presentation/features/delivery/parcel/ScanPackageSideEffects\$NavigateNext;)V",
                        0, 26)
                    ComposeInterop.parcelIdentificationScreen(viewModel, navArgs.deliveryId, fragment.scanConfig,
                        callback, onNavigateUp, onNavigateNext, composer, 8)
                }
                return Unit
            }
            18 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 18: navigateToOpenBox takes a String and a java.lang.Integer, so its
                    // adapter carries count 2. The navigateUp reference takes nothing and carries
                    // count 0.
                    val fragment = receiver as AccessDoorFragment
                    val sameFragment = fragment
                    DeliveryUiUtils.accessDoorScreen(null,
                        NavigationCallbackAdapter(2, fragment, AccessDoorFragment::class.java, "navigateToOpenBox",
                            "navigateToOpenBox(Ljava/lang/String;Ljava/lang/Integer;)V", 0, 9),
                        CollectorScope(0, sameFragment, AccessDoorFragment::class.java, "navigateUp",
                            "navigateUp()V", 0, 24),
                        composer, 0)
                }
                return Unit
            }
            19 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 19 builds nine HomeFragment callbacks, all new on each call. Eight are
                    // held in locals, and navigateToCheckAvailability is created inline between
                    // onUserInvitation and onNewLocations, in the order homeScreen receives them.
                    val fragment = receiver as HomeFragment
                    val onParcel = CallbackDispatcher(1, fragment, HomeFragment::class.java, "navigateToParcel",
                        "navigateToParcel(Lcom/gardato/pro/presentation/features/home/models/HomeSideEffects\$NavigateToParcel;)V",
                        0, 27)
                    // navigateToCancel(JZ)V takes a long and a boolean, hence the two-argument
                    // adapter.
                    val onCancel = NavigationCallbackAdapter(2, fragment, HomeFragment::class.java,
                        "navigateToCancel", "navigateToCancel(JZ)V", 0, 10)
                    val onUnSuccessTransaction = ActionFunction(0, fragment, HomeFragment::class.java,
                        "navigateToUnSuccessTransaction", "navigateToUnSuccessTransaction()V", 0, 13)
                    val onQrScanner = ActionFunction(0, fragment, HomeFragment::class.java, "navigateToQrScanner",
                        "navigateToQrScanner()V", 0, 14)
                    val onAccount = ActionFunction(0, fragment, HomeFragment::class.java, "navigateToAccount",
                        "navigateToAccount()V", 0, 15)
                    val onUserInfo = ActionFunction(0, fragment, HomeFragment::class.java, "navigateToUserInfo",
                        "navigateToUserInfo()V", 0, 16)
                    val onUserInvitation = ActionFunction(0, fragment, HomeFragment::class.java,
                        "navigateToUserInvitation", "navigateToUserInvitation()V", 0, 17)
                    val onNewLocations = ActionFunction(0, fragment, HomeFragment::class.java,
                        "navigateToNewLocations", "navigateToNewLocations()V", 0, 18)
                    HomeScreens.homeScreen(null, onParcel, onCancel, onUnSuccessTransaction, onQrScanner, onAccount,
                        onUserInfo, onUserInvitation,
                        ActionFunction(0, fragment, HomeFragment::class.java, "navigateToCheckAvailability",
                            "navigateToCheckAvailability()V", 0, 19), onNewLocations, composer, 0)
                }
                return Unit
            }
            20 -> {
                // Index 20 combines two q0 values. When the element is a q0.j_2, its factory B is
                // invoked with the base modifier, the receiver as composer and 0, and the result
                // passes through q0.a_2.c. accumulated.l then combines it, while other elements
                // are combined unchanged. Here the receiver must be the composer itself.
                val accumulated = first as q0.o_2
                var element: q0.o_2 = second as q0.m_2
                if (element is q0.j_2) {
                    val factory = element.B
                    val key = 0
                    val composer = receiver as o_2
                    element = q0.a_2.c(composer,
                        (factory as Function3<Any?, Any?, Any?, Any?>).invoke(modifier, composer, key) as q0.o_2)
                }
                return accumulated.l(element)
            }
            21 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    val label = BackActionLabel.content
                    ScreenHelpers.actionButton(receiver as CollectorScope, null, false, null, null, null, label,
                        composer, 805306368, 510)
                }
                return Unit
            }
            22 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    val label = ConfirmActionLabel.content
                    ScreenHelpers.actionButton(receiver as CollectorScope, null, false, null, null, null, label,
                        composer, 805306368, 510)
                }
                return Unit
            }
            23 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 23 wraps content built by AccessScreenLambda(reference, 13) in M_2.b.
                    // The color comes from r1_2.b(composer).f() and the elevation from the theme's
                    // surface value, and the inner lambda goes through c_2.d with a fixed key.
                    val color = r1_2.b(composer).f()
                    val elevation = ThemeAccessors.elevations(composer).surface
                    val reference = receiver as CollectorScope
                    M_2.b(null, color, 0L, elevation, null,
                        c_2.d(1290597349, composer, AccessScreenLambda(reference, 13)), composer, 196608, 21)
                }
                return Unit
            }
            24 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 24 follows the button pattern of index 3 with the continue label, but
                    // its receiver is an ActionFunction.
                    val label = ContinueActionLabel.content
                    ScreenHelpers.actionButton(receiver as ActionFunction, null, false, null, null, null, label,
                        composer, 805306368, 510)
                }
                return Unit
            }
            25 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    val label = CloseActionLabel.content
                    ScreenHelpers.actionButton(receiver as CollectorScope, null, false, null, null, null, label,
                        composer, 805306368, 510)
                }
                return Unit
            }
            26 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 26 keeps three references to the same CancelTransactionFragment, each
                    // in its own slot with a distinct key. They are built in the order
                    // back-success, un-success, back, but passed to cancelTransactionScreen as
                    // un-success, back-success, back.
                    composer.R(1219642135)
                    val fragment = receiver as CancelTransactionFragment
                    val fragmentChanged = composer.f(fragment)
                    var rememberedBackSuccess = composer.G()
                    if (fragmentChanged || rememberedBackSuccess === empty) {
                        rememberedBackSuccess = ActionFunction(0, fragment, CancelTransactionFragment::class.java,
                            "navigateToBackSuccess", "navigateToBackSuccess()V", 0, 20)
                        composer.b0(rememberedBackSuccess)
                    }
                    val onBackSuccess = rememberedBackSuccess as () -> Unit
                    composer.p(false)
                    composer.R(1219643765)
                    val secondFragment = receiver as CancelTransactionFragment
                    val secondFragmentChanged = composer.f(secondFragment)
                    var rememberedUnSuccess = composer.G()
                    if (secondFragmentChanged || rememberedUnSuccess === empty) {
                        rememberedUnSuccess = ActionFunction(0, secondFragment, CancelTransactionFragment::class.java,
                            "navigateToUnSuccess", "navigateToUnSuccess()V", 0, 21)
                        composer.b0(rememberedUnSuccess)
                    }
                    val onUnSuccess = rememberedUnSuccess as () -> Unit
                    composer.p(false)
                    composer.R(1219645296)
                    val thirdFragment = receiver as CancelTransactionFragment
                    val thirdFragmentChanged = composer.f(thirdFragment)
                    var rememberedBack = composer.G()
                    if (thirdFragmentChanged || rememberedBack === empty) {
                        rememberedBack = ActionFunction(0, thirdFragment, CancelTransactionFragment::class.java,
                            "navigateToBack", "navigateToBack()V", 0, 22)
                        composer.b0(rememberedBack)
                    }
                    val onBack = rememberedBack as () -> Unit
                    composer.p(false)
                    ScreenHelpers.cancelTransactionScreen(null, onUnSuccess, onBackSuccess, onBack, composer, 0)
                }
                return Unit
            }
            27 -> {
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // Index 27 reads the nav args and view model from the fragment's delegates;
                    // either cast throws if its delegate holds another type. Four callbacks are
                    // built fresh: two no-argument ActionFunctions, a one-argument
                    // CallbackDispatcher and an EventHandlerReference whose last argument is 0.
                    val args = (receiver as DeliveryAddresseeCreationFragment).argsDelegate.value
                        as DeliveryAddresseeCreationFragmentArgs
                    val fragment = receiver as DeliveryAddresseeCreationFragment
                    val onNavigateUp = ActionFunction(0, fragment, DeliveryAddresseeCreationFragment::class.java,
                        "navigateUp", "navigateUp()V", 0, 24)
                    val onOpenCountrySelection = ActionFunction(0, fragment,
                        DeliveryAddresseeCreationFragment::class.java,
                        "openCountrySelection", "openCountrySelection()V", 0, 25)
                    val onHandDelivery = CallbackDispatcher(1, fragment, DeliveryAddresseeCreationFragment::class.java,
                        "navigateToHandDelivery",
                        "navigateToHandDelivery(Lcom/gardato/pro/presentation/features/delivery/error/models/UnSuccessTransactionNavArgsUiModel;)V",
                        0, 29)
                    val onOpenLock = EventHandlerReference(1, fragment, DeliveryAddresseeCreationFragment::class.java,
                        "navigateToOpenLock",
                        "navigateToOpenLock(Lcom/gardato/pro/presentation/features/delivery/models/DeliveryCreatedNavArgsUiModel;)V",
                        0, 0)
                    val viewModel = fragment.viewModelDelegate.value as DeliveryAddresseeCreationViewModel
                    // args.navArgs goes first and the view model last in this call, the reverse of
                    // indices 1 and 10, where the view model leads.
                    DeliveryAddresseeScreen.addresseeCreationScreen(args.navArgs, onNavigateUp,
                        onOpenCountrySelection, onHandDelivery, onOpenLock, viewModel, composer, 262152)
                }
                return Unit
            }
            // Index 28 keeps its body in renderActionDialog.
            28 -> return renderActionDialog(first, second)
            else -> {
                // Every index not matched above falls here, for example 29 or a negative value.
                // The receiver must be a BaseViewModel, because it is passed to primaryButton at
                // the bottom.
                val composer = first as o_2
                if ((((second as Number).toInt() and 0xb) == 2) && composer.x()) {
                    composer.L()
                } else {
                    // The container modifier starts from the fill modifier c_2.c. a_2.b then
                    // applies the background primary color and the shape x0.M_2.a, and a_2.i adds
                    // paddingMedium.
                    val companion = l.z
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val background = AppTheme.colors(composer).background
                    val shape = x0.M_2.a
                    val backgroundModifier = androidx.compose.foundation.a_2.b(fill, background.primary, shape)
                    ThemeAccessors.dimens(composer)
                    val paddingMedium = Dimens.paddingMedium
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(backgroundModifier, paddingMedium)
                    // The measure policy, the key hash composer.P, the map from composer.m() and
                    // the materialized modifier are all gathered before composer.V(). They are
                    // then written through e0.d_2.E with the P0.j_2 setters, in the order policy,
                    // map, key hash, modifier.
                    val measurePolicy = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = q0.a_2.d(composer, paddedModifier)
                    val nodeFactory = P0.j_2.b
                    composer.V()
                    // composer.O decides whether composer.l(nodeFactory) or composer.e0() runs
                    // before the values are written.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                    e0.d_2.E(composer, localMap, P0.j_2.d)
                    val setKeyHash = P0.j_2.f
                    // y2.a_2.p runs with the key hash setter only when composer.O is true or
                    // composer.G() differs from keyHash, so an unchanged hash is not written
                    // again.
                    if (composer.O || composer.G() != keyHash) {
                        y2.a_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    e0.d_2.E(composer, materialized, P0.j_2.c)
                    // All four texts follow one pattern: a string resource, a theme style and the
                    // primary text color, with only the fourth float of a_2.m set. The padding
                    // values are paddingMedium, paddingSmall, paddingSmall and paddingMedium, in
                    // that order.
                    val titleText = u.O(2131952186, composer)
                    val titleStyle = AppTheme.typography(composer).title
                    ThemeAccessors.dimens(composer)
                    g1_2.b(titleText,
                        androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 0.0f, 0.0f, paddingMedium, 7),
                        AppTheme.colors(composer).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, titleStyle, composer, 0, 0, 65528)
                    val headlineText = u.O(2131951962, composer)
                    val headlineStyle = AppTheme.typography(composer).headline
                    val headlineColors = AppTheme.colors(composer).text
                    ThemeAccessors.dimens(composer)
                    val paddingSmall = Dimens.paddingSmall
                    g1_2.b(headlineText,
                        androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 0.0f, 0.0f, paddingSmall, 7),
                        headlineColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headlineStyle, composer, 0, 0, 65528)
                    val firstCaptionText = u.O(2131952400, composer)
                    val firstCaptionStyle = AppTheme.typography(composer).caption
                    val firstCaptionColors = AppTheme.colors(composer).text
                    ThemeAccessors.dimens(composer)
                    g1_2.b(firstCaptionText,
                        androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 0.0f, 0.0f, paddingSmall, 7),
                        firstCaptionColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        firstCaptionStyle, composer, 0, 0, 65528)
                    val secondCaptionText = u.O(2131952398, composer)
                    val secondCaptionStyle = AppTheme.typography(composer).caption
                    val secondCaptionColors = AppTheme.colors(composer).text
                    ThemeAccessors.dimens(composer)
                    g1_2.b(secondCaptionText,
                        androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 0.0f, 0.0f, paddingMedium, 7),
                        secondCaptionColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        secondCaptionStyle, composer, 0, 0, 65528)
                    // The button modifier uses fraction 1.0 from c_2.d and passes paddingLarge as
                    // the second float of a_2.k, with the other float left 0.
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    ThemeAccessors.dimens(composer)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, 0.0f, Dimens.paddingLarge, 1)
                    val buttonText = u.O(2131952187, composer)
                    ButtonComposables.primaryButton(receiver as BaseViewModel, buttonModifier, false, false, null, null,
                        buttonText, composer, 0, 60)
                    // composer.p(true) comes after the button, so the four texts and the button
                    // are all emitted between composer.V() and this call.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
