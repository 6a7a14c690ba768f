package app.presentation.user

import app.support2.CardSupport
import app.courier.model.User
import app.lifecycle.PlayServicesErrorDelegate
import app.mapping.FlowBuilders
import app.uistate.LoadingState
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.user.UserInfoFragmentViewModel

class UserInfoResultHandler(
    private val model: UserInfoFragmentViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 expects the loaded User and kind 1 ignores o. Any other kind expects a Boolean
     * loading flag, and a value of another type throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                PlayServicesErrorDelegate.postValue(
                    model.uiState,
                    FlowBuilders.toUiModel(o as User),
                )
            }

            // The same unknown-error message is posted whatever the failure was.
            1 -> {
                PlayServicesErrorDelegate.deliverEventDefault(
                    model.uiState,
                    CardSupport.createDefault(R.string.ajustes_error_desconocido, 5, null),
                    null,
                    6,
                )
            }

            else -> {
                LoadingState.setLoading(model.uiState, o as Boolean)
            }
        }
    }
}
