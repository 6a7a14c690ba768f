/*
 * Routes values from many flows to their consumers through one FlowCollector class, where the
 * integer kind chosen at construction decides both how target is cast and what each emitted value
 * is expected to be. Most branches update view-model UI state, fire analytics, call a callback or
 * change a view, and a few do not use the value at all. Kind 0 hands a transaction result to
 * handleTransactionCreatedOutcome, which writes analytics parameters, maps the result to
 * navigation arguments and sends a direction for success or failure. Pairing a kind with the wrong
 * target or value type fails with a ClassCastException at the cast.
 */
package app.delivery.navigation

import Gh.s0_2
import Q0.D0_2
import analytics.AnalyticsPayload
import analytics.EventKey
import analytics.UiEvent
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import androidx.lifecycle.viewModelScope
import app.courier.model.Carrier
import app.collection.CollectionPage
import app.country.selection.CountrySelectionUiState
import app.delivery.access.AccessDoorUiState
import r8.DoorsLocationUiModel
import app.delivery.callbacks.CallbackDispatcher
import app.delivery.callbacks.LocationActionsFunction
import app.delivery.events.GenericFailureEvent
import app.delivery.mapper.TransactionInfoMapper
import app.delivery.request.RequestCodeEvent
import app.delivery.unsuccess.UnSuccessTransactionActionHandler
import app.delivery.util.TransactionInfoChecks
import app.environments.EnvironmentsUiState
import app.events.ReloadSucceededEvent
import app.location.ClosedState
import app.location.LocationIdentificationUiState
import app.location.LocationRequest
import app.location.LocationRequestClosed
import app.location.LocationRequestOpened
import app.location.OpenedState
import app.util5.CollectRequestJob
import app.login.model.LoginRequested
import app.multicollection.DeliveryStep
import app.multicollection.MultiCollectionUiState
import app.multicollection.OnBoardingState
import app.multicollection.RetrievalBeforeDeliveryStep
import app.multicollection.RetrievalsEvent
import app.news.NewsDomainModel
import app.news.model.NewLocationUiModel
import app.news.model.NewLocationsUiState
import app.result.ActionOutcome
import app.result.Cancelled
import app.result.Survey
import app.session.TouchHost
import app.session.TouchState
import app.state.StateEvent
import app.survey.SurveyModel
import app.transaction.FailureAction
import app.gardato.retrieval.FailureReason
import app.transaction.TransactionFailure
import app.transaction.TransactionResult
import app.transaction.TransactionSuccess
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import com.gardato.auth.presentation.features.country.CountrySelectionViewModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.pro.presentation.MainActivityViewModel
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.error.models.TransactionDataUiModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import com.gardato.pro.presentation.features.delivery.models.CollectionPageUiModel
import com.gardato.pro.presentation.features.delivery.models.CollectionUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import com.gardato.pro.presentation.features.news.NewLocationsViewModel
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel
import app.holder.a0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One collector class serves every kind; kinds 0 through 23 each have their own branch, and any
 * other number, negatives included, falls to the news-list branch at the end.
 */
class EventCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The value is cast before the call, so anything that is not a TransactionResult
            // throws here rather than inside the helper.
            0 -> handleTransactionCreatedOutcome(target as SearchAddresseeViewModel, value as TransactionResult)
            // Only the ReloadSucceededEvent object itself triggers the callback; null or any other
            // value is ignored.
            1 -> if (value as ReloadSucceededEvent? == ReloadSucceededEvent) (target as LocationActionsFunction).invoke()
            2 -> {
                val foldingFeature = value as androidx.window.layout.g_2?
                val listener = (target as G2.d_2).d
                // With no listener the value is dropped and the layout is left untouched.
                if (listener != null) {
                    val layout = listener.z as androidx.slidingpanelayout.widget.b_2
                    // The value, possibly null, is stored on the layout first; then a transition
                    // object is given 300 and a PathInterpolator curve, passed with the layout to
                    // M2.w_2.a, and a new layout pass is requested.
                    layout.U = foldingFeature
                    val transition: M2.s_2 = M2.g_2()
                    transition.B = 300L
                    transition.C = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    M2.w_2.a(layout, transition)
                    layout.requestLayout()
                }
            }
            // Keeps just the first value: it is written to the shared reference, then
            // AbortFlowException stops the upstream flow so no later value can overwrite it.
            3 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            4 -> if (value as StateEvent? == StateEvent) (target as UnSuccessTransactionActionHandler).invoke()
            5 -> {
                // A true value does nothing; only false tracks the invalid-token event and
                // publishes true on sessionInvalid.
                val isAuthorized = value as Boolean
                if (!isAuthorized) {
                    val model = target as MainActivityViewModel
                    model.analytics.trackEvent(UiEvent.INVALID_ACCESS_TOKEN, emptyMap())
                    model.sessionInvalid.publish(true)
                }
            }
            // A null event is skipped; otherwise only its requestCode reaches the dispatcher.
            6 -> (value as RequestCodeEvent?)?.let { event ->
                (target as CallbackDispatcher).invoke(event.requestCode)
            }
            7 -> {
                val state = value as LocationIdentificationUiState
                val callNumber = state.carrierName
                val model = target as LocationIdentificationQrScannerFragment
                // The toolbar title keeps its previous text when no carrier name is known, but
                // scanner visibility is refreshed for every state.
                if (callNumber != null) {
                    model.binding.toolbar.setTitle(model.getString(2131951807, callNumber))
                }
                model.updateScannerVisibility(state.scannerState)
            }
            8 -> {
                val carrier = value as Carrier
                val model = target as LocationIdentificationViewModel
                val state = model.mutableUiState
                // The current state is read through uiState, and a copy with only the carrier name
                // replaced is passed to m on mutableUiState.
                val current = (model.uiState.z as s0_2).value as LocationIdentificationUiState
                state.m(null, current.copy(carrierName = carrier.name))
            }
            9 -> {
                val request = value as LocationRequest?
                val holder = target as a0_2
                // Requests other than the opened and closed objects, null included, leave the
                // holder's value unchanged.
                if (request == LocationRequestOpened) {
                    holder.value = OpenedState
                } else if (request == LocationRequestClosed) {
                    holder.value = ClosedState
                }
            }
            10 -> {
                // Any Number is accepted; an Int 3 and a Double 3.0 both arrive as 3.0f.
                val floatValue = (value as Number).toFloat()
                (target as D0_2).z.h(floatValue)
            }
            11 -> {
                // The cast only checks the type: true and false both invoke the target, and a
                // non-Boolean value throws before it runs.
                value as Boolean
                (target as () -> Any?).invoke()
            }
            12 -> {
                val readable = value as String
                // An empty string means no further action; any other text becomes a survey built
                // from that text.
                val empty = readable.length == 0
                val model = target as CancellationViewModel
                if (empty) {
                    model.onAction(ActionOutcome.NO_FURTHER_ACTION)
                } else {
                    model.analytics.trackEvent(UiEvent.DELIVERY_CANCEL_OPEN_TYPEFORM, emptyMap())
                    val hasBoxBeenOpened = model.args.hasBoxBeenOpened
                    // The second survey argument is picked only by whether the box has been
                    // opened.
                    val surveyType = if (hasBoxBeenOpened) 2131951718 else 2131951715
                    val state = model.uiState
                    // The loop rereads state.value and retries until k accepts the current and new
                    // values, so the Survey replaces whatever state is current at that moment.
                    do {
                        val current = state.value
                    } while (!state.k(current, Survey(readable, surveyType)))
                }
            }
            13 -> {
                val serviceBundle = target as T.u
                // Below API level 34 this branch does nothing, and the emitted value is never
                // read.
                if (Build.VERSION.SDK_INT >= 34) {
                    T.h_2.a.a(serviceBundle.k(), serviceBundle.A as View)
                }
            }
            // A null value is skipped; the three fields are passed positionally in the order
            // hasBoxBeenOpened, type, navigation.
            14 -> (value as Cancelled?)?.let { cancelled ->
                val hasBoxBeenOpened = cancelled.hasBoxBeenOpened
                val type = cancelled.type
                val navigation = cancelled.navigation
                (target as (Any?, Any?, Any?) -> Any?).invoke(hasBoxBeenOpened, type, navigation)
            }
            15 -> {
                val locations = value as List<Nothing>
                val state0 = (target as EnvironmentsViewModel).uiState
                // Only the environments field is replaced; every other field comes from the state
                // read on this same line.
                state0.m(null, (state0.value as EnvironmentsUiState).copy(environments = locations))
            }
            16 -> {
                val fileName = value
                val model = target as U_2
                // Suspends until T_2 has run in model.b, so the next value is not handled before
                // this one finishes.
                withContext(model.b, T_2(model, fileName, null))
            }
            17 -> {
                val description = value as String
                val state = SurveyModel(description)
                (target as TelnoFenViewModel).updateState(state)
            }
            18 -> {
                val country = value as CountryUiModel
                (target as PhoneInputViewModel).onCountrySelected(country)
            }
            19 -> {
                val state = value as CountrySelectionUiState
                (target as CountrySelectionViewModel).uiState.submit(state)
            }
            20 -> {
                val collectionPage = value as CollectionPage
                val model = target as MultiCollectionViewModel
                // Page 0 acts as a starting signal rather than data: it either starts the flow or
                // emits retrievals, and no page is stored in the UI state.
                if (collectionPage.page == 0) {
                    val args = model.multiRetrievalArgs
                    val transaction = args.transaction
                    // With a transaction, showOnBoarding chooses between setting the onboarding
                    // state and opening the collection; without one, the retrievals from the
                    // arguments are emitted instead.
                    if (transaction != null) {
                        if (args.showOnBoarding) {
                            model.updateState(OnBoardingState(false))
                        } else {
                            model.openCollection()
                        }
                    } else {
                        val summaryRetrievals = args.retrievals
                        model.emitEvent(RetrievalsEvent(summaryRetrievals))
                    }
                } else {
                    val values = model.mutableUiState
                    val uiState1 = values.value as MultiCollectionUiState
                    // Each item becomes a CollectionUiModel whose location number is turned into
                    // text, so a location number 7 is stored as "7" beside the provider name.
                    val ofList = collectionPage.items.map { item ->
                        val location = item.location
                        CollectionUiModel(item.id, item.code, location.number.toString(), location.provider.name)
                    }
                    val newPage = CollectionPageUiModel(collectionPage.page, ofList)
                    // The onboarding flag picks the step and, only in that case, also tracks an
                    // analytics event; for page 2 the stored data is CollectionPageUiModel(2,
                    // mapped items).
                    val virtualProperty = if (model.multiRetrievalArgs.showOnBoarding) {
                        model.analytics.trackEvent(UiEvent.RETRIEVAL_BEFORE_DELIVERY, emptyMap())
                        RetrievalBeforeDeliveryStep.step
                    } else {
                        DeliveryStep.step
                    }
                    values.m(null, uiState1.copy(data = newPage, prevAndNextState = virtualProperty))
                }
            }
            21 -> {
                val authError = LoginRequested
                val model = target as LoginViewModel
                val coroutineScope = model.viewModelScope
                // The emitted value is not read; each emission launches another CollectRequestJob
                // for LoginRequested in viewModelScope with the dataStore context.
                val loginJob = CollectRequestJob(model, authError, null)
                coroutineScope.launch(model.dataStore, block = loginJob)
            }
            22 -> {
                val updatedUiUnit = value as DoorsLocationUiModel
                val model = target as AccessDoorViewModel
                val state = model.uiState
                // Retries until k accepts the copy made from the value read in the same pass, so
                // only doorsLocationUiModel changes.
                do {
                    val current = state.value
                } while (!state.k(current, (current as AccessDoorUiState).copy(doorsLocationUiModel = updatedUiUnit)))
                // onDoorsEmpty runs after the state already holds the empty door list.
                if (updatedUiUnit.doors.isEmpty()) {
                    model.onDoorsEmpty()
                }
            }
            // A null value is passed to set as well.
            23 -> (target as TouchHost).currentTouch.set(value as TouchState?)
            else -> {
                // Reached by every kind above 23 or below 0.
                val domainModel = value as NewsDomainModel
                val collectUpdatedUi = (target as NewLocationsViewModel).mutableUiState
                do {
                    val current = collectUpdatedUi.value
                    val uiState = current as NewLocationsUiState
                    // The mapping runs inside the loop, so each retry rebuilds the list and copies
                    // it onto the state just read; only locations changes.
                    val locations = domainModel.items.map { location ->
                        NewLocationUiModel(
                            location.id,
                            location.date,
                            location.name,
                            location.address,
                            location.city,
                            location.imageUrl,
                        )
                    }
                } while (!collectUpdatedUi.k(current, uiState.copy(locations = locations)))
            }
        }
    }

    /**
     * Handles only TransactionSuccess and TransactionFailure; any other result tracks and sends
     * nothing.
     */
    private fun handleTransactionCreatedOutcome(model: SearchAddresseeViewModel, result: TransactionResult) {
        if (result is TransactionSuccess) {
            val transaction = result.transaction
            val transactionId = transaction.transactionId
            val boxId = transaction.boxId
            (model.analytics.params as AnalyticsPayload).values.putAll(arrayOf(Pair(EventKey.TRANSACTION_ID, transactionId)))
            (model.analytics.params as AnalyticsPayload).values.putAll(arrayOf(Pair(EventKey.BOX_ID, boxId?.toString() ?: "")))
            // The transaction and box ids are put into the shared analytics params before this
            // event, and a null box id is stored as an empty string.
            model.analytics.trackEvent(UiEvent.TRANSACTION_CREATED, emptyMap())
            val transactionInfo = TransactionInfoMapper.toUiModel(transaction)
            val location = model.location
            // A null location, null id or non-numeric id gives 0.
            val locationId = location?.id?.toIntOrNull() ?: 0
            // Without a location the address is empty and the reference below is null; with an id
            // of "42" locationId is 42.
            val address = location?.address ?: ""
            // Shipping info takes the view model's own transactionInfo, while the nav args carry
            // the one mapped from the result.
            val shippingInfo = ShippingInfoUiModel(model.transactionInfo, model.carrier, model.multiRetrieval)
            val reference = location?.reference
            val navArgs = DeliveryCreatedNavArgsUiModel(
                locationId,
                null,
                model.addressee,
                address,
                "",
                transactionInfo,
                shippingInfo,
                reference,
            )
            // Both directions get the same arguments; requiresFollowUp alone decides which one is
            // sent.
            val direction = if (TransactionInfoChecks.requiresFollowUp(transactionInfo)) {
                DeliveryCreatedDirection(navArgs, 0)
            } else {
                DeliveryCreatedFallbackDirection(navArgs, 0)
            }
            model.navigationEvents.send(direction)
        } else if (result is TransactionFailure) {
            // The reason is recorded first, then the tracking id for deliveries or the transaction
            // id for retrievals along with the matching event; other transaction kinds get no
            // event here.
            val reason = result.reason
            (model.analytics.params as AnalyticsPayload).values.putAll(arrayOf(Pair(EventKey.REASON, reason)))
            val transactionInfo = model.transactionInfo
            if (transactionInfo is TransactionInfo.Delivery) {
                (model.analytics.params as AnalyticsPayload).values.putAll(arrayOf(Pair(EventKey.TRACKING_ID, transactionInfo.trackingId)))
                model.analytics.trackEvent(UiEvent.FAILURE_DELIVERY_DEEPLINK, emptyMap())
            } else if (transactionInfo is TransactionInfo.Retrieval) {
                (model.analytics.params as AnalyticsPayload).values.putAll(arrayOf(Pair(EventKey.TRANSACTION_ID, transactionInfo.transactionId)))
                model.analytics.trackEvent(UiEvent.FAILURE_RETRIEVAL_DEEPLINK, emptyMap())
            }
            // Reasons outside this list end with a generic failure event
            when (reason.ordinal) {
                // Matching is by ordinal position in FailureReason, so reordering its constants
                // changes which reasons reach the failure screen.
                0, 1, 2, 3, 14, 15, 16, 19, 21, 22, 23, 27 -> Unit
                else -> {
                    model.errorEvents.offer(GenericFailureEvent)
                    return
                }
            }
            // Forbidden auto-creation and high-demand locations map to HAND_DELIVERY;
            // INVALID_LOCKER_LOCATION maps to UNDERSTOOD unless the transaction is a retrieval,
            // which, like every other case, gets CALL_CUSTOMER_CARE.
            val action = if (reason != FailureReason.USER_AUTO_CREATION_FORBIDDEN &&
                reason != FailureReason.LOCATION_WITH_HIGH_DEMAND
            ) {
                if (transactionInfo !is TransactionInfo.Retrieval && reason == FailureReason.INVALID_LOCKER_LOCATION) {
                    FailureAction.UNDERSTOOD
                } else {
                    FailureAction.CALL_CUSTOMER_CARE
                }
            } else {
                FailureAction.HAND_DELIVERY
            }
            val location = model.location
            // Without a location no transaction data is passed; a location with id "15" gives
            // locationId 15, and 24 is passed unchanged as the last argument.
            val transactionData = if (location != null) {
                val locationId = location.id?.toIntOrNull() ?: 0
                TransactionDataUiModel(locationId, location.name, location.address, null, location.reference, 24)
            } else {
                null
            }
            val shippingInfo = ShippingInfoUiModel(transactionInfo, model.carrier, model.multiRetrieval)
            val navArgs = UnSuccessTransactionNavArgsUiModel(reason, action, transactionData, shippingInfo)
            model.navigationEvents.send(UnSuccessTransactionDirection(navArgs))
        }
    }
}
