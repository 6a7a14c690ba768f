/*
 * Routes one callback argument to one of many unrelated handlers: the dispatcher is a bound
 * function reference, and its kind decides in invoke how the receiver and the incoming value are
 * cast and what is done with them. Most kinds forward to a view model, fragment or view host to
 * track analytics, navigate with an action, publish a result or update state, and then return
 * Unit. Kinds 10 and 11 return whether a focus move or key event was handled, kinds 24 and 25
 * return a FocusResult, and kind 22 can return the coroutine suspension marker. A receiver that
 * does not match its kind fails with a ClassCastException at the first cast.
 */
package app.delivery.callbacks

import delivery.addressee.ToUnSuccessTransactionAction
import alertdialog.AlertDialogParams
import analytics.EventKey
import analytics.ScreenName
import analytics.UiEvent
import android.content.Intent
import android.net.Uri
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.update.lifecycle.AppUpdateCompleteListener
import app.update.lifecycle.ResultIgnoringLambda
import autofix.AutofixOption
import availability.AvailabilityAction
import app.result.ActionOutcome
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import com.gardato.auth.presentation.features.country.CountrySelectionBSDialogFragment
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelFragment
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationFragment
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionFragment
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1Fragment
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.models.CancellationArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionFragment
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationFragment
import com.gardato.pro.presentation.features.home.HomeFragment
import com.gardato.pro.presentation.features.news.NewLocationsViewModel
import com.gardato.pro.presentation.features.password.CheckPhoneFragmentViewModel
import com.gardato.pro.presentation.features.splash.SplashFragment
import app.ui.base.ActionClickListener
import concurrency.CoroutineLauncher
import concurrency.ErrorSink
import concurrency.NonCancellableContext
import connection.CloseTask
import connection.ClosedState
import connection.Peripheral
import damage.ReportDamage
import deeplink.DeeplinkError
import deeplink.ErrorCodeGroup
import defaults.EmptyParams
import app.delivery.navigation.DialogClickListener
import dialogs.AlertDialogBuilder
import entrypoint.EntryPointTransactionFragmentAction
import deeplink.transaction.coroutines.ToAccessDoorAction
import focus.FocusDirection
import focus.FocusDirectionUtils
import focus.FocusResult
import fragmentnav.FlowBuilders
import fragments.FragmentNavigation
import graphics.ColorEncoder
import helpers.AppHelpersCodes
import app.home.HomeToParcelIdentificationAction
import identification.IdentificationMethod
import app.gardato.retrieval.RecoveryAction
import interop.FocusInteropNode
import interop.FocusInteropUtils
import keyinput.KeyEventHolder
import keyinput.KeyEventTypes
import keys.FunctionKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import lists.ListFactory
import app.callbacks2.CaptureError
import app.delivery.nav.ToDeliveryCancellationAction
import lockflow.FollowUpStep
import lockflow.OtherIncidentStep
import lockflow.RetryStep
import logging2.ConnectionMode
import logging2.ConnectionState
import logging.RequestBuilder
import app.delivery.ui2.DeliveryUiUtils
import app.util6.CommonHelpers
import nodes.ViewLocator
import parcel.ActionParcelIdentificationFragmentToDeliveryName
import app.callbacks2.ActionParcelIdentificationFragmentToDeliveryPhone
import app.callbacks2.ParcelIdentificationFragmentArgs
import app.callbacks2.ScanLinkIntent
import app.callbacks2.ToDeliveryAddresseeNameAction
import app.callbacks2.ToDeliveryQuameNexAction
import app.ui.lifecycle.ViewHost
import retrieval.outcome.NotSuccessResult
import retrieval.outcome.ResultLevel
import retrieval.outcome.SuccessResult
import routing.GraphInflater
import splash.NavigateLambda
import textediting.AnalyticsParams
import textediting.DensityScope
import textediting.FocusEvent
import R.KeyEventBuffer
import textinput.KeyEventCallback
import R.KeyEventProcessor

/** Bound function reference; [kind] selects the receiver method that [invoke] forwards to. */
class CallbackDispatcher(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), SuspendFunction, (Any?) -> Any? {

    /**
     * Each branch casts receiver and value to the types its kind expects, so an instance must be
     * built with a receiver that matches its kind. Every kind not listed, including negatives and
     * anything above 28, falls to the else branch and treats the value as unsuccessful-transaction
     * nav args.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val postalCode = value as String
            val vm = this.receiver as NewLocationsViewModel
            // The postal code is sent only as a parameter of the new-locations analytics event;
            // the view model's state is not touched here.
            vm.getAnalytics().trackEvent(
                UiEvent.NEW_LOCATIONS_POSTAL_CODE,
                AnalyticsParams.of(EventKey.POSTAL_CODE, postalCode)
            )
            Unit
        }

        // Hands the throwable to the receiving error sink; nothing else happens for this kind.
        1 -> {
            (this.receiver as ErrorSink).accept(value as Throwable)
            Unit
        }

        2 -> {
            val errorResult = value as DeeplinkError
            val fragment = this.receiver as EntryPointTransactionFragment
            // The error code from the deeplink is returned as an ERROR-level result, keyed by the
            // view model's gardatoId.
            ErrorCodeGroup.values()
            val result = NotSuccessResult(
                "error_code",
                errorResult.errorCode,
                ResultLevel.ERROR,
                null,
                null
            )
            val viewModel = fragment.viewModelDelegate.value as EntryPointTransactionViewModel
            // Only a result is published here; this kind does not navigate anywhere.
            fragment.resultDelegate.setResult(viewModel.gardatoId, result)
            Unit
        }

        // Kinds 3 and 4 behave identically: both pass the shipping info into
        // EntryPointTransactionFragmentAction with null as the second argument.
        3, 4 -> {
            val model = value as ShippingInfoUiModel
            val fragment = this.receiver as EntryPointTransactionFragment
            CommonHelpers.navigate(
                FragmentNavigation.navControllerOf(fragment),
                EntryPointTransactionFragmentAction(model, null)
            )
            Unit
        }

        // Same receiver and value types as kinds 3 and 4, but the navigation target is the
        // access-door action.
        5 -> {
            val model = value as ShippingInfoUiModel
            val fragment = this.receiver as EntryPointTransactionFragment
            CommonHelpers.navigate(
                FragmentNavigation.navControllerOf(fragment),
                ToAccessDoorAction(model)
            )
            Unit
        }

        6 -> {
            // The helper is called with the view model itself as its first argument, followed by
            // the throwable.
            CheckPhoneFragmentViewModel.showError(
                this.receiver as CheckPhoneFragmentViewModel,
                value as Throwable
            )
            Unit
        }

        7 -> {
            // The install status can arrive as any boxed Number and is narrowed to Int before it
            // is compared.
            val installStatus = (value as Number).toInt()
            val fragment = this.receiver as SplashFragment
            val update = fragment.inAppUpdates
            val onSuccess = NavigateLambda(fragment, 1)
            val onError = ResultIgnoringLambda.IGNORE_EXCEPTION
            // Status 1 picks request code 102, and every other status picks 101; for example
            // status 0 or 2 both yield 101.
            val requestCode =
                if (installStatus == 1) 102 else 101

            // The listener is given the status, request code and both callbacks, so it can act
            // once update info arrives; a NavigateLambda built with mode 1 is the success path,
            // and exceptions are ignored.
            val listener = AppUpdateCompleteListener(
                update,
                installStatus,
                requestCode,
                onSuccess,
                onError
            )

            // A listener is attached only for success, so if requestUpdateInfo fails, nothing
            // registered here runs.
            update.updateManager.requestUpdateInfo().addSuccessListener(listener)
            Unit
        }

        8 -> {
            val rawValue = value as String
            val fragment = this.receiver as LocationIdentificationQrScannerFragment

            // The run block yields Unit when shipping info exists and the shipping-aware identify
            // has been called, and null otherwise, so correlationId only records which path was
            // taken.
            val correlationId = run {
                val scanViewModel = fragment.getScanViewModel()
                val id = scanViewModel.shippingInfo
                if (id != null) {
                    fragment.getViewModel().identifyWithShipping(rawValue, IdentificationMethod.QR_CODE, id)
                    kotlin.Unit
                } else {
                    null
                }
            }

            // Without shipping info the scanned text is identified by QR code alone, so exactly
            // one identify call runs for each scan.
            if (correlationId == null) {
                fragment.getViewModel().identify(rawValue, IdentificationMethod.QR_CODE)
            }
            Unit
        }

        9 -> {
            // The value is cast unchecked to a no-argument lambda; an instance that is already
            // pending is not added again, so repeated registration stores it once.
            val callback = value as () -> Unit
            val listeners = (this.receiver as ViewHost).pendingCallbacks
            if (!listeners.contains(callback)) {
                listeners.add(callback)
            }
            Unit
        }

        10 -> {
            // FocusDirection wraps an Int; values 7 and 8 skip the search below and leave handled
            // as false.
            val direction = (value as FocusDirection).value
            val owner = this.receiver as ViewHost
            var handled = false

            if (
                direction != 7 &&
                direction != 8
            ) {
                // Any other direction with no Android equivalent throws instead of returning
                // false.
                val focusDirection = FocusDirectionUtils.toAndroidDirection(direction)
                    ?: throw IllegalStateException("Invalid focus direction")

                val searchDirection = focusDirection.toInt()
                var focusedRect: android.graphics.Rect? = null

                // When the host reports focused bounds, they are turned into an Android Rect and
                // the search starts from that rectangle; otherwise it starts from the view that
                // currently holds focus.
                val focused = owner.focusedBounds()
                if (focused != null) {
                    focusedRect = ColorEncoder.toAndroidRect(focused)
                }

                val finder = FocusFinder.getInstance()
                val nextFocus = if (focusedRect == null) {
                    finder.findNextFocus(owner, owner.findFocus(), searchDirection)
                } else {
                    finder.findNextFocusFromRect(owner, focusedRect, searchDirection)
                }

                // handled is true only if a candidate was found and accepted focus in that
                // direction; with no candidate it is false.
                handled = nextFocus?.let {
                    FocusDirectionUtils.requestFocusInDirection(
                        it,
                        searchDirection,
                        focusedRect
                    )
                } ?: false
            }

            // This boolean becomes the result of invoke, unlike most branches, which return Unit.
            handled
        }

        11 -> {
            val keyEvent = (value as KeyEventHolder).nativeEvent
            val processor = this.receiver as KeyEventProcessor

            // A printable key press becomes a commit command; a dead key is remembered and combined with the next character.
            val translationResult = if (
                keyEvent.action == KeyEvent.ACTION_DOWN &&
                !Character.isISOControl(keyEvent.unicodeChar)
            ) {
                val previousKeyCode = processor.deadKeyCombiner
                val keyCode = keyEvent.unicodeChar

                // The top bit of unicodeChar marks a dead key (KeyCharacterMap.COMBINING_ACCENT);
                // the accent is stored without that bit, and this press produces no text.
                val mappedCharacter = if ((keyCode and Integer.MIN_VALUE) != 0) {
                    previousKeyCode.pendingDeadChar = keyCode and 0x7fffffff
                    null
                } else {
                    // A stored dead key is used once: it is cleared and then combined with this
                    // character. getDeadChar returns 0 when there is no combination, and then the
                    // plain character wins; an acute accent then 'e' gives 'é', but an acute
                    // accent then 'q' gives just 'q'.
                    val deadKey = previousKeyCode.pendingDeadChar
                    if (deadKey != null) {
                        previousKeyCode.pendingDeadChar = null
                        val combined =
                            KeyCharacterMap.getDeadChar(deadKey, keyCode).takeIf { it != 0 }
                        combined ?: keyCode
                    } else {
                        keyCode
                    }
                }

                mappedCharacter?.let {
                    // appendCodePoint writes supplementary characters as a surrogate pair, so this
                    // string can be two chars long.
                    FocusEvent(StringBuilder().appendCodePoint(it).toString(), 1)
                }
            } else {
                null
            }

            val resultCollector = processor.inputTracker
            val isInTextInputMode = processor.editable

            // Produced text is dispatched only in editable mode; outside it the key is reported as
            // not consumed, even though a character was produced.
            val consumed = when {
                translationResult != null -> {
                    if (isInTextInputMode) {
                        processor.dispatchCommands(ListFactory.of(translationResult))
                        resultCollector.lastResult = null
                    }
                    isInTextInputMode
                }

                // Keys that produced no text come here only if their event type matches type 2 of
                // FunctionKeys; the key mapping returns 0 for unmapped keys, and those are not
                // consumed.
                FunctionKeys.isType(
                    KeyEventTypes.typeOf(keyEvent),
                    2
                ) -> {
                    val keyboardComponent = processor.keyMapping.map(keyEvent)
                    if (keyboardComponent != 0) {
                        // Components 1–17 and 26–43 are handled in any mode, 18–25 and 44–48 only
                        // when editable, and any other nonzero value throws.
                        val isSupportedKey = when (keyboardComponent) {
                            in 1..17, in 26..43 -> true
                            in 18..25, in 44..48 -> false
                            else -> throw NullPointerException()
                        }

                        if (isSupportedKey || isInTextInputMode) {
                            // The flag starts true and is handed to the callback, which may clear
                            // it; its final value is the result of this branch.
                            val hasConsumed = Ref.BooleanRef().apply { element = true }
                            val callback = KeyEventCallback(
                                keyboardComponent,
                                processor,
                                hasConsumed
                            )
                            val state = processor.textState.layoutResult()
                            val snapshot = processor.currentValue

                            // The buffer is seeded with the current value, offset mapping, layout
                            // and input tracker; the callback edits text and selection through it,
                            // and the result is then checked against the snapshot.
                            val eventBuffer = KeyEventBuffer(
                                snapshot,
                                processor.offsetMapping,
                                state,
                                resultCollector
                            )

                            val newState = eventBuffer.text
                            callback.invoke(eventBuffer)

                            // onValueChange fires only when the selection or the text differs from
                            // the snapshot, so a key that changes nothing causes no update.
                            if (
                                eventBuffer.selection != snapshot.selection ||
                                newState != snapshot.text
                            ) {
                                val normalizedEvent = DensityScope.copyWith(
                                    snapshot,
                                    newState,
                                    eventBuffer.selection,
                                    4
                                )
                                processor.onValueChange.invoke(normalizedEvent)
                            }

                            // forceNextSnapshot is set after every key that reaches this point,
                            // whether or not the value changed, and only when an undo manager
                            // exists.
                            processor.undoManager?.apply {
                                forceNextSnapshot = true
                            }

                            hasConsumed.element
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }

                else -> false
            }

            consumed
        }

        // Forwards the outcome unchanged to the cancellation view model's action handler.
        12 -> {
            (this.receiver as CancellationViewModel)
                .onAction(value as ActionOutcome)
            Unit
        }

        // The incoming value is ignored; every call dispatches the same ReportDamage action.
        13 -> {
            (this.receiver as TelnoFenViewModel)
                .dispatch(ReportDamage)
            Unit
        }

        14 -> {
            val url = value as String
            val fragment = this.receiver as SignUpTaldeVelFragment

            // The carrier search is tracked before the browser is opened, so it is recorded even
            // if starting the activity throws.
            fragment.getAnalytics().trackEvent(
                UiEvent.SEARCH_CARRIER,
                EmptyParams
            )

            // A generic ACTION_VIEW intent is used for the URL; startActivity throws
            // ActivityNotFoundException if no app can handle it.
            val intent = Intent("android.intent.action.VIEW").apply {
                data = Uri.parse(url)
            }
            fragment.startActivity(intent)

            // After the URL is launched, the router's graph is replaced with a newly inflated one,
            // the back stack is popped once and a destination is opened; because navigateTo comes
            // last, it resolves against the new graph.
            val router = fragment.getRouter()
            val screen = router.inflaterDelegate.value as GraphInflater
            router.setGraph(screen.inflate(2131755009), null)
            router.popBack()
            router.navigateTo(2131362309, null)
            Unit
        }

        // The raw phone text goes straight to the input view model.
        15 -> {
            (this.receiver as PhoneInputViewModel)
                .onPhoneChanged(value as String)
            Unit
        }

        // Navigates from the lock fragment to delivery cancellation with the args exactly as
        // received.
        16 -> {
            val args = value as CancellationArgsUiModel
            val fragment = this.receiver as OpenLock1Fragment
            FlowBuilders.navigate(
                fragment,
                ToDeliveryCancellationAction(args)
            )
            Unit
        }

        17 -> {
            val option = value as AutofixOption
            val viewModel = this.receiver as OpenLock1ViewModel

            // A Retrieval transaction picks the retrieval autofix event; any other transaction, or
            // missing shipping info, picks the delivery event.
            val transaction = viewModel.state.shippingInfo?.transaction
            val analyticsEvent =
                if (transaction is TransactionInfo.Retrieval) {
                    UiEvent.RETRIEVAL_AUTOFIX_OPTION
                } else {
                    UiEvent.DELIVERY_AUTOFIX_OPTION
                }

            viewModel.getAnalytics().trackEvent(
                analyticsEvent,
                AnalyticsParams.of(
                    EventKey.AUTOFIX,
                    AppHelpersCodes.autofixLabel(option)
                )
            )

            // Dispatch is by ordinal, so reordering AutofixOption changes behaviour; ordinals 1
            // and 5, and any above 7, do nothing beyond the tracking before this block and the
            // visibility change after it.
            when (option.ordinal) {
                0 -> viewModel.reportIncident(RecoveryAction.UNSUITABLE_BOX)
                2 -> viewModel.showStep(RetryStep)
                // Option 3 records a screen view under the autofix other-incident name before
                // moving to the other-incident step.
                3 -> {
                    val tracker = viewModel.getAnalytics()
                    ScreenName.ONBOARDING_LOCKERS
                    tracker.trackScreenView(
                        "autofix_other_incident",
                        OpenLock1ViewModel::class
                    )
                    viewModel.navigateTo(OtherIncidentStep)
                }

                4 -> viewModel.navigateTo(FollowUpStep)
                6 -> viewModel.retryOpening()
                // The keypad event carries params built by the view model, and the keypad opens
                // only after it is tracked.
                7 -> {
                    viewModel.getAnalytics().trackEvent(
                        UiEvent.OPEN_LOCK_COURIERS_AUTOFIX_KEYPAD,
                        viewModel.keypadEventParams()
                    )
                    viewModel.openKeypad()
                }
            }

            // Autofix visibility is set to false after every option, including options with no
            // action of their own.
            viewModel.setAutofixVisible(false)
            Unit
        }

        18 -> {
            val country = value as CountryUiModel
            val fragment = this.receiver as CountrySelectionBSDialogFragment

            // The state holder is optional; when it is null the chosen country is dropped, but the
            // dialog still closes.
            fragment.stateHolder?.invoke(country)
            fragment.close()
            Unit
        }

        19 -> {
            // The value is an untyped list, and both helpers derive their field from that same
            // list.
            val maybeParcelInfo = value as List<*>
            val fragment = this.receiver as MultiCollectionFragment

            val identificationType = DeliveryUiUtils.identificationTypeOf(maybeParcelInfo)
            val contactSupportMessage =
                DeliveryUiUtils.supportMessageOf(maybeParcelInfo)

            // Unlike kind 2, a success result is published, and it is keyed by the view model's
            // retrievalId.
            val result = SuccessResult(
                null,
                "",
                null,
                identificationType,
                contactSupportMessage
            )

            val gardaToId = fragment.getViewModel().retrievalId
            fragment.resultDelegate.setResult(gardaToId, result)
            Unit
        }

        // Kinds 20 and 21 both forward an AvailabilityAction unchanged to the availability view
        // model.
        20, 21 -> {
            (this.receiver as AvailabilityViewModel)
                .onAction(value as AvailabilityAction)
            Unit
        }

        22 -> {
            // This is the suspend form: the value is the caller's continuation. A peripheral that
            // is already closed returns Unit at once without starting the close task.
            val completion = value as Continuation<Any?>
            val peripheral = this.receiver as Peripheral
            if (peripheral.status.flow.value is ClosedState) {
                Unit
            } else {
                // The close task runs with NonCancellableContext; if it suspends,
                // COROUTINE_SUSPENDED is passed back so the caller suspends too, and otherwise
                // Unit is returned.
                val result = CoroutineLauncher.runWith(
                    NonCancellableContext,
                    CloseTask(peripheral, null),
                    completion
                )
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
        }

        23 -> {
            val error = value as Throwable
            val peripheral = this.receiver as Peripheral

            // Logging state, tag and endpoint come from the peripheral's log context, and the tag
            // and endpoint are cast to String.
            val track = peripheral.logContext
            val state = track.config as ConnectionState
            val mode = state.mode
            val sendMode = ConnectionMode.Events
            val address = track.tag as String
            val uri = track.endpoint as String

            // Only Events and Data modes log the closing error; in any other mode the peripheral
            // closes without a log line.
            if (mode == sendMode || mode == ConnectionMode.Data) {
                val closeState = RequestBuilder(state, uri).apply {
                    label = "Closing"
                }.build()

                state.logger.error(address, closeState, error)
            }

            // The connection is closed before the state moves to closed and the scope is
            // cancelled, so observers of the state see ClosedState only after the connection has
            // been closed.
            peripheral.connection.close()

            // Move to a closed state, keeping one that is already there.
            val status = peripheral.status
            // The compare-and-set loop rereads and retries if another thread changed the state
            // between the read and the write.
            do {
                val stateFlow = status.flow
                val current = stateFlow.value
                val closed = current as? ClosedState ?: ClosedState(null)
            } while (!stateFlow.compareAndSet(current, closed))

            // The peripheral's scope is cancelled only after the closed state has been published.
            AppHelpersCodes.cancelScope(peripheral.scope)

            // The mode is read again after closing, so its value at this point decides whether the
            // Closed line is logged.
            val currentMode = state.mode
            if (currentMode == ConnectionMode.Events || currentMode == ConnectionMode.Data) {
                val closedState = RequestBuilder(state, uri).apply {
                    label = "Closed"
                }.build()

                state.logger.info(address, closedState)
            }
            Unit
        }

        24 -> {
            // If the hosted view or any of its descendants already holds focus, the default result
            // is returned without moving focus.
            val direction = (value as FocusDirection).value
            val holder = this.receiver as FocusInteropNode

            val focusedView = FocusInteropUtils.hostedView(holder)
            val isFocused = focusedView.isFocused ||
                focusedView.hasFocus()

            if (isFocused) {
                FocusResult.DEFAULT
            } else {
                // Otherwise focus is requested on the hosted view in the given direction, starting
                // from the focused rectangle computed against the host view; if that request
                // fails, the focus move is cancelled.
                val focusOwner =
                    (ViewLocator.requireOwner(holder) as ViewHost)
                        .focusOwner

                val hostView = ViewLocator.requireOwner(holder) as View
                val direct =
                    FocusDirectionUtils.requestFocusInDirection(
                        focusedView,
                        FocusDirectionUtils.toAndroidDirection(direction),
                        FocusInteropUtils.focusedRectIn(
                            focusOwner,
                            hostView,
                            focusedView
                        )
                    )

                if (direct) FocusResult.DEFAULT else FocusResult.CANCEL
            }
        }

        // Handles focus leaving the hosted view: when it holds no focus, there is nothing to move
        // and the default result is returned.
        25 -> {
            val direction = (value as FocusDirection).value
            val holder = this.receiver as FocusInteropNode

            val focusedView = FocusInteropUtils.hostedView(holder)
            if (!focusedView.hasFocus()) {
                FocusResult.DEFAULT
            } else {
                val focusOwner =
                    (ViewLocator.requireOwner(holder) as ViewHost)
                        .focusOwner

                val hostView = ViewLocator.requireOwner(holder) as View

                // A hosted view that is not a ViewGroup hands focus straight back to the host, and
                // a host that refuses it throws.
                if (focusedView !is ViewGroup) {
                    if (!hostView.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    FocusResult.DEFAULT
                } else {
                    val focusedRect =
                        FocusInteropUtils.focusedRectIn(
                            focusOwner,
                            hostView,
                            focusedView
                        )

                    // Directions with no Android equivalent fall back to the code 130 instead of
                    // throwing, unlike kind 10.
                    val directionCode =
                        FocusDirectionUtils.toAndroidDirection(direction) ?: 130

                    val finder = FocusFinder.getInstance()
                    val focusedChild = holder.focusedChild
                    // The search starts from the holder's focused child when there is one, and
                    // otherwise from the focused rectangle.
                    val nextFocus = if (focusedChild != null) {
                        finder.findNextFocus(
                            hostView as ViewGroup,
                            focusedChild,
                            directionCode
                        )
                    } else {
                        finder.findNextFocusFromRect(
                            hostView as ViewGroup,
                            focusedRect,
                            directionCode
                        )
                    }

                    // If the next candidate lies inside the hosted view, focus moves there and the
                    // outer move is cancelled; otherwise focus goes to the host view, which must
                    // accept it or this throws.
                    val focusInsideParent =
                        nextFocus != null &&
                                FocusInteropUtils.containsDescendant(
                                    focusedView,
                                    nextFocus
                                )

                    if (focusInsideParent) {
                        nextFocus!!.requestFocus(directionCode, focusedRect)
                        FocusResult.CANCEL
                    } else if (hostView.requestFocus()) {
                        FocusResult.DEFAULT
                    } else {
                        throw IllegalStateException("host view did not take focus")
                    }
                }
            }
        }

        26 -> {
            val intent = value as ScanLinkIntent
            val fragment = this.receiver as ParcelIdentificationFragment

            // The delivery nav args are rebuilt from the fragment's args, and only the fourth and
            // fifth fields are replaced, with the intent's label and uri.
            val delivery = (fragment.argsDelegate.value as ParcelIdentificationFragmentArgs).delivery
            val updatedParams = DeliveryNavArgsUiModel(
                delivery.locationId,
                delivery.locationCode,
                delivery.address,
                intent.getLabel(),
                intent.getUri(),
                delivery.gardaToInfo,
                delivery.type,
                delivery.upackaLocker
            )

            // Only two intent types are routed, to the name or the phone screen; any other
            // ScanLinkIntent throws NoWhenBranchMatchedException.
            val navAction =
                if (intent is ToDeliveryAddresseeNameAction) {
                    ActionParcelIdentificationFragmentToDeliveryName(updatedParams)
                } else if (intent is ToDeliveryQuameNexAction) {
                    ActionParcelIdentificationFragmentToDeliveryPhone(updatedParams)
                } else {
                    throw kotlin.NoWhenBranchMatchedException()
                }

            FlowBuilders.navigate(
                fragment,
                navAction
            )
            Unit
        }

        27 -> {
            val captureError = value as CaptureError
            val fragment = this.receiver as HomeFragment
            val router = FragmentNavigation.navControllerOf(fragment)

            // Only the location id, code and address are copied from the value; the remaining
            // fields are left to this three-argument constructor.
            val args = DeliveryNavArgsUiModel(
                captureError.locationId,
                captureError.locationCode,
                captureError.address
            )

            CommonHelpers.navigate(
                router,
                HomeToParcelIdentificationAction(args)
            )
            Unit
        }

        28 -> {
            val onClick = value as () -> Unit
            val fragment = this.receiver as HomeFragment

            // The click runs only when the fragment is at least RESUMED; in earlier states it is
            // dropped without any feedback.
            if (
                fragment.lifecycle.currentState.compareTo(Lifecycle.State.RESUMED) >= 0
            ) {
                try {
                    fragment.runAction(onClick)
                } catch (throwable: Throwable) {
                    // A failure shows a retry dialog whose positive button reruns the same click,
                    // but only when no error dialog is stored yet, so repeated failures do not
                    // stack dialogs.
                    if (fragment.errorDialog == null) {
                        val context = fragment.requireContext()
                        val builder = AlertDialogBuilder(context, 0)
                        (builder.params as AlertDialogParams).apply {
                            cancelable = true
                            message = fragment.getString(2131952374)
                        }

                        builder.setPositive(
                            2131952274,
                            ActionClickListener(onClick, 1)
                        )
                        builder.setNegative(
                            2131951714,
                            DialogClickListener(4)
                        )

                        val dialog = builder.build()
                        dialog.show()
                        // Storing the dialog is what blocks a second one; nothing in this branch
                        // clears it again.
                        fragment.errorDialog = dialog
                    }
                }
            }
            Unit
        }

        else -> {
            // Fallback for every unmatched kind: the addressee creation fragment navigates to the
            // unsuccessful-transaction screen with the given args.
            val result = value as UnSuccessTransactionNavArgsUiModel
            val fragment = this.receiver as DeliveryAddresseeCreationFragment
            CommonHelpers.navigate(
                FragmentNavigation.navControllerOf(fragment),
                ToUnSuccessTransactionAction(result)
            )
            Unit
        }
    }
}
