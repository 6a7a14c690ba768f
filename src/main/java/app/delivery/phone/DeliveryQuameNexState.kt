/*
 * Holds the phone-entry screen's data: the typed number, its validation error and readiness, the
 * screen state, the address and an optional country.
 */
package app.delivery.phone

import quamenex.PhoneScreenState as ScreenState
import validation.FlowStepError as BaseFlowStep

data class DeliveryQuameNexState(
  val address: String,
  val phoneError: BaseFlowStep?,
  val phoneNumber: String,
  val phoneReady: Boolean,
  val screenState: ScreenState,
  val country: com.gardato.auth.presentation.features.country.models.CountryUiModel? = null,
)
