package app.home.model

import androidx.compose.ui.graphics.Color
import app.ui.error.BaseAction

/**
 * What the home screen shows: the loaded [deliveries], the courier's name and carrier, and the
 * load flags. A reset load sets [isLoading], a further page [isRefreshing], pull-to-refresh
 * [refreshing]. [isUserInvitationEnabled] offers the invitation. [error] is null or [HomeIntentClearError] when there is none to show.
 */
data class HomeUiState(
    val deliveries: List<HomeItemUiModel> = emptyList(),
    val userName: String? = null,
    val carrierName: String? = null,
    val carrierLogo: String? = null,
    val carrierLogoBackgroundColor: Color? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val refreshing: Boolean = false,
    val hasPendingDeliveries: Boolean = false,
    val isLoadingOnboarding: Boolean = false,
    val isLoadingEmails: Boolean = false,
    val isUserInvitationEnabled: Boolean = false,
    val error: BaseAction? = null
)
