/*
 * Defers view-creation steps until a delegate exists, and offers LiveEvent streams for values,
 * errors and events. queueRequest runs a step at once when managingView is set; otherwise it
 * queues the step in pendingRequests, merges the bundle into pendingBundle, and calls the
 * subclass's createDelegate with delegateListener. createView always returns a new FrameLayout
 * and, while no delegate exists, fills it with a status text and possibly a button. The two
 * constructors give the fields different types: the no-argument form makes delegateListener a
 * TaskHandle for queueRequest, while the FontsProvider form stores LiveEvents for postValue and
 * observe, and each method's casts assume the matching form.
 */
package app.lifecycle

import Ha.d_2
import Ha.e_2
import La.m_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.dispatch.ErrorEvent
import app.dispatch.LiveEvent
import app.dispatch.ObserverWrapper
import app.dispatch.ThreadStrategy
import app.environments.data.FontsProvider
import support.TaskHandle
import java.util.LinkedList

abstract class PlayServicesErrorDelegate {
    @JvmField
    val delegateListener: Any
    @JvmField
    var managingView: Any? = null
    @JvmField
    var pendingBundle: Any? = null
    @JvmField
    var pendingRequests: Any? = null

    constructor() {
        // The handle keeps a reference to this delegate and is what createDelegate receives on
        // each deferred request.
        delegateListener = TaskHandle(this, 9)
    }

    constructor(provider: FontsProvider) {
        val errors = LiveEvent()
        val values = LiveEvent()
        val events = LiveEvent()
        managingView = provider
        pendingBundle = errors
        pendingRequests = values
        delegateListener = events
    }

    /**
     * Values posted here reach the same stream that observe binds onValue to.
     */
    open fun postValue(value: Any?, threadStrategy: ThreadStrategy = ThreadStrategy) {
        postToLiveEvent(pendingRequests as LiveEvent, value, threadStrategy)
    }

    /**
     * onValue listens on pendingRequests, onError on delegateListener and onEvent on
     * pendingBundle; the third subscription is skipped when onEvent is null.
     */
    open fun observe(
        owner: LifecycleOwner,
        onValue: (Any?) -> Unit,
        onError: (Any?) -> Unit,
        onEvent: ((Any?) -> Unit)?
    ) {
        (pendingRequests as LiveEvent).observe(owner, ObserverWrapper(0, onValue))
        (delegateListener as LiveEvent).observe(owner, ObserverWrapper(1, onError))
        if (onEvent != null) {
            (pendingBundle as LiveEvent).observe(owner, ObserverWrapper(2, onEvent))
        }
    }

    open fun createView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): FrameLayout {
        val frameLayout = FrameLayout(layoutInflater.context)
        // The step is queued before the delegate check below, so when a delegate exists it has
        // already run and the fallback UI is skipped.
        queueRequest(bundle, CreateViewTask(this, frameLayout, layoutInflater, viewGroup, bundle))
        if ((managingView as ViewDelegate?) == null) {
            // No delegate yet: show the availability error and, when possible, a button to resolve it.
            val availability = d_2.d
            val context = frameLayout.context
            // The one availability result drives the status text, the button label and the intent
            // lookup below.
            val available = availability.c(context, e_2.a)
            val stateTitle = m_2.c(context, available)
            val actionLabel = m_2.b(context, available)
            val linearLayout = LinearLayout(frameLayout.context)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.layoutParams =
                FrameLayout.LayoutParams(-2, -2)
            frameLayout.addView(linearLayout)
            val stateTextView = TextView(frameLayout.context)
            stateTextView.layoutParams =
                FrameLayout.LayoutParams(-2, -2)
            stateTextView.text = stateTitle
            linearLayout.addView(stateTextView)
            val intent = availability.a(available, context, null)
            // When no intent is returned, the layout shows only the status text.
            if (intent != null) {
                val actionButton = Button(context)
                actionButton.id = android.R.id.button1
                actionButton.layoutParams =
                    FrameLayout.LayoutParams(-2, -2)
                actionButton.text = actionLabel
                linearLayout.addView(actionButton)
                actionButton.setOnClickListener(InstallClickListener(context, intent))
            }
        }
        return frameLayout
    }

    /**
     * Removes steps from the tail while the last one's type is at least state, and stops at the
     * first lower type or an empty list; types [1, 2, 5, 3] with state 3 lose 3, then 5, leaving
     * [1, 2].
     */
    open fun removePendingFrom(state: Int) {
        while (!(pendingRequests as LinkedList<*>).isEmpty() &&
            ((pendingRequests as LinkedList<*>).last as LifecycleStep).getType() >= state
        ) {
            (pendingRequests as LinkedList<*>).removeLast()
        }
    }

    open fun queueRequest(bundle: Bundle?, step: LifecycleStep) {
        if ((managingView as ViewDelegate?) != null) {
            step.run()
            return
        }
        // The queue is created lazily on the first deferred step.
        if ((pendingRequests as LinkedList<*>?) == null) {
            pendingRequests = LinkedList<LifecycleStep>()
        }
        (pendingRequests as LinkedList<LifecycleStep>).add(step)
        if (bundle != null) {
            // The first bundle is cloned, so the saved copy is a separate object from the
            // caller's; later bundles are merged with putAll, and a repeated key takes the newer
            // value.
            val savedBundle = pendingBundle as Bundle?
            if (savedBundle == null) {
                pendingBundle = bundle.clone() as Bundle
            } else {
                savedBundle.putAll(bundle)
            }
        }
        // createDelegate runs for every deferred step, so it can be called several times before
        // managingView is set.
        createDelegate(delegateListener as TaskHandle)
    }

    abstract fun createDelegate(listener: TaskHandle)

    abstract fun deliverEvent(
        event: ErrorEvent,
        error: Throwable? = null,
        threadStrategy: ThreadStrategy = ThreadStrategy
    )

    companion object {
        @JvmStatic
        fun postToLiveEvent(liveEvent: LiveEvent, value: Any?, threadStrategy: ThreadStrategy) {
            if (threadStrategy is ThreadStrategy) {
                liveEvent.send(value)
            }
        }
    }
}
