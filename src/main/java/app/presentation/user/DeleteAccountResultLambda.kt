package app.presentation.user

import com.gardato.pro.presentation.features.user.DeleteAccountFragmentViewModel
import app.quamenex.ActionBuilder
import app.support2.CardSupport
import app.ui.base.ThreadStrategy
import app.ui.state.ViewState

class DeleteAccountResultLambda(
    val viewModel: DeleteAccountFragmentViewModel,
    val mode: Int
) : Function1<Any, Any> {

    /**
     * Mode 0 posts completed and dispatches an action. Mode 1 delivers a default card. Other modes
     * post the event, cast to Boolean, as pending.
     */
    override fun invoke(event: Any): Any {
        when (mode) {
            0 -> {
                // Posted with ThreadStrategy.MAIN because this runs on the view model's
                // dispatcher, not necessarily the main thread.
                ViewState.postValue(
                    viewModel.uiState.completed,
                    Unit,
                    ThreadStrategy.MAIN
                )
                viewModel.eventsSource.dispatch(
                    ActionBuilder(
                        2131361864
                    )
                )
            }
            1 -> {
                val cardSupport = CardSupport.createDefault(
                    2131952372
                )
                viewModel.uiState.deliverEvent(
                    cardSupport
                )
            }
            else -> {
                ViewState.postValue(
                    viewModel.uiState.pending,
                    event as Boolean,
                    ThreadStrategy.MAIN
                )
            }
        }
        // Always returns Unit; only the side effects matter.
        return Unit
    }
}
