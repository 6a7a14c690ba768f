/*
 * Navigation event carrying the created delivery's arguments and a retry count.
 */
package app.ui.navigation

import app.ui.delivery.NavigationEvent

import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel

data class OpenWithCode(
    val args: DeliveryCreatedNavArgsUiModel,
    val retries: Int
) : NavigationEvent()
