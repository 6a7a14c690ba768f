/*
 * Phone-screen effect carrying a DeliveryCreatedNavArgsUiModel as its navigation payload.
 */
package app.delivery.phone

import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel

data class NavigateToOpenLock(
  val data: DeliveryCreatedNavArgsUiModel,
) : DeliveryPhoneEffect()
