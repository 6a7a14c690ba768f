/*
 * Applies each emitted value to the HomeViewModel according to the stage fixed at construction;
 * HomeLoadFlow, HomeStartupFlow and CarrierInfoFlow use stages 0, 1 and 2. Every state stage
 * writes a modified copy of the current HomeUiState back through a compareAndSet loop, so a
 * concurrent writer's change is never overwritten.
 */
package app.home

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import app.courier.model.UserDomainModel as User
import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import homeui.HomeNavigationEvent
import app.home.model.HomeUiState

/**
 * A collector that applies emitted values to the [HomeViewModel]'s state.
 *
 * [stage] selects the update: 0 stores the user and its carrier branding, 2 navigates
 * when the value is true, and 1, 3 and any other value set a boolean UI flag.
 */
class HomeStateUpdater(
    private val viewModel: HomeViewModel,
    private val stage: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                // The cast throws ClassCastException if a stage-0 collector receives anything but
                // a UserDomainModel; the Boolean casts in the other stages behave the same way.
                val user = value as User
                viewModel.user = user

                // Only the first image of type "logo" is used; with none, both the logo and its
                // background color stay null.
                val logo = user.carrier.images
                    .firstOrNull { it.type == "logo" }

                val uiState = viewModel.uiState
                // Retry until the state is swapped without a concurrent change
                while (true) {
                    val current = uiState.value
                    // Keeps the text before the first space, so "Ana Maria Lopes" becomes "Ana"; a
                    // name without a space is kept whole.
                    val userName = user.name.substringBefore(" ")
                    val carrier = user.carrier
                    val carrierLogo = logo?.image
                    // Color.parseColor throws IllegalArgumentException on an unrecognised color
                    // string, and it runs inside the loop, so each retry parses again.
                    val carrierLogoBackgroundColor = logo?.backgroundColor?.let { color ->
                        ComposeColor(Color.parseColor(color))
                    }
                    val updated = (current as HomeUiState).copy(
                        userName = userName,
                        carrierName = carrier.name,
                        carrierLogo = carrierLogo,
                        carrierLogoBackgroundColor = carrierLogoBackgroundColor,
                    )
                    if (uiState.compareAndSet(current, updated)) break
                }
            }

            1 -> {
                val hasPendingDeliveries = value as Boolean
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    val updated = (current as HomeUiState).copy(hasPendingDeliveries = hasPendingDeliveries)
                    if (uiState.compareAndSet(current, updated)) break
                }
            }

            2 -> {
                // Each true emission sends NavigateToOnboarding again; false leaves both state and
                // navigation untouched.
                if (value as Boolean) {
                    viewModel.navigate(HomeNavigationEvent.NavigateToOnboarding)
                }
            }

            3 -> {
                val shouldLoad = value as Boolean
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    val updated = (current as HomeUiState).copy(isLoadingOnboarding = shouldLoad)
                    if (uiState.compareAndSet(current, updated)) break
                }
            }

            else -> {
                // Reached for any stage other than 0 to 3, negative values included, and writes
                // isLoadingEmails.
                val shouldLoad = value as Boolean
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    val updated = (current as HomeUiState).copy(isLoadingEmails = shouldLoad)
                    if (uiState.compareAndSet(current, updated)) break
                }
            }
        }
    }
}
