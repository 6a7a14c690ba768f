/*
 * Turns flow collection into UI callbacks and flow steps: three collectors map each event subtype
 * to one constructor-supplied callback, one pairs every upstream value with the next element of a
 * channel, and one decides whether a repeating flow is cancelled before anything reaches
 * downstream. Only RepeatingFlowCollector keeps state, in atomics handed in by its creator and
 * shared with it. The suppression lets the file call withContextUndispatched from the internal
 * kotlinx.coroutines package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery.deeplink

import W.d2_2
import app.delivery.callbacks.ActionCallback
import app.delivery.callbacks.CallbackDispatcher
import app.delivery.deeplink.events.DeeplinkErrorEvent
import app.delivery.deeplink.events.DeliveryEvent
import app.delivery.deeplink.events.DeliveryReadyState
import app.delivery.deeplink.events.InputHint
import app.delivery.deeplink.events.MultiRetrievalState
import app.delivery.deeplink.events.ShippingInfoEvent
import app.delivery.deeplink.events.ShippingInfoState
import deeplink.transaction.coroutines.NavigationCallbackAdapter
import app.form.events.FormBackEvent
import app.form.events.FormDoneEvent
import app.form.events.FormErrorEvent
import app.form.events.FormEvent
import app.form.events.FormLinkEvent
import app.form.showFormError
import app.screen.actions.ScreenAction
import app.screen.actions.SelectAction
import app.screen.events.CloseEvent
import app.screen.events.ConfirmEvent
import app.screen.events.DismissEvent
import app.screen.events.OpenEvent
import app.screen.events.RefreshEvent
import app.screen.events.ScreenEvent
import app.screen.events.SelectEvent
import com.gardato.common.domain.extensions.CancelRepeatFlowException
import app.holder.a0_2
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.launch

/**
 * Forwards each delivery event to the callback in the matching constructor slot, passing only its
 * message, token or code fields; arguments bind by position, so the caller's order decides which
 * handler runs.
 */
class EventCollector(
    private val onDeeplinkError: CallbackDispatcher,
    private val showHint: CallbackDispatcher,
    private val showInputHintPopup: CallbackDispatcher,
    private val onNavigateToMulti: NavigationCallbackAdapter,
    private val onShowInputHintPopup: CallbackDispatcher,
    private val onNavigateDeliveryReady: NavigationCallbackAdapter,
) : FlowCollector<DeliveryEvent> {
    override suspend fun emit(value: DeliveryEvent) {
        // Callbacks run inline, so emit, and with it the upstream flow, waits for each to return;
        // a value matching no branch causes no call.
        when (value) {
            is DeeplinkErrorEvent -> onDeeplinkError(value.message)
            is ShippingInfoEvent -> showHint(value.message)
            is InputHint -> showInputHintPopup(value.message)
            is MultiRetrievalState -> onNavigateToMulti(
                value.token,
                value.code,
            )

            is ShippingInfoState -> onShowInputHintPopup(
                value.token,
            )

            is DeliveryReadyState -> onNavigateDeliveryReady(
                value.token,
                value.code,
            )
        }
    }
}

// Emits each value together with the next element of the second channel, on the collecting scope's context.
class ZipValueCollector<T1, T2, R>(
    private val scopeContext: CoroutineContext,
    private val countOrElement: Any,
    private val second: ReceiveChannel<T2>,
    private val downstream: FlowCollector<R>,
    private val transform: suspend (T1, T2) -> R,
    private val collectJob: Job,
) : FlowCollector<T1> {

    override suspend fun emit(value: T1) {
        // Runs the body in the collecting scope's context without a dispatch, with countOrElement
        // installed, so transform and downstream behave as if inside the collector.
        withContextUndispatched(scopeContext, Unit, countOrElement) {
            // Throws a cancellation exception once the collecting job is cancelled, before another
            // channel element is taken.
            collectJob.ensureActive()
            // receive suspends until the second channel yields, so each value waits for its
            // partner; if that channel is closed, receive throws and the zip ends.
            downstream.emit(transform(value, second.receive()))
        }
    }
}

class ScreenEventCollector(
    private val onOpen: ScreenAction,
    private val onClose: ScreenAction,
    private val onRefresh: ScreenAction,
    private val onSelect: SelectAction,
    private val onConfirm: ActionCallback,
    private val onDismiss: ActionCallback,
) : FlowCollector<ScreenEvent> {

    override suspend fun emit(value: ScreenEvent) {
        when (value) {
            is OpenEvent -> onOpen()
            is CloseEvent -> onClose()
            is RefreshEvent -> onRefresh()
            is SelectEvent -> onSelect(value.item)
            // Confirm and dismiss are matched by equality with a single value, not by type as in
            // the branches above.
            ConfirmEvent -> onConfirm()
            DismissEvent -> onDismiss()
        }
    }
}

class FormEventCollector(
    private val onBack: ActionCallback,
    private val scope: CoroutineScope,
    private val onDone: ActionCallback,
    private val onLink: CallbackDispatcher,
    private val hostState: d2_2,
    private val state: a0_2,
) : FlowCollector<FormEvent> {

    override suspend fun emit(value: FormEvent) {
        when (value) {
            is FormBackEvent -> onBack()
            is FormErrorEvent -> scope.launch {
                showFormError(value, hostState, state)
            }

            is FormDoneEvent -> onDone()
            is FormLinkEvent -> onLink(value.message)
        }
    }
}

// Cancels the repeating flow once, before the first value has gone through, when the predicate asks for it.
class RepeatingFlowCollector<T>(
    private val completionCollector: FlowCollector<Unit>,
    private val shouldRepeat: FlowCollector<T>.(T, Long) -> Boolean,
    private val downstream: FlowCollector<T>,
    private val attempts: AtomicLong,
    private val emitted: AtomicBoolean,
    private val cancelled: AtomicBoolean,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The predicate gets downstream as receiver and the current attempt count, and runs for
        // every value, but only cancels while emitted is still false. Example: with attempts at 0
        // and the predicate returning true, cancelled becomes true, attempts becomes 1 and the
        // exception ends this collection before downstream sees the value.
        if (downstream.shouldRepeat(value, attempts.get()) && !emitted.get()) {
            cancelled.set(true)
            attempts.incrementAndGet()
            throw CancelRepeatFlowException()
        }
        // emitted and the completion signal are set only after downstream accepts the value; if
        // downstream throws, neither happens and a later value can still cancel.
        downstream.emit(value)
        emitted.set(true)
        completionCollector.emit(Unit)
    }
}
