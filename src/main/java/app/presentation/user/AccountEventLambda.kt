package app.presentation.user

import app.quamenex.ActionBuilder
import app.lifecycle.PlayServicesErrorDelegate
import app.support2.CardSupport
import com.gardato.pro.presentation.features.user.AccountFragmentViewModel
import events.LiveEvent
import events.ThreadStrategy
import kotlin.jvm.internal.Lambda

// Kind 0 takes a Unit result, kind 1 a Throwable, other kinds a Boolean flag.
class AccountEventLambda(
    @JvmField val model: AccountFragmentViewModel,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = model
                val mainThreadStrategy = ThreadStrategy.MAIN
                val uiState = viewModel.uiState
                val value = Unit
                PlayServicesErrorDelegate.postToLiveEvent(
                    uiState.pending as LiveEvent,
                    value,
                    mainThreadStrategy,
                )
                // The same action is sent on success and on failure, so navigation does not depend
                // on the outcome.
                val action = ActionBuilder(2131361850)
                viewModel.eventsSource.send(action)
                return value
            }

            1 -> {
                val viewModel = model
                val action = ActionBuilder(2131361850)
                viewModel.eventsSource.send(action)
                // The Throwable itself is ignored. The failure event is built from fixed arguments
                // and delivered to uiState.
                val event = CardSupport.createDefault(
                    2131952372,
                    5,
                    null,
                )
                PlayServicesErrorDelegate.deliverEventDefault(
                    viewModel.uiState,
                    event,
                    null,
                    6,
                )
                return Unit
            }

            else -> {
                // Any argument that is not a Boolean throws ClassCastException here.
                val flag = p1 as Boolean
                val viewModel = model
                val mainThreadStrategy = ThreadStrategy.MAIN
                val uiState = viewModel.uiState
                // The flag is posted to the savedState event on the main thread.
                PlayServicesErrorDelegate.postToLiveEvent(
                    uiState.savedState as LiveEvent,
                    flag,
                    mainThreadStrategy,
                )
                return Unit
            }
        }
    }
}
