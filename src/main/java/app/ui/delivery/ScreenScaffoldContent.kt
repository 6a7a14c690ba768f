/*
 * Supplies the top-bar action and the body for the delivery addressee screen. Both read from one
 * DeliveryAddresseeState and report user input through onAction. GrayTopAppBar may show a register
 * icon, and Content picks the loading, dimension-loading or search UI from the screen state.
 */
package app.ui.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ActionButton
import app.ui.components.AddresseeSearchContent
import app.ui.components.LoadingContent
import app.ui.components.LoadingIndicator
import app.ui.theme.dimensions

class ScreenScaffoldContent(
    private val state: DeliveryAddresseeState,
    private val onAction: (DeliveryAddresseeAction) -> Unit,
) {
    @Composable
    fun GrayTopAppBar(scope: RowScope) {
        // The register icon appears only when the carrier allows registration and dimensions are
        // not loading. Clicking it sends NavigateToRegister.
        if (state.isUserRegistrationAllowedByCarrier && state.screenState != DeliveryAddresseeScreenState.LoadingDimensions) {
            AddresseeIcon(
                modifier =
                    Modifier
                        .padding(horizontal = dimensions().spacing)
                        .background(x0.v_2.c, Q.f_2.a)
                        .clickable { onAction(DeliveryAddresseeAction.NavigateToRegister) },
            )
        }
    }

    @Composable
    fun Content(paddingValues: PaddingValues) {
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
        ) {
            // Any screen state other than the three listed renders an empty column.
            when (state.screenState) {
                DeliveryAddresseeScreenState.LoadingView -> {
                    LoadingIndicator()
                    // Shown below the indicator while the view loads, and tapping it sends Retry.
                    ActionButton(
                        onClick = { onAction(DeliveryAddresseeAction.Retry) },
                        modifier =
                            Modifier
                                .padding(top = dimensions().spacing)
                                .fillMaxSize(),
                    )
                }
                DeliveryAddresseeScreenState.LoadingDimensions -> LoadingContent()
                // The search content receives the whole state and onAction so it can report user
                // input itself.
                DeliveryAddresseeScreenState.Search -> AddresseeSearchContent(state, onAction)
                else -> {}
            }
        }
    }
}
