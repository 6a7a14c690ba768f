/*
 * A navigation event that carries the arguments for the open-lock screen.
 */
package app.ui.delivery

import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel

data class NavigateToOpenLock(val args: DeliveryCreatedNavArgsUiModel) : NavigationEvent()
