/*
 * Phone-screen effect carrying an UnSuccessTransactionNavArgsUiModel as its navigation payload.
 */
package app.delivery.phone

import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel

data class NavigateToHandDeliveryPhone(
  val data: UnSuccessTransactionNavArgsUiModel,
) : DeliveryPhoneEffect()
