/*
 * Applies one outcome of the user info load to the view model's uiState, chosen by kind: 0 posts
 * the user mapped to a UI model, 1 posts an error, and any other kind sets loading.
 */
package app.presentation.user

import app.courier.model.UserDomainModel as User
import app.mapping.FlowBuilders
import app.ui.base.EventDispatcher
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.user.UserInfoFragmentViewModel

class UserInfoResultHandler(
    private val model: UserInfoFragmentViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                model.uiState.postState(
                    FlowBuilders.toUiModel(o as User),
                )
            }

            1 -> {
                // The incoming value is ignored, so every failure maps to the same unknown-error
                // message.
                model.uiState.postError(
                    EventDispatcher(R.string.ajustes_error_desconocido),
                )
            }

            else -> {
                model.uiState.setLoading(o as Boolean)
            }
        }
    }
}
