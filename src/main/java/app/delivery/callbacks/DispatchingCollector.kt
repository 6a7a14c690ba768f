/*
 * Reacts to values from Kotlin flows, with the work chosen by an integer tag set once at
 * construction. Each tag fixes how the two untyped slots, first and second, are cast: as
 * downstream collectors, predicates, callbacks, view models, contexts or scopes. Some tags act as
 * generic flow operators that forward, transform or stop emission. Other tags apply
 * screen-specific reactions such as snackbars, dialogs, navigation, analytics and view-model state
 * updates. A tag, its slot types and the incoming value type must match, because every cast is
 * unchecked and a mismatch throws ClassCastException when emit runs.
 */
package app.delivery.callbacks

import analytics.AnalyticsPayload
import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import android.content.Context
import android.view.View
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.model.WorkSpec
import app.actions.PrimaryActionEvent
import app.actions.SecondaryActionEvent
import app.ble.state.BleConnected
import app.checkphone.callbacks.DialogClickListener as CheckPhoneDialogClickListener
import app.country.mappers.toUiModel
import app.country.model.CountryDomainModel
import app.country.selection.CountrySelectionEvent
import app.courier.LocaleParams
import app.delivery.damage.TelnoFenEvent
import app.delivery.identification.IdentificationMethod
import app.delivery.locationevents.ShowInfoDialog
import app.delivery.locationevents.ShowScannerDialog
import app.delivery.locationflow.ScannerSetupLambda
import app.delivery.locationflow.ToDeliveryIdentificationDirections
import app.delivery.locationflow.ToParcelIdentificationAction
import app.delivery.locationflow.ToUnSuccessTransactionAction
import app.delivery.locationflow.ToUnSuccessTransactionDirections
import app.delivery.nav.OpenLockActionContinuation
import app.delivery.nav.OpenLockFallbackJob
import app.delivery.nav.OpenLockStepContinuation
import app.delivery.navigation.DialogClickListener
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import app.delivery.outcome.OpeningMode
import app.domain.model.LocationDomainModel
import app.filters.ListStatusMapper
import app.lock.state.LockCodeLengthChanged
import app.lock.state.LockCodeShown
import app.lock.state.PendingBoxChange
import app.lock.state.QueuedBoxChange
import app.messages.SnackbarRequested
import app.model.LocationInfoDomainModel
import app.navigation.LockCodeFormat
import app.navigation.RetryDeliveryUiModel
import app.password.events.ResendCodeRequested
import app.password.events.VerifyPhoneError
import app.picker.PickerDismissed
import app.picker.PickerValueSelected
import app.places.autocomplete.AutocompleteInput
import app.profile.events.ShowConfirmationMessage
import app.profile.events.ShowErrorMessage
import app.selection.events.ItemSelected
import app.selection.events.SelectionCleared
import app.sms.jobs.ResendCodeJob
import app.ui.base.ConstantAction
import app.ui.navigation.LockConnected
import app.ui.navigation.LockConnectionStep
import app.ui.navigation.LockScreenStatus
import app.ui.state.AddressSearchRequest
import app.ui.state.AssignedCardStatus
import app.ui.state.CloseRequest
import app.ui.state.UnassignedCardStatus
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragmentViewModel
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import com.gardato.pro.presentation.features.delivery.error.models.TransactionDataUiModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment
import com.gardato.scanner.BarcodeScannerView
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import le.ShapeRequest
import le.WriteRequest

/**
 * Flow collector whose behaviour is chosen by [tag]; [first] and [second] carry the values
 * the selected collect block works with.
 */
class DispatchingCollector(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Tag 7 forwards each value unchanged after the action runs on it, so the action sees a value
     * before downstream does.
     */
    constructor(collector: FlowCollector<Any?>, action: Function2<*, *, *>) : this(7, collector, action)

    /**
     * Tag 12 runs the callback on each LocationInfoDomainModel and then clears the view model's
     * loading flag.
     */
    constructor(action: Function1<*, *>, viewModel: OpenLockViewModel) : this(12, action, viewModel)

    /**
     * Tag 29 has no branch of its own, so it falls to the else branch of emit, which handles
     * ItemSelected and SelectionCleared.
     */
    constructor(onSelected: Function2<*, *, *>, onCleared: Function0<*>) : this(29, onSelected, onCleared)

    /**
     * Tag 6 stores the first value that passes the predicate into the ObjectRef and stops the
     * flow. If no value passes, the ref is left as the caller set it.
     */
    constructor(predicate: Function2<*, *, *>, result: Ref.ObjectRef<*>) : this(6, predicate, result)

    /**
     * Used only by tag 23, where first is an OpenLock1ViewModel and second is an OpeningMode.
     */
    suspend fun onBoxSelected(box: RetryDeliveryUiModel) {
        // The box id is added to the shared analytics payload before any state changes, so later
        // events carry the newly picked box.
        val viewModel = first as OpenLock1ViewModel
        (viewModel.analytics().payload as AnalyticsPayload).params.putAll(
            arrayOf(EventKey.BOX_ID to box.boxId.toString()),
        )
        // Counts every selection, including a re-selection of the box that is already current.
        viewModel.boxSelections++
        if (viewModel.uiState.value.boxId != box.boxId) {
            viewModel.releaseCurrentBox()
            // Clears the pending-connection flag, so a connection started for the old box is not
            // treated as still in progress.
            viewModel.isConnectionPending = false
            // A MANUAL opening only shows a status message; every other mode asks the view model
            // for the new box directly.
            when (second as OpeningMode) {
                OpeningMode.MANUAL -> viewModel.showStatus(LockScreenStatus.BOX_CHANGED)
                else -> viewModel.requestBox(box.boxId)
            }
        }
        val bleInfo = box.bleInfo
        // With BLE enabled, the device address and box id are set before switching to SCANNING, so
        // the scan step has the right target.
        if (bleInfo.isEnabled) {
            // The BLE info is expected to carry an address when enabled; a null address throws
            // IllegalArgumentException here.
            viewModel.deviceAddress = requireNotNull(bleInfo.address)
            viewModel.uiState.update { it.copy(boxId = box.boxId) }
            viewModel.setConnectionStep(LockConnectionStep.SCANNING)
        } else {
            // Without BLE, the fallback job is launched on the I/O dispatcher, and the collector
            // returns without waiting for it.
            viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = OpenLockFallbackJob(viewModel, null))
        }
    }

    /**
     * Dispatches on tag. Values a branch does not match are ignored, except where a branch casts
     * value unconditionally, in which case a wrong type throws.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Tags 4 and 6 stop upstream by throwing AbortFlowException with this collector as owner,
        // so the surrounding operator can tell its own abort apart from other ones.
        when (tag) {
            0 -> if (value == SnackbarRequested)
                (first as ScaffoldState).snackbarHostState.showSnackbar(
                    second as String,
                    null,
                )
            // Values that are neither action event are dropped.
            1 -> when (value) {
                is PrimaryActionEvent -> (first as Function0<Unit>).invoke()
                is SecondaryActionEvent -> (second as Function0<Unit>).invoke()
            }
            // Emits only the first FoldingFeature of each layout. Layouts with no fold emit
            // nothing, so downstream sees only fold updates.
            2 -> (value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()?.let {
                (first as FlowCollector<Any?>).emit(it)
            }
            // Verification errors become a dialog with a localized message. A resend request
            // restarts the SMS resend job.
            3 -> {
                val p = first as VerifyPhoneFragment
                when (value) {
                    is VerifyPhoneError -> {
                        // The message is looked up through the Context in second, so it follows
                        // the current locale.
                        val msg = (second as Context).getString(value.messageRes)
                        p.showDialog(msg, ConstantAction.AltAction)
                    }
                    ResendCodeRequested -> {
                        val smsViewModel = p.smsViewModelDelegate.value
                        // The old resend is cancelled before the new job is stored, so resendJob
                        // holds only the latest launch.
                        smsViewModel.cancelResend()
                        smsViewModel.resendJob = smsViewModel.viewModelScope.launch(
                            smsViewModel.dispatcher,
                            block = ResendCodeJob(smsViewModel, null),
                        )
                    }
                }
            }
            // Works like takeWhile. The first value that fails the predicate ends collection and
            // is not forwarded. For inputs 1, 2, 5 with predicate "< 3", downstream gets 1 and 2.
            4 -> {
                if (!(first as suspend (Any?) -> Boolean)(value)) {
                    // Throwing, rather than returning, is what stops the upstream flow from
                    // producing more values.
                    throw AbortFlowException(this)
                }
                (second as FlowCollector<Any?>).emit(value)
            }
            // Works like map: each value goes through the suspend transform, and only the result
            // reaches the collector in first.
            5 -> (first as FlowCollector<Any?>).emit((second as suspend (Any?) -> Any?)(value))
            // Works like first with a predicate. Values that fail are skipped; the first match is
            // kept and collection stops.
            6 -> if ((first as suspend (Any?) -> Boolean)(value)) {
                (second as Ref.ObjectRef<Any?>).element = value
                // The element is stored before the throw, so the caller can read it after catching
                // the abort.
                throw AbortFlowException(this)
            }
            // Works like onEach: the action completes before the same value goes downstream. If
            // the action throws, the value is not forwarded.
            7 -> {
                (second as suspend (Any?) -> Unit)(value)
                (first as FlowCollector<Any?>).emit(value)
            }
            // Keeps a running list: J.d_2 values are added, and J.e_2 values remove their field a.
            // The boolean holder then reflects whether anything is left.
            8 -> {
                val v = value as J.i_2
                val l = first as ArrayList<J.i_2>
                // Values of other types leave the list unchanged, but the boolean is still
                // rewritten from the current list.
                when (v) {
                    is J.d_2 -> l.add(v)
                    is J.e_2 -> l.remove(v.a)
                }
                (second as e0.a0_2<Boolean>).value = l.isNotEmpty()
            }
            // Other event values are ignored.
            9 -> when (value) {
                ShowInfoDialog -> {
                    val ctx = (first as View).context
                    val b = Hb.b_2(ctx, 0)
                    b.n(2131952300)
                    b.k(2131952372)
                    // The click listener is created with argument 0. What it does on click depends
                    // on that listener's own code.
                    b.m(2131952280, (DialogClickListener(0)))
                    b.i()
                }
                ShowScannerDialog -> {
                    // The scanner fragment comes from second, while the info dialog above uses the
                    // View in first for its context.
                    val fragment = second as LocationIdentificationQrScannerFragment
                    val cur = ScannerSetupLambda(fragment, 0)
                    // The scanner view is paused before the dialog is built, so scanning does not
                    // go on behind the dialog.
                    BarcodeScannerView.pause(fragment.scannerView())
                    val b = Hb.b_2(fragment.requireContext(), 0)
                    b.n(2131951935)
                    b.k(2131951979)
                    // The listener is given a ScannerSetupLambda for the same fragment, so the
                    // click can act on the scanner.
                    b.m(2131952280, CheckPhoneDialogClickListener(cur, 1))
                    b.i()
                }
            }
            // Handles a validated location. It saves the location id, tags analytics, and
            // navigates either to the next identification step or to a no-empty-box failure
            // screen.
            10 -> {
                val locationData = value as LocationDomainModel
                val viewModel = first as LocationIdentificationViewModel
                val method = second as IdentificationMethod
                // The id is stored as a string, so a null id is saved as "null" here, before the
                // !! checks further down.
                viewModel.session.preferences.putString("location_id", locationData.id.toString())
                (viewModel.analytics().payload as AnalyticsPayload).params.putAll(
                    arrayOf(
                        EventKey.LOCATION_ID to locationData.id,
                        EventKey.LOCATION_CODE to locationData.code,
                    ),
                )
                // The METHOD is CONTROL_LETTER only for CONTROL_CODE; every other method is
                // reported as QR.
                viewModel.analytics().track(
                    UiEvent.LOCATION_VALIDATION,
                    mapOf(
                        EventKey.RESULT to DeliveryResultCode.OK,
                        EventKey.METHOD to if (method == IdentificationMethod.CONTROL_CODE)
                            DeliveryResultCode.CONTROL_LETTER else DeliveryResultCode.QR,
                    ),
                )
                // Only ordinals 0 and 1 are handled; any other method throws
                // NoWhenBranchMatchedException after analytics were already sent.
                val navDirections = when (method.ordinal) {
                    0 -> {
                        // When an empty box exists, the flow continues with delivery args.
                        // Otherwise the no-empty-box report is made, and navigation goes to the
                        // failure screen with BOX_NO_EMPTY. A null location id throws
                        // NullPointerException in either case.
                        if (locationData.hasEmptyBox) {
                            ToDeliveryIdentificationDirections(
                                DeliveryNavArgsUiModel(
                                    locationData.id!!,
                                    120,
                                    locationData.code,
                                    locationData.name,
                                    locationData.externalId,
                                ),
                            )
                        } else {
                            viewModel.reportNoEmptyBox(method)
                            ToUnSuccessTransactionDirections(
                                UnSuccessTransactionNavArgsUiModel(
                                    FailureReason.BOX_NO_EMPTY,
                                    null,
                                    TransactionDataUiModel(
                                        locationData.id!!,
                                        locationData.code,
                                        locationData.name,
                                        null,
                                        locationData.externalId,
                                        24,
                                    ),
                                    10,
                                ),
                            )
                        }
                    }
                    1 -> {
                        if (locationData.hasEmptyBox) {
                            ToParcelIdentificationAction(
                                DeliveryNavArgsUiModel(
                                    locationData.id!!,
                                    120,
                                    locationData.code,
                                    locationData.name,
                                    locationData.externalId,
                                ),
                            )
                        } else {
                            viewModel.reportNoEmptyBox(method)
                            ToUnSuccessTransactionAction(
                                UnSuccessTransactionNavArgsUiModel(
                                    FailureReason.BOX_NO_EMPTY,
                                    null,
                                    TransactionDataUiModel(
                                        locationData.id!!,
                                        locationData.code,
                                        locationData.name,
                                        null,
                                        locationData.externalId,
                                        24,
                                    ),
                                    10,
                                ),
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Navigation happens after the preferences write and the analytics calls, so those
                // are recorded even if navigation fails.
                viewModel.navigation.navigate(navDirections)
            }
            // Failure path for the lock screen. Loading is cleared first so the spinner stops,
            // then navigation goes to the failure screen with reason UNKNOWN and the customer-care
            // resolution.
            11 -> {
                val viewModel = first as OpenLockViewModel
                viewModel.uiState.update {
                    it.copy(isLoading = false)
                }
                // The transaction id comes from the LocationInfoDomainModel held in second, not
                // from the emitted value.
                val transactionId = (second as LocationInfoDomainModel).transactionId
                val action = viewModel.unSuccessTransactionAction(
                    FailureReason.UNKNOWN,
                    transactionId,
                    DeliveryResolution.CALL_CUSTOMER_CARE,
                )
                viewModel.navigation.navigate(action)
            }
            // The callback runs before loading is cleared, so state the callback sets is in place
            // by the time the screen stops showing loading.
            12 -> {
                val lambda = first as (LocationInfoDomainModel) -> Unit
                lambda(value as LocationInfoDomainModel)
                (second as OpenLockViewModel).uiState.update {
                    it.copy(isLoading = false)
                }
            }
            // Applies a retried box selection to OpenLockViewModel. It tags analytics, may change
            // boxes, adjusts the lock-code format and then shows the code.
            13 -> {
                val uiModel = value as RetryDeliveryUiModel
                val viewModel = first as OpenLockViewModel
                (viewModel.analytics().payload as AnalyticsPayload).params.putAll(
                    arrayOf(EventKey.BOX_ID to uiModel.boxId.toString()),
                )
                // Counts every selection, including one for the box already shown.
                viewModel.boxSelections++
                val currentState = viewModel.uiState.value
                // A box change is handled only when the id differs. The code and box id below are
                // still written when it is the same box.
                if (currentState.boxId != uiModel.boxId) {
                    // Ordinal 1 emits PendingBoxChange and ordinal 3 emits QueuedBoxChange,
                    // without changing the box. Any other ordinal changes the box at once.
                    when ((second as u0.k_2).d().ordinal) {
                        1 -> viewModel.emitEffect(PendingBoxChange)
                        3 -> viewModel.emitEffect(QueuedBoxChange)
                        else -> {
                            viewModel.changeBox(uiModel.boxId)
                        }
                    }
                }
                // A one-way switch. In STANDARD format, an 8-character code (for example
                // "12345678") fires LockCodeLengthChanged and moves to EXTENDED. Later codes of
                // any length leave EXTENDED as it is.
                if (viewModel.lockCodeFormat == LockCodeFormat.STANDARD && uiModel.lockCode.length == 8) {
                    viewModel.emitEvent(LockCodeLengthChanged)
                    viewModel.lockCodeFormat = LockCodeFormat.EXTENDED
                }
                // The code is stored before uiState is updated, so anything reacting to
                // LockCodeShown can read the matching code.
                viewModel.lockCode = uiModel.lockCode
                viewModel.uiState.update {
                    it.copy(
                        boxId = uiModel.boxId,
                        openLockCode = LockCodeShown(uiModel.boxId),
                    )
                }
            }
            // The target comes from field a of the emitted value.
            14 -> {
                val targetOffset = (value as w0.c_2).a
                val animatable = first as B.d_2
                val isCurrentSpecified = u4.a_2.d((animatable.d() as w0.c_2).a)
                val isTargetSpecified = u4.a_2.d(targetOffset)
                // A coroutine is launched in the scope held in second only when both values are
                // true and w0.c_2.e differs for current and target. Otherwise animatable.e is
                // called directly with the target.
                if (isCurrentSpecified && isTargetSpecified &&
                    w0.c_2.e((animatable.d() as w0.c_2).a) != w0.c_2.e(targetOffset)
                ) {
                    (second as CoroutineScope).launch(block = V.D_2(animatable, targetOffset, null))
                } else {
                    animatable.e(w0.c_2(targetOffset))
                }
            }
            // Shows one of two fixed snackbar texts, depending on whether the profile event
            // confirms or reports an error. Other values are ignored.
            15 -> {
                val context = second as Context
                val scaffoldState = first as ScaffoldState
                when (value) {
                    is ShowConfirmationMessage -> {
                        val textSnackbar = context.getString(2131951857)
                        scaffoldState.snackbarHostState.showSnackbar(textSnackbar, null)
                    }
                    is ShowErrorMessage -> {
                        val messageError = context.getString(2131951854)
                        scaffoldState.snackbarHostState.showSnackbar(messageError, null)
                    }
                    else -> {}
                }
            }
            // For J.m_2 events, the renderer is set up and stored in H. J.n_2 and J.l events call
            // d on the stored renderer, if there is one. All other events go to rippleNode.A with
            // the scope held in second.
            16 -> {
                val event = value as J.i_2
                val rippleNode = first as Z.a_2
                if (event is J.m_2) {
                    // The container is created once from F and cached in G, so later J.m_2 events
                    // reuse it.
                    var rippleContainer = rippleNode.G
                    if (rippleContainer == null) {
                        rippleContainer = Z.A_2.a(rippleNode.F)
                        rippleNode.G = rippleContainer
                    }
                    val render = rippleContainer.a(rippleNode)
                    render.b(
                        event,
                        rippleNode.B,
                        rippleNode.J,
                        rippleNode.K,
                        (rippleNode.D.value as x0.v_2).a,
                        (rippleNode.E.value as Z.h_2).d,
                        rippleNode.L,
                    )
                    // Stored so the J.n_2 and J.l branches can reach the same renderer. A new
                    // J.m_2 replaces the earlier one.
                    rippleNode.H.value = render
                } else if (event is J.n_2) {
                    (rippleNode.H.value as Z.t_2?)?.d()
                } else if (event is J.l) {
                    (rippleNode.H.value as Z.t_2?)?.d()
                } else {
                    // Uses the scope passed in second, so any work launched there is tied to that
                    // scope.
                    rippleNode.A.d(event, second as CoroutineScope)
                }
            }
            // J.o_2 events go to y0 when U is set, and to V otherwise. Every other event goes to
            // the state layer.
            17 -> {
                val event = value as J.i_2
                val rippleNode = first as Z.w_2
                if (event is J.o_2) {
                    if (rippleNode.U) {
                        rippleNode.y0(event)
                    } else {
                        rippleNode.V.b(event)
                    }
                } else {
                    // The state layer is built once from N and Q and cached in R. P0.g_2.j is
                    // called on the node only on that first creation.
                    var stateLayer = rippleNode.R
                    if (stateLayer == null) {
                        stateLayer = A0.a_2(rippleNode.N, rippleNode.Q as Function0<*>)
                        P0.g_2.j(rippleNode)
                        rippleNode.R = stateLayer
                    }
                    stateLayer.d(event, second as CoroutineScope)
                }
            }
            // Passes the WorkSpec held in second and the emitted value to d on the object held in
            // first.
            18 -> (first as a3.e_2)
                .d(second as WorkSpec, value as a3.c_2)
            // Records the chosen report option together with ids read from saved state, then posts
            // OnFinish. Any missing saved id, or a null reason, is sent as an empty string.
            19 -> {
                val viewModel = first as TelnoFenViewModel
                val savedState = viewModel.savedStateHandle
                viewModel.analytics().track(
                    UiEvent.DELIVERY_REPORT_OPTION,
                    mapOf(
                        EventKey.REASON to (second as String? ?: ""),
                        EventKey.DELIVERY_ID to (savedState.b<String>("deliveryId") ?: ""),
                        EventKey.TRANSACTION_ID to viewModel.transactionId(),
                        EventKey.LOCATION_ID to (savedState.b<String>("locationId") ?: ""),
                        EventKey.BOX_ID to (savedState.b<String>("boxId") ?: ""),
                    )
                )
                // Posted after tracking, so the event is logged before the screen reacts to
                // finishing.
                viewModel.events.post(TelnoFenEvent.OnFinish)
            }
            // Maps the whole country list to UI models and looks up the country for the default
            // locale. Both are emitted as one pair.
            20 -> {
                val countries = value as List<CountryDomainModel>
                val countryListUiModel = countries.map { it.toUiModel() }
                val viewModel = second as SignUpCarrierCountryFragmentViewModel
                val currentLocale = Locale.getDefault()
                val collector = first as FlowCollector<Any?>
                // The lookup gets the default locale and the full domain list. If no country
                // matches, the pair's second element is null.
                val currentLocaleCountry = viewModel.localeRepository.findCountry(
                    LocaleParams(currentLocale, countries)
                ) as CountryDomainModel?
                collector.emit(
                    Pair(countryListUiModel, currentLocaleCountry?.toUiModel())
                )
            }
            // Other values are ignored.
            21 -> when (value) {
                is PickerValueSelected -> (first as Function1<String, Unit>)
                    .invoke(value.value)
                is PickerDismissed -> (second as Function0<Unit>)
                    .invoke()
            }
            // Every value, connected or not, ends with Unit emitted downstream, so downstream sees
            // one signal per BLE state change.
            22 -> {
                val viewModel = second as OpenLock1ViewModel
                val collector = first as FlowCollector<Any?>
                // On BleConnected, the connected flag and lock step are set and the timeout is
                // cancelled before analytics and the follow-up jobs start.
                if (value == BleConnected) {
                    viewModel.isConnected.set(true)
                    viewModel.setLockStep(LockConnected)
                    viewModel.cancelTimeout()
                    viewModel.analytics().track(
                        UiEvent.OPEN_LOCK_CONNECTED,
                        viewModel.eventParams() + mapOf(
                            EventKey.DEVICE_MODEL to viewModel.deviceModel,
                            EventKey.NETWORK_PROVIDER to viewModel.networkProvider,
                        )
                    )
                    // Two jobs are launched on the I/O dispatcher, one for the next lock step and
                    // one for the lock action. Each is appended to viewModel.jobs.
                    val stepJob = viewModel.viewModelScope.launch(
                        viewModel.ioDispatcher,
                        block = OpenLockStepContinuation(viewModel, null),
                    )
                    viewModel.jobs = viewModel.jobs + stepJob
                    val actionJob = viewModel.viewModelScope.launch(
                        viewModel.ioDispatcher,
                        block = OpenLockActionContinuation(viewModel, null),
                    )
                    viewModel.jobs = viewModel.jobs + actionJob
                } else {
                    // Not connected: the state is only passed to the logger.
                    Objects.toString(viewModel.uiState.value)
                    g2.q_2.k(arrayOf<Any>())
                }
                collector.emit(Unit)
            }
            // Delegates to onBoxSelected, which expects an OpenLock1ViewModel in first and an
            // OpeningMode in second.
            23 -> onBoxSelected(
                value as RetryDeliveryUiModel,
            )
            // Emits the matcher's result for each list, so downstream gets one value per list and
            // not the list itself.
            24 -> (first as FlowCollector<Any?>).emit(
                (second as ListStatusMapper).matcher.matches(value as List<*>),
            )
            // Shows a snackbar only for CountrySelectionEvent; other values are ignored.
            25 -> if (value == CountrySelectionEvent) {
                val snackbarText = (second as Context).getString(2131952300)
                (first as SnackbarHostState).showSnackbar(snackbarText)
            }
            // Updates the availability item whose address equals the one in second. Other items
            // keep their state.
            26 -> {
                val locationData = value as LocationDomainModel?
                val address = second as String
                val viewModel = first as AvailabilityViewModel
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        items = currentState.items.map { itemUiModel ->
                            when {
                                // A null location marks the matching item unassigned.
                                itemUiModel.address == address && locationData == null ->
                                    itemUiModel.copy(status = UnassignedCardStatus)
                                // A found location always sets hoodId to its externalId. The
                                // status is assigned only when that id is non-empty, so "" sets
                                // hoodId to "" but leaves the item unassigned.
                                itemUiModel.address == address && locationData != null ->
                                    itemUiModel.copy(
                                        hoodId = locationData.externalId,
                                        status = if (!locationData.externalId.isNullOrEmpty())
                                            AssignedCardStatus else UnassignedCardStatus,
                                    )
                                else -> itemUiModel
                            }
                        })
                }
            }
            // A close request runs the callback in first. An address search sends the query to a()
            // on the object in second. Other values are ignored.
            27 -> {
                when (value) {
                    is CloseRequest -> (first as Function0<Unit>).invoke()
                    is AddressSearchRequest -> (second as f.g_2).a(
                        AutocompleteInput(value.query)
                    )
                    else -> {}
                }
            }
            // Passes on only the WriteRequest values whose target matches the ShapeRequest in
            // second.
            28 -> {
                val response = value as WriteRequest
                val request = second as ShapeRequest
                val target = response.target
                // Both name and namespace must be equal. A matching name in a different namespace
                // is dropped.
                if (target.name == request.name && target.namespace == request.namespace) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            else -> when (value) {
                is ItemSelected -> (first as (Any?, Int) -> Unit)
                    .invoke(value.item, value.position)
                is SelectionCleared -> (second as Function0<Unit>).invoke()
            }
        }
    }
}
